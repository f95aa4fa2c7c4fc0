/*
 * Shows a product's image and video pages in a swipeable banner and moves them between three
 * places: inline in the page, a full-screen overlay on the activity's content view, and a small
 * floating window. bindImageBlocks stores the list, sizes the banner from the first image and
 * builds the adapter through setBannerAdapter, whose listener updates the page indicator and wraps
 * around at either end. Modes change by moving views to a new parent: the whole banner into a
 * DetailsVideoPreviewView for full screen, or only the current page's
 * DetailsVideoPlayerControllerView into a VideoTinyWindowView. displayMode, lastMode, savedHeight
 * and tinyWindowPosition are shared, so each enter method records what its matching exit method
 * needs to restore the views. enterFullScreen closes any tiny window first, and
 * exitVideoFullscreen reopens it if it was open before.
 */
package com.elrotia.lite.part.goodsdetails.widgets

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.elrotia.data.gxbean.details.DetailsSkuImageBannerViewBean
import com.elrotia.lite.R
import com.elrotia.lite.part.goods.DetailsVideoPlayerControllerView
import com.elrotia.lite.part.goods.DetailsVideoPreviewView
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity
import com.elrotia.lite.part.goodsdetails.adapter.DetailsImageBannerAdapter
import com.elrotia.widgets.WidgetsUtils
import com.elrotia.widgets.base.BaseConstraintLayout
import com.elrotia.widgets.ext.dp2px
import com.elrotia.widgets.ext.getScreenHeight
import com.elrotia.widgets.ext.getScreenWidth
import com.elrotia.widgets.ext.getStatusBarHeight
import com.elrotia.widgets.video.VideoPlayerManager
import com.youth.banner.listener.OnPageChangeListener

