/*
 * A full-screen video controller that takes the player, error, retry, cover, play button, seek bar
 * and loading views from its binding and passes them to initControllerView in
 * BasePlayerControllerView. After that it attaches the touch handlers. The one-argument
 * initVideoPlayer overloads forward to the base class with 0 as the second argument.
 */
package com.elrotia.widgets.video

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import com.elrotia.widgets.R
import com.elrotia.widgets.databinding.LayoutCommonVideoControllerBinding

class CommonPlayerControllerView : BasePlayerControllerView<LayoutCommonVideoControllerBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun initVideoPlayer(videoPath:String?){
        initVideoPlayer(videoPath,0)
    }

    fun initVideoPlayer(uri: Uri?){
        initVideoPlayer(uri,0)
    }

    override fun layout(): Int {
        return R.layout.layout_common_video_controller
    }

    override fun initView(attr: AttributeSet?) {
        super.initView(attr)
        setBackgroundColor(resources.getColor(R.color.color_150000))
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        val _videoPlayerView = mDataBinding?.videoPlayer
        val _errorLayout = mDataBinding?.llError
        val _retry = mDataBinding?.retry
        val _ivCover = mDataBinding?.ivCover
        val _ivPlayer = mDataBinding?.ivPlayer
        val _seek = mDataBinding?.seek
        val _loading = mDataBinding?.videoLoading

        // Runs before the listeners below, which attach to the base class's seek, retry and
        // ivPlayer properties.
        initControllerView(_videoPlayerView, _errorLayout, _retry, _ivCover, _ivPlayer, _seek,_loading)

        seek?.setOnSeekBarChangeListener(this)

        retry?.setOnClickListener {
            // Retry does nothing until a video URI has been set.
            if (mVideoUri != null) reloadVideoPlayer()
        }

        // Tapping the controller only pauses, and only when playback is currently wanted. Resuming
        // is left to the play button.
        setOnClickListener {
            if (playWhenReady) playWhenReady(false)
        }

        ivPlayer?.setOnClickListener {
            playWhenReady(true)
        }
    }

}
