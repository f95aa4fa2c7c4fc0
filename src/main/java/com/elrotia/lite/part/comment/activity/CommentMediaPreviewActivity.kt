/*
 * Shows one comment's media as a swipeable full-screen banner with the comment text, rating, like
 * count and reply count. The comment and its starting page arrive in the launch intent and are
 * pushed into the view model in initView. LiveData observers in createObserver then drive the
 * views, and page swipes feed the current index back into that view model. Like, download, expand
 * and sound taps go through ClickHandler, which is attached as the binding's eventHandler.
 * EventBus events keep the like and reply counts in step with the other comment screens.
 */
package com.elrotia.lite.part.comment.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.data.base.BaseAppActivity
import com.elrotia.data.module.comment.CommentRequestViewModel
import com.elrotia.lite.part.comment.bean.CommentInfoBean
import com.elrotia.lite.part.comment.viewmodel.CommentMediaPreviewViewModel
import com.elrotia.widgets.R
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.download.DownloadUtils
import com.elrotia.widgets.ext.dp2px
import com.elrotia.widgets.like.LikeView
import com.elrotia.widgets.like.OnLikeListener
import com.elrotia.widgets.video.VideoPlayerManager
import com.youth.banner.listener.OnPageChangeListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseCommentMediaPreviewBinding
import unnamed.AppRouter
import unnamed.CommentLikeEvent
import unnamed.CommentPostedEvent
import unnamed.CommentTextFormatter
import unnamed.MediaBannerAdapter
import unnamed.CountryManager
import androidx.core.content.res.ResourcesCompat

class CommentMediaPreviewActivity : BaseAppActivity<CommentMediaPreviewViewModel, BaseCommentMediaPreviewBinding>() {

    private lateinit var commentPreviewBannerAdapter: MediaBannerAdapter
    /**
     * Issues the like and unlike network calls; its likeLiveStatus result is watched in
     * createObserver.
     */
    private val commentRequestViewModel : CommentRequestViewModel by viewModels()
    /**
     * Stays null if the intent carried no comment, so the event handlers below never match an id.
     */
    private var commentInfo  : CommentInfoBean? = null
    /**
     * Time of the last accepted download tap, used by onDownload for its one-second throttle.
     */
    private var lastClickTime = 0L

    companion object Launcher {
        /**
         * The "banner_position" extra carries the comment bean itself, which initView reads back
         * with getSerializableExtra. "current_position" is the page the banner opens on.
         */
        fun launch(activity: Context, commentInfoBean: CommentInfoBean, currentPosition: Int) {
            activity.apply {
                startActivity(Intent().apply {
                    putExtra("banner_position", commentInfoBean)
                    putExtra("current_position", currentPosition)
                    setClass(activity, CommentMediaPreviewActivity::class.java)
                })
            }
        }
    }