import unnamed.VideoFullscreenController
import unnamed.DetailsGoodsImageBannerBinding
import unnamed.ImageLoader
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class DetailsGoodsImageBannerView : BaseConstraintLayout<DetailsGoodsImageBannerBinding>,VideoFullscreenController {

    /**
     * The list given to bindImageBlocks. If it was empty, it holds the placeholder bean added
     * there.
     */
    var imageBlockBeanList: MutableList<DetailsSkuImageBannerViewBean>? = null
        private set
    /**
     * Built in setBannerAdapter. enterTinyWindow returns early while it is still null.
     */
    private var imageAdapter: DetailsImageBannerAdapter? = null
    /**
     * Created on the first enterFullScreen and kept afterwards, so later full-screen entries reuse
     * the same overlay view.
     */
    private var videoPreviewView: DetailsVideoPreviewView? = null // 视频预览操作控件
    /**
     * Created on the first enterTinyWindow that moves a playing video, then reused.
     */
    private var tinyWindowView: VideoTinyWindowView? = null // 视频小窗口控件

    // 播放模式类型
    // 10:详情内可以左右滑动图片播放
    // 11:进入全屏
    // 12:进入小窗口
    private var displayMode = 10

    // 进入全屏前的播放模式
    private var lastMode = 0

    // 上一次滚动停止时的位置
    private var lastPosition: Int = 0

    // 小窗口中的播放器来自的页面位置
    private var tinyWindowPosition: Int = 0

    // 此view内部，保存未进入全屏时的高度
    private var savedHeight: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun layout(): Int = R.layout.layout_details_goods_image_banner

    override fun initView(attr: AttributeSet?) {
        super.initView(attr)
    }

    /**
     * 加载bannerAdapter
     */
    private fun setBannerAdapter(beanList: List<DetailsSkuImageBannerViewBean>) {
        // The total comes from the list size; the current page starts at "1" because the banner
        // opens on page 0.
        mDataBinding.tvDetailsIndicatorTotal.text = resources.getString(R.string.details_image_total_page_res, "${beanList.size}")
        mDataBinding.tvDetailsIndicatorCurrent.text = "1"
        imageAdapter = DetailsImageBannerAdapter(beanList, object : DetailsVideoPlayerControllerView.VideoClickListener {
            override fun onItemClick(controllerView: View, position: Int) {
                // Inline or tiny-window mode: a tap on any page opens full screen. enterFullScreen
                // closes the tiny window itself first.
                if (displayMode == 10 || displayMode == 12) {
                    enterFullScreen()
                } else if (displayMode == 11) {
                    val data = imageAdapter!!.getData(position)
                    if (data.mediaType == DetailsSkuImageBannerViewBean.IMAGE_TYPE) {
                        // This call runs the exit from full screen. In full screen,
                        // tapping an image page closes it, and tapping a video page does nothing
                        // here.
                        exitVideoFullscreen()
                    }
                }
            }
        })

        mDataBinding.bannerDetailsGoodsImage.setAdapter(imageAdapter, false)
                .addBannerLifecycleObserver(WidgetsUtils.getAppCompActivity(context))
                .isAutoLoop(false)

        // 视频类型的条目不进入回收池
        val bannerView = mDataBinding.bannerDetailsGoodsImage.viewPager2.getChildAt(0) as RecyclerView
        // A limit of 0 for the video item type means RecyclerView keeps no spare video item views
        // in its pool. A video view that leaves the screen is dropped instead of being rebound to
        // another position.
        bannerView.recycledViewPool.setMaxRecycledViews(DetailsImageBannerAdapter.ItemType.VIDEO_TYPE.ordinal, 0)

        // 滚动到最后一页时，如果继续滚动，将会跳到第一页
        mDataBinding.bannerDetailsGoodsImage.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {
                // Only finished scrolls are handled. This way the indicator and lastPosition
                // change once per gesture, not on every frame.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    val currentItem = mDataBinding.bannerDetailsGoodsImage.currentItem
                    // The page is unchanged since the last idle state, so the user dragged past an
                    // edge without moving. With 5 items, a drag left on index 4 goes to 0, and a
                    // drag right on index 0 goes to 4. With a single item both checks hit index 0,
                    // and setCurrentItem(0) does nothing.
                    if (lastPosition == currentItem) {
                        //判断是是否是第1页或最后一页 如果是则进行相应的跳转
                        if (currentItem == beanList.size - 1) {
                            mDataBinding.bannerDetailsGoodsImage.setCurrentItem(0, false)
                        } else if (currentItem == 0) {
                            mDataBinding.bannerDetailsGoodsImage.setCurrentItem(beanList.size - 1, false)
                        }
                    }
                    mDataBinding.tvDetailsIndicatorCurrent.text = "${mDataBinding.bannerDetailsGoodsImage.currentItem + 1}"
                    // Keeps the full-screen overlay's counter in step with the inline indicator,
                    // using the same one-based page number.
                    videoPreviewView?.setPosition( mDataBinding.bannerDetailsGoodsImage.currentItem + 1, mDataBinding.bannerDetailsGoodsImage.realCount)
                    // Stored after any wrap jump, so the next edge check compares against the page
                    // actually shown.
                    lastPosition = mDataBinding.bannerDetailsGoodsImage.currentItem
                }
            }
        })
    }

    /**
     * 退出全屏播放
     */
    override fun exitVideoFullscreen(): Boolean {
            // Returns true only when an activity was found and every step succeeded. If an
            // exception is thrown, it is printed and false is returned.
            try {
                //显示顶栏
                WidgetsUtils.showActionBar(context)
                val activity = WidgetsUtils.getAppCompActivity(context)
                if (activity != null) {
                    //竖屏
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    val mFrameLayout = activity.findViewById<ViewGroup>(android.R.id.content)
                    // 全屏播放幕布存在，则进行移除
                    if (videoPreviewView != null) {
                        // The banner must be detached from the overlay before it can be added back
                        // to flBannerContainer, because a view can have only one parent. The
                        // overlay view itself is kept for the next full-screen entry.
                        videoPreviewView!!.removeView(mDataBinding.bannerDetailsGoodsImage)
                        mFrameLayout.removeView(videoPreviewView)

                        mDataBinding.flBannerContainer.addView(mDataBinding.bannerDetailsGoodsImage)
                        displayMode = 10
                    }
                    // 如果上一次是小窗口模式，重新进入小窗口
                    if (lastMode == 12) {
                        enterTinyWindow()
                    }
                    // 重新设置播放器的控制尺寸
                    val layoutParams = mDataBinding.bannerDetailsGoodsImage.layoutParams
                    layoutParams.width = LayoutParams.MATCH_PARENT
                    // 切换尺寸为竖屏
                    layoutParams.height = if (savedHeight == 0) getScreenWidth(context) else savedHeight


                    mDataBinding.bannerDetailsGoodsImage.layoutParams = layoutParams

                    (mDataBinding.bannerDetailsGoodsImage.adapter as DetailsImageBannerAdapter).setFullScreen(false)
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

    /**
     * 进入全屏播放
     */
    fun enterFullScreen() {
        try {
            // Without an AppCompat activity there is no content view to cover, so nothing changes.
            val activity = WidgetsUtils.getAppCompActivity(context) ?: return
            if (activity is CommonGoodsDetailsActivity) {
                activity.stopScrolling()
            }
            // Must be saved before exitTinyWindow, which sets displayMode to 10 and would hide
            // that a tiny window was open.
            lastMode = displayMode
            //小窗口存在则关闭小窗口
            if (lastMode == 12) {
                // false keeps the video playing when its player is put back into its page, before
                // the banner moves to full screen.
                exitTinyWindow(false)
            }

            val mFrameLayout = activity.findViewById<ViewGroup>(android.R.id.content)
            mDataBinding.flBannerContainer.removeView(mDataBinding.bannerDetailsGoodsImage)
            if (videoPreviewView == null) {
                videoPreviewView = DetailsVideoPreviewView(context,this)
            }
            // Index 0 puts the banner beneath any children the overlay already has, so those
            // children are drawn on top of it.
            videoPreviewView!!.addView(mDataBinding.bannerDetailsGoodsImage, 0)

            //显示当前进度
            videoPreviewView!!.setPosition(mDataBinding.bannerDetailsGoodsImage.currentItem + 1, mDataBinding.bannerDetailsGoodsImage.realCount)

            val params = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            // The overlay is added to android.R.id.content with MATCH_PARENT on both sides, so it
            // covers the activity's whole content area.
            mFrameLayout.addView(videoPreviewView, params)
            displayMode = 11

            val layoutParams = mDataBinding.bannerDetailsGoodsImage.layoutParams
            // Captured before the height is replaced, so exitVideoFullscreen can restore the
            // inline height, for example one set from the image ratio.
            savedHeight = layoutParams.height
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Screen height, not the content view's height, is used as the full-screen banner
            // height.
            layoutParams.height = getScreenHeight(context)

            mDataBinding.bannerDetailsGoodsImage.layoutParams = layoutParams
            (mDataBinding.bannerDetailsGoodsImage.adapter as DetailsImageBannerAdapter).setFullScreen(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 进入小窗口播放
     */
    fun enterTinyWindow() {
        try {
            // The tiny window can only take the video from the page currently shown.
            val currentPosition = mDataBinding.bannerDetailsGoodsImage.currentItem
            val data = (imageAdapter ?: return).getData(currentPosition)
            //判断当前显示的如果不是视频则不进行展示
            if (data.mediaType == DetailsSkuImageBannerViewBean.IMAGE_TYPE) return
            //判断是否已经显示了小窗口
            if (displayMode == 12) return
            val activity = WidgetsUtils.getAppCompActivity(context) ?: return
            val mFrameLayout = activity.findViewById<ViewGroup>(android.R.id.content)
            val recyclerView = mDataBinding.bannerDetailsGoodsImage.viewPager2.getChildAt(0) as RecyclerView
            // findViewByPosition returns null for a page that is not laid out, and the method then
            // returns. Each page view is expected to be a FrameLayout whose first child is the
            // player controller.
            val frameLayout = recyclerView.layoutManager!!.findViewByPosition(currentPosition) as FrameLayout? ?: return
            val videoController = frameLayout.getChildAt(0) as DetailsVideoPlayerControllerView?
            //获取当前视频的播放状态（播放中或者非播放状态）
            val isVideoPlaying = videoController?.playWhenReady ?: return

            // 正常播放则移除、暂停则不进行后续操作
            if (isVideoPlaying) {
                // The controller view is taken out of its page, since a view can have only one
                // parent. The page keeps an empty FrameLayout until exitTinyWindow puts the
                // controller back.
                frameLayout.removeViewAt(0)

                if (tinyWindowView == null) {
                    tinyWindowView = VideoTinyWindowView(context,this)
                }
                tinyWindowView!!.addView(videoController, 0)

                // Square window, 40% of the screen width on each side; on a 1080 px wide screen
                // that is 432 × 432 px.
                val width = (getScreenWidth(context) * 0.4f).toInt()
                val height = (getScreenWidth(context) * 0.4f).toInt()
                val params = FrameLayout.LayoutParams(width, height)
                params.gravity = Gravity.RIGHT
                // Places the window 100 dp below the status bar and 10 dp from the right edge of
                // the content view.
                params.topMargin = dp2px(context, 100) + getStatusBarHeight(context)
                params.rightMargin = dp2px(context, 10)
                mFrameLayout.addView(tinyWindowView, params)
                // Stored so exitTinyWindow returns the player to the page it came from, even if
                // the banner has since moved to another page.
                tinyWindowPosition = currentPosition
                displayMode = 12

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 退出小窗口播放
     */
    fun exitTinyWindow(isPause: Boolean): Boolean {
        try {
            // Returns true only when a shown tiny window was closed and its player put back into
            // the page it came from. Any other case returns false.
            if (displayMode == 12) {
                val activity = WidgetsUtils.getAppCompActivity(context) ?: return false
                val mFrameLayout = activity.findViewById<ViewGroup>(android.R.id.content)
                if (tinyWindowView != null) {
                    val recyclerView = mDataBinding.bannerDetailsGoodsImage.viewPager2.getChildAt(0) as RecyclerView
                    // If that page is no longer laid out, the method returns false and the tiny
                    // window stays open with its player.
                    val frameLayout = recyclerView.layoutManager!!.findViewByPosition(tinyWindowPosition) as FrameLayout? ?: return false
                    val videoController = tinyWindowView!!.getChildAt(0) as DetailsVideoPlayerControllerView?
                    tinyWindowView!!.removeViewAt(0)
                    mFrameLayout.removeView(tinyWindowView)
                    // addView with no index appends the controller to the end of the page's
                    // children, whereas it was taken from index 0.
                    frameLayout.addView(videoController)
                    displayMode = 10
                    if (isPause) {
                        videoController?.playWhenReady(false)
                    }
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }


    /**
     * 关闭当前视频播放窗口，全屏或小窗口
     */
    fun exitCurrentWindow(): Boolean {
        // Mode 10 (inline) has no window to close, so false is returned.
        if (displayMode == 11) {
            return exitVideoFullscreen()
        } else if (displayMode == 12) {
            return exitTinyWindow(false)
        }
        return false
    }

    /**
     * 暂停所有video
     */
    fun pauseVideos(){
        // Acts on the players that VideoPlayerManager keeps under this key; releaseVideos uses the
        // same key.
        VideoPlayerManager.instance.pauseVideoPlayerList("details_banner_video")
    }

    /**
     * 释放所有video
     */
    fun releaseVideos(){
        VideoPlayerManager.instance.releaseVideoPlayerList("details_banner_video")
    }

    /**
     * 绑定图片数据
     */
    fun bindImageBlocks(detailsActivity: CommonGoodsDetailsActivity, imageBlockBeanList: MutableList<DetailsSkuImageBannerViewBean>) {
        // Stores the caller's list itself, not a copy, so the placeholder added below also shows
        // up in the caller's list.
        this.imageBlockBeanList = imageBlockBeanList
        val layoutParams = mDataBinding.flBannerContainer.layoutParams
        val bannerLayoutParams = mDataBinding.bannerDetailsGoodsImage.layoutParams
        // Both the container and the banner start square at screen width. onResourceReady may make
        // them taller later.
        layoutParams.height = getScreenWidth(context)
        bannerLayoutParams.height = getScreenWidth(context)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        bannerLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        mDataBinding.flBannerContainer.layoutParams = layoutParams
        mDataBinding.bannerDetailsGoodsImage.layoutParams = bannerLayoutParams

        // An empty list still gets one image page, so the banner and the "1 / 1" indicator have
        // something to show.
        if (this.imageBlockBeanList == null || this.imageBlockBeanList!!.isEmpty()) {
            val imageBlockBean = DetailsSkuImageBannerViewBean()
            imageBlockBean.mediaType = DetailsSkuImageBannerViewBean.IMAGE_TYPE
            imageBlockBean.imageUrl = "0"
            this.imageBlockBeanList!!.add(imageBlockBean)
        }
        setBannerAdapter(imageBlockBeanList)
        // Only the first image-type bean is loaded, because of the break at the end. Video beans
        // before it are skipped, and its shape sets the banner height.
        for (imageBlockBean in imageBlockBeanList) {
            if (imageBlockBean.mediaType != DetailsSkuImageBannerViewBean.IMAGE_TYPE) {
                continue
            }
            ImageLoader.loadBitmap(context, imageBlockBean.imageUrl, object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    try {
                        // A bitmap with zero width or height is ignored, which also avoids
                        // dividing by a zero width.
                        if (resource.width <= 0 || resource.height <= 0) {
                            return
                        }
                        var newImageHeight: Int
                        val imgHeight = resource.height.toFloat()
                        val imgWidth = resource.width.toFloat()
                        val screenWidth = getScreenWidth(context)
                        // The height limit: 1.3 × 1080 = 1404 px on a 1080 px wide screen.
                        val maxHeight = (1.3 * screenWidth.toDouble()).toFloat()
                        val layoutParams = mDataBinding.flBannerContainer.layoutParams
                        val bannerLayoutParams = mDataBinding.bannerDetailsGoodsImage.layoutParams
                        val rate = imgHeight / imgWidth
                        // Only images taller than wide change the height. Wide or square images
                        // keep the square height. Example on a 1080 px screen: 800×1200 gives rate
                        // 1.5 and 1620, capped to 1404; 1000×1100 gives 1188.
                        if (rate > 1) {
                            newImageHeight = (screenWidth.toFloat() * rate).coerceAtMost(maxHeight).coerceAtLeast(screenWidth.toFloat()).toInt()
                            layoutParams.height = newImageHeight
                            bannerLayoutParams.height = newImageHeight
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                            bannerLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                            mDataBinding.flBannerContainer.layoutParams = layoutParams
                            mDataBinding.bannerDetailsGoodsImage.layoutParams = bannerLayoutParams
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The bitmap is only read for its size and never stored here, so nothing needs to
                // be released when the load is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            });
            break
        }

    }

}
