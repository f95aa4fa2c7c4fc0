/*
 * Provides the video controller overlay shown over comment videos, inflated from
 * layout_comment_video_controller. initView paints a mask background, makes the overlay fill its
 * parent and hands the bound controls to the base class through initControllerView. It then wires
 * the input: the seek bar reports to this view, reload works only once a video URI exists, tapping
 * the overlay pauses, and the play button resumes. initVideoPlayer(path) is a shortcut into the
 * base player setup.
 */
package com.elrotia.lite.part.comment.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.elrotia.lite.part.comment.R
import com.elrotia.lite.part.comment.databinding.CommentPlayerControllerBinding
import com.elrotia.widgets.video.BasePlayerControllerView

class CommentPlayerControllerView : BasePlayerControllerView<CommentPlayerControllerBinding> {
    companion object {
        val TAG: String = CommentPlayerControllerView::class.java.simpleName
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    override fun layout(): Int {
        return R.layout.layout_comment_video_controller
    }

    /**
     * Delegates to the base two-argument initVideoPlayer, passing 0 as the second argument.
     */
    fun initVideoPlayer(videoPath: String) {
        initVideoPlayer(videoPath, 0)
    }

    override fun initView(attr: AttributeSet?) {
        super.initView(attr)
        setBackgroundColor(resources.getColor(R.color.playControllerMaskBg))
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // If the binding is null, none of the controls below are wired and no click or seek
        // listeners are set.
        mDataBinding?.apply {
            initControllerView(
                controllerView,
                currentTimeView,
                reloadView,
                durationView,
                playButton,
                seekBar,
                totalTimeView
            )
            // The seek bar listener is this view itself, so the base class must implement
            // OnSeekBarChangeListener.
            seekBar.setOnSeekBarChangeListener(this@CommentPlayerControllerView)
            reloadView.setOnClickListener(View.OnClickListener {
                // Reload does nothing until the base class holds a video URI.
                if (mVideoUri != null) {
                    reloadVideoPlayer()
                }
            })

            // Inside apply, this call resolves to the controller view itself, because the binding
            // has no setOnClickListener. A tap anywhere on the overlay therefore pauses playback,
            // and only the play button resumes it.
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    //点击画面时暂停播放
                    if (playWhenReady) {
                        playWhenReady(false)
                    }
                }

            })
            playButton.setOnClickListener(View.OnClickListener {
                playWhenReady(true)
            })
        }
    }
}