    /**
     * Only acts when the event's id matches this comment. The favour count moves one step in the
     * direction of the new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun commentLikeEvent(commentLikeEvent: CommentLikeEvent) {
        if(commentInfo?.commentContentsId == commentLikeEvent.commentContentsId){
            commentInfo?.isFavoured  = if(commentLikeEvent.liked) 1 else 0
            mDataBinding.likeView.isLiked = commentLikeEvent.liked
            mViewModel.favourNum.value = if(mDataBinding.likeView.isLiked) mViewModel.favourNum.value!! + 1 else mViewModel.favourNum.value!! - 1
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun commentReplyEvent(commentReplyEvent: CommentPostedEvent) {
        // A reply posted to this same comment raises the shown reply count by one.
        if(commentInfo?.commentContentsId == commentReplyEvent.commentContentsId){
            mViewModel.replyNum.value = mViewModel.replyNum.value!! + 1
        }
    }

    override fun useEventBus(): Boolean = true

    override fun getToolbar(): MaterialToolbar? = null

    override fun createObserver() {
        mViewModel.currentIndex.observe(this, Observer {
            // The index is zero-based, so page 0 of 4 items shows "1/4".
            mDataBinding.tvMediaContent.text = "${it + 1}/${mViewModel.mediaList.value?.size}"
        })

        mViewModel.showImage.observe(this, Observer {
            mDataBinding.actionButton.visibility = if (it) View.VISIBLE else View.GONE
            // The loading observer also sets fourthImage, so for each page the loading value
            // decides whether that icon finally shows.
            mDataBinding.fourthImage.visibility = if (it) View.GONE else View.VISIBLE
        })
        mViewModel.replyNum.observe(this, Observer {
            mDataBinding.tvAllComments.text = CommentTextFormatter.formatCount(it)
        })

        mViewModel.favourNum.observe(this, Observer {
            // Clamps the count at zero, for example when an unlike lands on a count of 0. Setting
            // 0 fires this observer again, which then shows the clamped value.
            if(it < 0){
                mViewModel.favourNum.value = 0
                return@Observer
            }
            mDataBinding.tvAllPhotos.text = CommentTextFormatter.formatCount(it)
        })
        mViewModel.loading.observe(this, Observer {
            mDataBinding.fourthImage.visibility = if (it) View.VISIBLE else View.GONE
        })
        mViewModel.showTips.observe(this, Observer {
            mDataBinding.fourthImage.setImageDrawable(ResourcesCompat.getDrawable(resources,
                if (it) R.mipmap.ic_video_turn_off else R.mipmap.ic_video_turn_on, null))
            // Players are looked up by the base name plus the page index, so page 2 maps to
            // "review_video_name2". When showTips is true, that player's volume is set to 0 and
            // the turned-off icon is shown.
            val currentVideoPlayer = VideoPlayerManager.instance.getCurrentVideoPlayer("review_video_name" + mViewModel.currentIndex.value!!)
            currentVideoPlayer?.setVolume(if(it)0 else 1)
        })
        // This observer only acts on failure, flipping the like view back and broadcasting the
        // restored state under the response id.
        commentRequestViewModel.likeLiveStatus.observe(this, Observer {
            if(!it.isSuccess){
                // 请求失败，回退点赞状态
                mDataBinding.likeView.isLiked = !mDataBinding.likeView.isLiked
                mDataBinding.likeView.isLiked //当前点赞状态
                mViewModel.favourNum.value!! //当前点赞数量
                EventBus.getDefault().post(CommentLikeEvent(mDataBinding.likeView.isLiked, it.id)) //刷新上个页面，根据ID去匹配
            }
        })

        mViewModel.mediaList.observe(this, Observer {
            // A new adapter is built on every list emission, then the banner jumps without
            // animation to the stored index.
            commentPreviewBannerAdapter =  MediaBannerAdapter(it)
            mDataBinding.mediaBanner.setAdapter(commentPreviewBannerAdapter, false)
                .addBannerLifecycleObserver(this)
                .addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        mViewModel.currentIndex.value = position
                        // mediaType 1 shows the action button. mediaType 2 sets loading, which
                        // keeps fourthImage visible; any other type hides it.
                        mViewModel.showImage.value = mViewModel.mediaList.value?.get(position)?.mediaType == 1
                        mViewModel.loading.value = mViewModel.mediaList.value?.get(position)?.mediaType == 2
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }

                })
                .isAutoLoop(false)
                .setCurrentItem(mViewModel.currentIndex.value!!, false)
        })
    }

    inner class ClickHandler {
        fun close() {
            finish()
        }

        /**
         * Both like-listener callbacks land here, so the view's isLiked value, already toggled by
         * the tap, decides between requestLike and requestUnLike.
         */
        fun onLike() {
            if (CountryManager.isLogin()) {
                commentInfo?.commentContentsId?.run {
                    if (mDataBinding.likeView.isLiked) {
                        commentRequestViewModel.requestLike(this)
                    } else {
                        commentRequestViewModel.requestUnLike(this)
                    }
                    // If this activity is registered on EventBus, this event also reaches
                    // commentLikeEvent above. That subscriber is where the favour count is
                    // actually adjusted.
                    EventBus.getDefault().post(CommentLikeEvent(mDataBinding.likeView.isLiked, commentInfo?.commentContentsId ?: ""))
                }
            }else{
                // Logged-out users get the like view reset and are sent to the login screen.
                mDataBinding.likeView.isLiked = false
                this@CommentMediaPreviewActivity.let { AppRouter.openLogin(it, 1) }
            }
        }

