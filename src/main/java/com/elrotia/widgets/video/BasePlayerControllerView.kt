/*
 * Drives an ExoPlayer through views that a subclass hands to one of the initControllerView
 * overloads. initVideoPlayer releases any previous player, then builds, prepares and optionally
 * seeks a new one for a URI. As the player's listener, the class toggles the loading, error, cover
 * and play-button views on state changes and errors. While playing, a main-thread Handler
 * refreshes the seek bar and time labels every 500 ms. playWhenReady remembers the requested play
 * state so each new player inherits it.
 */
package com.elrotia.widgets.video

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.elrotia.widgets.base.BaseFrameLayout
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import java.util.Locale

/**
 * 视频播放控制器基类：子类提供布局，并在 initView 中把布局里的播放器、封面、播放按钮、进度条等交给
 * initControllerView；本类负责创建 ExoPlayer、播放/暂停、进度、缓冲、出错重试和释放。
 *
 * initView 在父类构造中运行，所以这里的属性只用默认值（null/0/false）初始化，不会覆盖 initView 设置的值。
 */
abstract class BasePlayerControllerView<DB : ViewDataBinding> : BaseFrameLayout<DB>, Player.Listener,
    SeekBar.OnSeekBarChangeListener {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var player: SimpleExoPlayer? = null
    var mVideoUri: Uri? = null
    var playerView: PlayerView? = null
    var errorLayout: View? = null
    var retry: View? = null
    var ivCover: ImageView? = null
    var ivPlayer: ImageView? = null
    var seek: SeekBar? = null
    var loadingView: View? = null
    var tvCurrentTime: TextView? = null
    var tvTotalTime: TextView? = null

    /**
     * 是否在准备好后播放
     */
    var playWhenReady: Boolean = false
        private set

    /**
     * Created on the first startProgress and reused afterwards; both handler and runnable run on
     * the main looper.
     */
    private var progressHandler: Handler? = null
    private var progressRunnable: Runnable? = null

    /**
     * 播放器、出错布局、重试、封面、播放按钮、进度条、缓冲动画
     */
    fun initControllerView(
        playerView: PlayerView?, errorLayout: View?, retry: View?, ivCover: ImageView?,
        ivPlayer: ImageView?, seek: SeekBar?, loadingView: View?
    ) {
        this.playerView = playerView
        this.errorLayout = errorLayout
        this.retry = retry
        this.ivCover = ivCover
        this.ivPlayer = ivPlayer
        this.seek = seek
        this.loadingView = loadingView
    }

    /**
     * 播放器、播放按钮、重新加载、封面、中间播放按钮、进度条、当前时间、总时长、全屏按钮
     */
    fun initControllerView(
        playerView: PlayerView?, ivPlayer: ImageView?, ivReload: View?, ivCover: ImageView?,
        ivPlayCenter: ImageView?, seek: SeekBar?, tvCurrentTime: TextView?, tvTotalTime: TextView?,
        ivFullscreen: ImageView?
    ) {
        this.playerView = playerView
        this.ivPlayer = ivPlayer
        // The reload view serves as both retry and error view, so an error shows it and a new
        // player hides it.
        this.retry = ivReload
        this.errorLayout = ivReload
        this.ivCover = ivCover
        this.seek = seek
        this.tvCurrentTime = tvCurrentTime
        this.tvTotalTime = tvTotalTime
    }

    fun initVideoPlayer(videoPath: String?, position: Long) {
        if (TextUtils.isEmpty(videoPath)) return
        initVideoPlayer(Uri.parse(videoPath), position)
    }

    /**
     * 创建播放器并准备 uri，从 position 毫秒处开始；之前的播放器先释放
     */
    fun initVideoPlayer(uri: Uri?, position: Long) {
        if (uri == null) return
        mVideoUri = uri
        releasePlayer()
        val exoPlayer = SimpleExoPlayer.Builder(context).build()
        exoPlayer.addListener(this)
        playerView?.player = exoPlayer
        exoPlayer.setMediaItem(MediaItem.fromUri(uri))
        exoPlayer.prepare()
        if (position > 0) exoPlayer.seekTo(position)
        // The new player inherits the last requested play state, and a fresh player starts with
        // the error view hidden.
        exoPlayer.playWhenReady = playWhenReady
        player = exoPlayer
        errorLayout?.visibility = View.GONE
    }

    /**
     * 出错后从当前位置重新加载并播放
     */
    fun reloadVideoPlayer() {
        // Read before initVideoPlayer releases the old player. Without a player the reload starts
        // at 0, and playback is then forced on.
        val position = player?.currentPosition ?: 0L
        initVideoPlayer(mVideoUri, position)
        playWhenReady(true)
    }

    /**
     * 封面图，播放开始前显示
     */
    fun setCoverView(coverUrl: String?) {
        val cover = ivCover ?: return
        if (TextUtils.isEmpty(coverUrl)) return
        cover.visibility = View.VISIBLE
        Glide.with(context).load(coverUrl).into(cover)
    }

    /**
     * 音量：0 静音，1 正常
     */
    fun setVolume(volume: Int) {
        player?.volume = volume.toFloat()
    }

    /**
     * Stored even with no player so the next initVideoPlayer applies it; the play button shows
     * only while paused.
     */
    open fun playWhenReady(start: Boolean) {
        playWhenReady = start
        player?.playWhenReady = start
        ivPlayer?.visibility = if (start) View.GONE else View.VISIBLE
    }

    fun release() {
        playWhenReady = false
        releasePlayer()
    }

    private fun releasePlayer() {
        // Progress callbacks stop and the listener is removed before release, so no player
        // callback reaches this view afterwards.
        stopProgress()
        player?.let {
            it.removeListener(this)
            it.release()
        }
        playerView?.player = null
        player = null
    }

    /**
     * READY hides the loading and error views and draws progress once, even while paused. ENDED
     * rewinds to 0 and pauses, which shows the play button again.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> loadingView?.visibility = View.VISIBLE
            Player.STATE_READY -> {
                loadingView?.visibility = View.GONE
                errorLayout?.visibility = View.GONE
                updateProgress()
            }
            Player.STATE_ENDED -> {
                loadingView?.visibility = View.GONE
                player?.seekTo(0)
                playWhenReady(false)
            }
            else -> loadingView?.visibility = View.GONE
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            ivCover?.visibility = View.GONE
            startProgress()
        } else {
            stopProgress()
        }
    }

    /**
     * Errors pause playback and show the error view until a new player is built or playback
     * becomes ready again.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        loadingView?.visibility = View.GONE
        errorLayout?.visibility = View.VISIBLE
        playWhenReady(false)
    }

    /**
     * The runnable updates now and reposts itself every 500 ms while playing. Removing it before
     * posting keeps a single chain running when this is called repeatedly.
     */
    private fun startProgress() {
        val handler = progressHandler ?: Handler(Looper.getMainLooper()).also { progressHandler = it }
        val runnable = progressRunnable ?: object : Runnable {
            override fun run() {
                updateProgress()
                if (player?.isPlaying == true) handler.postDelayed(this, 500)
            }
        }.also { progressRunnable = it }
        handler.removeCallbacks(runnable)
        handler.post(runnable)
    }

    private fun stopProgress() {
        progressRunnable?.let { progressHandler?.removeCallbacks(it) }
    }

    /**
     * Skips while the duration is unknown (negative) or 0; the seek bar holds milliseconds as an
     * Int.
     */
    private fun updateProgress() {
        val exoPlayer = player ?: return
        val duration = exoPlayer.duration
        if (duration <= 0) return
        seek?.max = duration.toInt()
        seek?.progress = exoPlayer.currentPosition.toInt()
        tvCurrentTime?.text = formatTime(exoPlayer.currentPosition)
        tvTotalTime?.text = formatTime(duration)
    }

    /**
     * Total minutes and seconds without hours: 125400 ms gives "02:05" and 3725000 ms gives
     * "62:05".
     */
    private fun formatTime(timeMs: Long): String {
        val totalSeconds = timeMs / 1000
        return String.format(Locale.ENGLISH, "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
    }

    /**
     * Only user drags seek; progress set by updateProgress arrives with fromUser false.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            player?.seekTo(progress.toLong())
            tvCurrentTime?.text = formatTime(progress.toLong())
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
