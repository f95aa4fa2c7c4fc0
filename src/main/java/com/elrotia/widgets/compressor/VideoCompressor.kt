/*
 * Hands a picked video to unnamed.VideoCompressor.compressVideo, with a new file in the media
 * cache directory as target, and relays its four callbacks to a CompressListener. On success the
 * Item is updated to point at the new file before the listener is told. An item without a path
 * fails at once without starting anything.
 */
package com.elrotia.widgets.compressor

import android.app.Activity
import android.net.Uri
import com.elrotia.widgets.WidgetsUtils
import com.elrotia.widgets.matisse.internal.entity.Item
import java.io.File

/**
 * 视频压缩：把选中的视频写进媒体缓存目录（unnamed.VideoCompressor 做实际的写入），成功后 item 指向新文件。
 * 回调都在主线程。
 */
object VideoCompressor {

    interface CompressListener {
        fun onStart(item: Item, message: String)

        fun onSuccess(item: Item, message: String)

        fun onFail(item: Item, message: String)

        fun onProgress(item: Item, message: String, progress: Float)
    }

    @JvmStatic
    fun compress(activity: Activity, item: Item, listener: CompressListener) {
        val source = item.path
        if (source.isNullOrEmpty()) {
            // This failure is reported on the calling thread, unlike the callbacks relayed below.
            listener.onFail(item, "no video file")
            return
        }
        // The name is video_ plus the current time in milliseconds plus .mp4.
        val dest = File(WidgetsUtils.getCacheMediaPath(activity), "video_" + System.currentTimeMillis() + ".mp4")
        unnamed.VideoCompressor.compressVideo(source, dest.absolutePath, object : unnamed.VideoCompressor.VideoCompressCallback {
            override fun onStart() {
                activity.runOnUiThread { listener.onStart(item, "start") }
            }

            override fun onSuccess() {
                activity.runOnUiThread {
                    // Path, uri and size are replaced before onSuccess, so the listener already
                    // reads the compressed file's values.
                    item.path = dest.absolutePath
                    item.uri = Uri.fromFile(dest)
                    item.size = dest.length()
                    listener.onSuccess(item, "success")
                }
            }

            override fun onFail() {
                activity.runOnUiThread { listener.onFail(item, "fail") }
            }

            override fun onProgress(percent: Float) {
                // The value passed on is 100 times the one received, for example 0.42 becomes 42.
                activity.runOnUiThread { listener.onProgress(item, "progress", percent * 100) }
            }
        })
    }
}
