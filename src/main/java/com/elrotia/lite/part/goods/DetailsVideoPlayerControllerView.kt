/*
 * Wraps a player controller for a product details page, adding a sized cover image, auto-hiding
 * control bars, a mute toggle and pause/resume around window attachment. loadVideo stores the
 * video Uri and cover URL, loads the cover, initialises the player and mutes it. Tapping the view
 * toggles the top/bottom bars, and during playback a 4-second timer hides them again. The cover
 * and player view swap visibility as playback starts and ends, and the muted field must stay in
 * step with the volume set on the player.
 */
package com.elrotia.lite.part.goods

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.Player
import com.elrotia.widgets.R
import com.elrotia.widgets.video.BasePlayerControllerView
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.VideoControllerBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import androidx.core.content.res.ResourcesCompat

class DetailsVideoPlayerControllerView: BasePlayerControllerView<VideoControllerBinding> {

    constructor(context: Context) : super(context) {

    }

    /**
     * Created once by startHideTimer and then reused; cancelHideTimer only stops it, so the same
     * instance can be started again.
     */
    var hideTimer: CountDownTimer? = null
    var coverUrl: String? = null
    private var videoClickListener: VideoClickListener? = null
    /**
     * Flipped by each tap on the view, so it must reflect what setTopBottomVisible last applied.
     */
    private var topBottomVisible = false
    /**
     * Written on detach from the player's playWhenReady and read on the next attach.
     */
    var resumeOnAttach = false
    /**
     * Starts true to match the setVolume(0) in loadVideo; only MuteToggleClickListener changes it,
     * together with the volume and icon.
     */
    private var muted = true

    /**
     * With no player nothing changes, not even topBottomVisible, so a tap before the player exists
     * leaves the bars as they were.
     */
    private fun setTopBottomVisible(visible: Boolean) {
        if(player == null)
            return
        topBottomVisible = visible
        mDataBinding?.topBottomLayout?.visibility = when(visible) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        // The center play icon follows the bars only while playing or about to play; when paused
        // it keeps whatever visibility it had.
        if(player!!.isPlaying || player!!.playWhenReady) {
            mDataBinding?.ivPlayCenter?.visibility = when(visible) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }
        // Showing the bars during playback schedules an auto-hide; hiding cancels any pending
        // timer so it cannot fire after a manual hide.
        when(visible) {
            true -> when(player!!.isPlaying || player!!.playWhenReady) {
                true -> startHideTimer()
                else -> {}
            }
            else -> cancelHideTimer()
        }
    }

    fun cancelHideTimer() {
        hideTimer?.cancel()
    }

    fun loadVideo(videoPath: String?, imageUri: String?) {
        mVideoUri = Uri.parse(videoPath)
        coverUrl = imageUri
        loadCoverImage()
        initVideoPlayer(videoPath, 0)
        // Muting last, after initVideoPlayer, keeps the player in the state that muted = true
        // describes.
        setVolume(0)
    }

