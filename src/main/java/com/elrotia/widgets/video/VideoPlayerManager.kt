/*
 * Keeps one registry, for the whole process, of player controllers keyed by a name string, so a
 * page can pause or release its own players and those of other pages. setCurrentVideoPlayer
 * registers a controller. The pause methods call playWhenReady(false) and keep the entry. The
 * release methods call release() and drop the entry. The List variants act on every key that
 * contains the given name as a substring, while the other variants need the exact key.
 */
package com.elrotia.widgets.video

/**
 * 管理控制器的管理类,用于统一控制当前页面视频播放及上一个页面视频暂停等
 */
class VideoPlayerManager private constructor() {
    companion object {
        val instance : VideoPlayerManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            VideoPlayerManager()
        }
    }

    /**
     * Holds at most one controller per name, and each path in this class that releases a
     * controller also removes its entry.
     */
    private val mVideoPlayerMap : MutableMap<String,BasePlayerControllerView<*>> = HashMap()

    private fun releaseCurrentVideoPlayer(kiliVideoPlayer: BasePlayerControllerView<*>?){
        kiliVideoPlayer?.release()
    }

    fun getCurrentVideoPlayer( videoName: String):BasePlayerControllerView<*>? {
       return mVideoPlayerMap[videoName]
    }

    /**
     * Returns null when nothing is registered, and otherwise a new list of the controllers whose
     * key contains videoName, which may be empty; for example "home" matches both "home_1" and
     * "home_2".
     */
    fun getVideoPlayerList( videoName: String?): ArrayList<BasePlayerControllerView<*>>? {
        if (!mVideoPlayerMap.isNullOrEmpty()){
            val list = ArrayList<BasePlayerControllerView<*>>()
            mVideoPlayerMap.forEach {
                if (it.key.contains(videoName!!)) list.add(it.value)
            }
            return list
        }
        return null
    }

    /**
     * Pause视频播放器
     * @param videoName String
     */
    fun pauseVideoPlayer(videoName: String){
        val kiliVideoPlayer = mVideoPlayerMap[videoName]
        kiliVideoPlayer?.playWhenReady(false)
    }

    /**
     * Pause视频播放器列表
     * @param videoName String?
     */
    fun pauseVideoPlayerList( videoName: String?){
        if (!mVideoPlayerMap.isNullOrEmpty()){
            mVideoPlayerMap.forEach {
                if (it.key.contains(videoName!!)) it.value.playWhenReady(false)
            }
        }

    }

    /**
     * 销毁当前页面视频播放器
     * @param videoName String
     */
    fun releaseVideoPlayer(videoName: String) {
        val kiliVideoPlayer = mVideoPlayerMap[videoName]
        kiliVideoPlayer?.run {
            release()
            mVideoPlayerMap.remove(videoName)
        }
    }

    /**
     * 销毁当前页面视频播放器
     * @param videoName String?
     */
    fun releaseVideoPlayerList(videoName: String?) {
        if (!mVideoPlayerMap.isNullOrEmpty()){
            // Entries are dropped through the iterator because calling map.remove inside forEach
            // would throw ConcurrentModificationException.
            val iterator = mVideoPlayerMap.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.key.contains(videoName!!)){
                    entry.value.release()
                    iterator.remove()
                }
            }
        }

    }

    /**
     * 设置当前页面视频播放器
     * @param videoName String
     * @param videoPlayerController BasePlayerControllerView<*>
     */
    fun setCurrentVideoPlayer(videoName: String,
                              videoPlayerController: BasePlayerControllerView<*>){
        val kiliVideoPlayer = mVideoPlayerMap[videoName]
        kiliVideoPlayer?.let {
            // The check compares identity, so registering the same instance again changes nothing,
            // while a different instance under the same name releases and replaces the old one.
            if (it !== videoPlayerController){
                releaseCurrentVideoPlayer(it)
                mVideoPlayerMap.remove(videoName)
                mVideoPlayerMap[videoName] = videoPlayerController
            }
        } ?: run {
            mVideoPlayerMap[videoName] = videoPlayerController
        }
    }


}