        fun onDownload() {
            val currentTimeMillis = System.currentTimeMillis()
            // A tap within 1000 ms of the last accepted one only shows a toast and does not move
            // lastClickTime. For example, a tap at 5500 after one accepted at 5000 is rejected.
            if (currentTimeMillis - lastClickTime > 1000) {
                saveCurrentImage()
                lastClickTime = currentTimeMillis
            } else {
                ToastUtil.toast("Downloading...")
            }
        }

        fun openDetails() {
            with(this@CommentMediaPreviewActivity) {
                CommentDetailsKtActivity.launch(this, commentInfo?.commentId)
            }
        }

        fun toggleExpand() {
            // Exactly 90 degrees means collapsed, and any other rotation is treated as expanded.
            // Expanding lifts the line limit but caps the height at 200dp with scrolling.
            if (90.0f == mDataBinding.thirdImage.rotation) {
                mDataBinding.thirdImage.rotation = 270f
                mDataBinding.tvCommentContent.maxLines = Integer.MAX_VALUE
                mDataBinding.tvCommentContent.movementMethod = ScrollingMovementMethod.getInstance()
                mDataBinding.tvCommentContent.maxHeight = dp2px(this@CommentMediaPreviewActivity, 200)
            } else {
                mDataBinding.thirdImage.rotation = 90f
                mDataBinding.tvCommentContent.maxLines = 3
                mDataBinding.tvCommentContent.movementMethod = null
            }
        }

        fun toggleSound() {
            // Flips the mute flag; the showTips observer updates the icon and the player volume.
            mViewModel.showTips.value = !mViewModel.showTips.value!!
        }
    }

    private fun saveCurrentImage() {
        // Nothing happens unless the current page has a non-empty mediaContents. loadingChange is
        // held true until the save callback reports success or failure.
        mViewModel.mediaList.value?.get(mViewModel.currentIndex.value!!)?.mediaContents?.takeIf { it.isNotEmpty() }?.let { url ->
            mViewModel.loadingChange.value = true
            DownloadUtils.saveImage(this@CommentMediaPreviewActivity, url) {
                mViewModel.loadingChange.value = false
                ToastUtil.toast("photo save " + (if (it) "success" else "fail"))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        mViewModel.currentIndex.value = intent.getIntExtra("current_position", 0)
        commentInfo = intent.getSerializableExtra("banner_position") as CommentInfoBean?
        commentInfo?.let {
            mViewModel.bindComment(it)
            mDataBinding.likeView.isLiked = it.isFavoured == 1
            // A null or empty score shows 5 stars, and a value such as "4.5" is parsed to 4.5.
            mDataBinding.ratingBarMedia.rating = it.commentScore?.let {
                if (it.isNotEmpty()) it.toFloat()
                else 5f
            } ?: 5f
            mDataBinding.tvCommentContent.text = it.commentContents ?: ""
        }
        mDataBinding.tvCommentContent.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            // Runs once, before the first draw, to check whether the last visible line was
            // ellipsized. thirdImage only appears when the text is truncated. Returning false
            // skips that single frame, and the listener removes itself.
            override fun onPreDraw(): Boolean {
                val count =
                    mDataBinding.tvCommentContent.layout.getEllipsisCount(mDataBinding.tvCommentContent.lineCount - 1)
                mDataBinding.thirdImage.visibility = if (count > 0) View.VISIBLE else View.GONE
                mDataBinding.tvCommentContent.viewTreeObserver.removeOnPreDrawListener(this)
                return false
            }
        })


        mDataBinding.likeView.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeView: LikeView) {
                mDataBinding.eventHandler?.onLike()
            }

            override fun unLiked(likeView: LikeView?) {
                mDataBinding.eventHandler?.onLike()
            }
        })

        // The like listener uses a safe call on eventHandler, so it relies on this assignment
        // having happened before any tap.
        mDataBinding.eventHandler = ClickHandler()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Releases the video players registered under the same base name used for the per-page
        // lookups.
        VideoPlayerManager.instance.releaseVideoPlayerList("review_video_name")
    }

}
