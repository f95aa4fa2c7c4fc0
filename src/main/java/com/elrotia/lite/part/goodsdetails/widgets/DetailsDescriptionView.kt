/*
 * Shows a product's description as a RecyclerView list whose video rows can be lifted into a
 * full-size overlay and put back. setDescriptionData builds the adapter and a click listener; the
 * listener records the clicked position in playerPosition and, while playStatus is 10, calls
 * moveVideoToPreview. The move detaches the player from its row, places it in previewView and
 * attaches that to the activity content view, then sets playStatus to 11. exitVideoFullscreen
 * reverses this and sets it back to 10, and restoreFullscreenIfPlaying calls it only in state 11.
 * Players are looked up in VideoPlayerManager by "details_desc_video" plus the position, so the
 * row and the player key must match.
 */
package com.elrotia.lite.part.goodsdetails.widgets

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.elrotia.lite.part.goods.DetailsVideoPlayerControllerView
import com.elrotia.lite.part.goods.DetailsVideoPreviewView
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity
import com.elrotia.lite.part.goodsdetails.bean.viewbean.DetailsDescriptionViewBean
import com.elrotia.widgets.WidgetsUtils
import com.elrotia.widgets.base.BaseScrollerLayout
import com.elrotia.widgets.video.VideoPlayerManager

import unnamed.VideoFullscreenController
import unnamed.DescriptionBinding
import unnamed.DetailsDescriptionAdapter

/**
 * 商品详情页描述视图组件
 *
 * 显示商品的详细描述信息，支持视频播放及预览
 *
 * @see BaseScrollerLayout
 */
class DetailsDescriptionView : BaseScrollerLayout<DescriptionBinding>, VideoFullscreenController {

    /** 独立于 RecyclerView 的视频预览悬浮层 */
    private var previewView: DetailsVideoPreviewView? = null

    /**
     * Replaced with a new adapter on each non-empty setDescriptionData call.
     */
    private var descriptionAdapter: DetailsDescriptionAdapter? = null

    /**
     * Adapter position of the last clicked video, used as the row to look up and as the player key
     * suffix; position 3 gives the key "details_desc_video3".
     */
    private var playerPosition: Int = 0

    /** 10: 播放器位于列表中，11: 播放器位于预览层 */
    private var playStatus = 10

    /**
     * 将当前位置的视频播放器从列表移到预览层
     */
    fun moveVideoToPreview() {
        // Exceptions are printed and swallowed; playStatus is only set after the overlay is
        // attached, so a failure part way through leaves it at 10.
        try {
            WidgetsUtils.hideActionBar(context)
            var activity: Activity? = WidgetsUtils.getAppCompActivity(context)
            if (activity != null) {
                if (activity is CommonGoodsDetailsActivity) {
                    // Scrolling of the page is stopped only when the host activity is a
                    // CommonGoodsDetailsActivity.
                    activity.stopScrolling()
                }
                // The overlay is attached to the activity's android.R.id.content view, so it
                // covers the whole content area rather than just this list.
                var decorView: ViewGroup = activity.findViewById(android.R.id.content)
                // 获取播放器
                var layoutManager = mDataBinding.rlvDetailsDescription.layoutManager!!
                // findViewByPosition returns null for a row that is not currently laid out, and
                // then nothing is moved.
                var linerLayout = layoutManager.findViewByPosition(playerPosition) as FrameLayout?
                var videoPlayer = VideoPlayerManager.instance.getCurrentVideoPlayer("details_desc_video" + playerPosition) as DetailsVideoPlayerControllerView?
                if (linerLayout != null && videoPlayer != null) {
                    // Index 0 of the row is removed here, and that slot is treated as the player's
                    // place.
                    linerLayout.removeViewAt(0) // 将之前的播放器移动到预览区域
                    // The overlay is created once, with this view passed in as its controller, and
                    // reused on later moves.
                    if (previewView == null) {
                        previewView = DetailsVideoPreviewView(context, this)
                    }
                    previewView?.addView(videoPlayer, 0) // 添加到预览层
                    previewView?.setPosition(1, 1)
                    var params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                    decorView.addView(previewView, params)
                    // Set only after the overlay is in the content view, so state 11 means a
                    // completed move.
                    playStatus = 11
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 将视频播放器从预览层移回列表中的原位置，
     * 移回成功时返回true
     */
    override fun exitVideoFullscreen(): Boolean {
        try {
            WidgetsUtils.showActionBar(context)
            var activity: Activity? = WidgetsUtils.getAppCompActivity(context)
            if (activity != null) {
                // Portrait is requested whenever the activity is found, even if the player cannot
                // be moved back afterwards.
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                var decorView: ViewGroup = activity.findViewById(android.R.id.content)
                var videoPlayer = VideoPlayerManager.instance.getCurrentVideoPlayer("details_desc_video" + playerPosition) as DetailsVideoPlayerControllerView?
                var layoutManager = mDataBinding.rlvDetailsDescription.layoutManager!!
                var linerLayout = layoutManager.findViewByPosition(playerPosition) as FrameLayout?
                if (previewView != null && videoPlayer != null && linerLayout != null) {
                    previewView?.removeView(videoPlayer)
                    // The overlay leaves the content view but stays in previewView for the next
                    // move.
                    decorView.removeView(previewView)
                    // addView without an index adds the player as the row's last child.
                    linerLayout.addView(videoPlayer)
                    playStatus = 10
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun restoreFullscreenIfPlaying(): Boolean {
        // Returns true only when the player was in the overlay and was moved back successfully.
        if (playStatus == 11) {
            return exitVideoFullscreen()
        }
        return false
    }

    fun pauseVideoPlayers() {
        // Acts on every player the manager keeps under the group name "details_desc_video";
        // releaseVideoPlayers below uses the same name.
        VideoPlayerManager.instance.pauseVideoPlayerList("details_desc_video")
    }

    fun releaseVideoPlayers() {
        VideoPlayerManager.instance.releaseVideoPlayerList("details_desc_video")
    }


    override fun layout(): Int = 2131558887
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 初始化视图
     *
     * @param attr 布局属性集合
     */
    override fun initView(attr: AttributeSet?) {
        super.initView(attr)
    }

    /**
     * 设置描述数据
     *
     * 更新描述列表内容，数据为空时隐藏视图
     *
     * @param descriptionViewBeanList 描述数据列表
     */
    fun setDescriptionData(descriptionViewBeanList: List<DetailsDescriptionViewBean>?) {
        // Null or empty data hides the view and the previous adapter is kept; non-empty data shows
        // it again.
        if (descriptionViewBeanList.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // Each call builds a fresh layout manager and adapter and replaces the old ones on the
        // list.
        val linERVLayoutManage = LinearLayoutManager(context)
        // 视频点击监听器
        var videoClickListener = object : DetailsVideoPlayerControllerView.VideoClickListener {
            override fun onItemClick(controllerView: View, position: Int) {
                playerPosition = position
                // The player is moved only while it is still in the list; in state 11 a click just
                // updates playerPosition.
                if (playStatus == 10) {
                    moveVideoToPreview()
                }
            }
        }
        // 初始化适配器
        descriptionAdapter = DetailsDescriptionAdapter(context, descriptionViewBeanList, videoClickListener)
        mDataBinding.rlvDetailsDescription.apply {
            layoutManager = linERVLayoutManage
            adapter = descriptionAdapter
        }
    }

    /**
     * 构造函数
     *
     * @param context 上下文对象
     * @param attrs 布局属性集合
     * @param defStyleAttr 默认样式属性
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

}