    fun loadCoverImage() {
        ImageLoader.loadBitmap(context, coverUrl, object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                try {
                    // Skips zero-sized bitmaps, which would otherwise divide by zero in the ratio
                    // below.
                    if (resource.width <= 0 || resource.height <= 0) return
                    val widthImg: Float = resource.width.toFloat()
                    val heightImg: Float = resource.height.toFloat()
                    val screenWidth = DensityUtils.getScreenWidth(context)
                    // Example on a 1080-wide screen: an 800x1200 image gives 1620, clamped to
                    // 1404; a 1000x500 image gives 540, raised to 1080.
                    val maxHeight: Float = (screenWidth * 1.3).toFloat()
                    val minHeight: Float = screenWidth.toFloat()
                    val lp = ivCover!!.layoutParams
                    // cover keeps the image ratio, clamped between the screen width and 1.3 times of it
                    lp.height = (heightImg / widthImg * screenWidth).coerceAtMost(maxHeight).coerceAtLeast(minHeight).toInt()
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                    ivCover!!.layoutParams = lp
                    ivCover!!.setImageBitmap(resource)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Nothing is cleared here, so the last bitmap stays on ivCover.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }

    override fun initView(attr: android.util.AttributeSet?) {
        super.initView(attr)
        this.setBackgroundColor(resources.getColor(com.elrotia.widgets.R.color.black_70))
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mDataBinding?.let {
            initControllerView(it.playerView, it.ivPlayer, it.ivReload,
                it.ivCover, it.ivPlayCenter,
                it.seekBar, it.tvCurrentTime,
                it.tvTotalTime, it.ivFullscreen
            )
            it.seekBar.setOnSeekBarChangeListener(this)
            it.ivReload.setOnClickListener {
                reloadVideoPlayer()
            }
            it.ivMute.setOnClickListener(MuteToggleClickListener(it, this))
            it.ivPlayCenter?.setOnClickListener(PlayPauseClickListener(it, this))
        }
        // A tap anywhere on the view toggles the bars and reports to the listener with position 0.
        this.setOnClickListener {
            setTopBottomVisible(!topBottomVisible)
            videoClickListener?.onItemClick(it, 0)
        }
    }

    /**
     * Cancelling before start restarts the full 4000 ms countdown on each call; onTick is empty,
     * so the 800 ms interval has no effect.
     */
    fun startHideTimer() {
        cancelHideTimer()
        if(hideTimer == null)
            hideTimer = object : CountDownTimer(4000, 800) {
                override fun onTick(millisUntilFinished: Long) {
                }
                override fun onFinish() {
                    setTopBottomVisible(false)
                }

            }
        hideTimer?.start()
    }

    override fun layout() = com.elrotia.widgets.R.layout.layout_details_video_palyer_controller

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if(resumeOnAttach) playWhenReady(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The play state is captured before pausing; reversing these two lines would always record
        // false and never resume.
        resumeOnAttach = playWhenReady
        playWhenReady(false)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // On the end of playback the icon reverts to start and the cover returns; the player view
        // becomes INVISIBLE, which keeps its layout space.
        if(playbackState == Player.STATE_ENDED) {
            ivPlayer?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.ic_player_center_start, null))
            if(ivCover != null) {
                ivCover!!.visibility = View.VISIBLE
                mDataBinding?.playerView?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Starting hides the cover and shows the player view; in both cases the ivPlayer icon shows
     * the action a next tap would take.
     */
    override fun playWhenReady(start: Boolean) {
        super.playWhenReady(start)
        if(start) {
            mDataBinding?.ivCover?.visibility = View.GONE
            mDataBinding?.playerView?.visibility = View.VISIBLE
        }
        ivPlayer?.setImageDrawable(ResourcesCompat.getDrawable(resources,if (start ) R.mipmap.ic_player_center_pause else R.mipmap.ic_player_center_start, null))
    }

    interface VideoClickListener {
        fun onItemClick(view: View, position: Int)
    }

    fun setVideoClickListener(videoClickListener: VideoClickListener?) {
        this.videoClickListener = videoClickListener
    }

    /**
     * Shows or hides the seek bar; the details pages show it for their short videos.
     */
    fun setShortVideoShowSeekBar(show: Boolean) {
        seek?.visibility = if (show) View.VISIBLE else View.GONE
    }

    class PlayPauseClickListener(
        private val binding: VideoControllerBinding,
        private val videoView: DetailsVideoPlayerControllerView
    ) : View.OnClickListener {
        /**
         * The cover is hidden even when this tap pauses; playback toggles from the player's
         * current playWhenReady.
         */
        override fun onClick(v: View) {
            val image = binding.ivCover
            image.visibility = View.GONE
            videoView.playWhenReady(!videoView.playWhenReady)
        }

    }

    class MuteToggleClickListener(
        private val binding: VideoControllerBinding,
        private val videoView: DetailsVideoPlayerControllerView
    ) : View.OnClickListener {
        /**
         * Each tap flips muted and sets the icon and volume to match, so the three stay
         * consistent.
         */
        override fun onClick(v: View) {
            if (videoView.muted) {
                videoView.muted =false
                binding.ivMute.setImageDrawable(ResourcesCompat.getDrawable(videoView.resources,R.mipmap.ic_video_turn_on, null))
                videoView.setVolume(1)
            } else {
                videoView.muted = true
                binding.ivMute.setImageDrawable(ResourcesCompat.getDrawable(videoView.resources,R.mipmap.ic_video_turn_off, null))
                videoView.setVolume(0)
            }
        }

    }

}
