/*
 * Creates a holder per view type: a full-size video controller view or a zoomable PhotoView,
 * chosen per item from bannerMineType. Two flags decide how images scale, and each setter redraws
 * every page. Both holder kinds send taps to one listener with the position that onBindView
 * received.
 */
package com.elrotia.lite.part.goods.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrotia.lite.bean.BannerInfo
import com.elrotia.lite.part.goods.DetailsVideoPlayerControllerView
import com.github.chrisbanes.photoview.PhotoView
import com.youth.banner.adapter.BannerAdapter

/**
 * 商品详情轮播：bannerMineType 为 1 的是视频（value 为视频地址，imageUrl 为封面），其余是图片。
 * 点击图片或视频时回调 listener（被点的 View 和数据位置）。
 */
class DetailsBannerAdapter(datas: List<BannerInfo>, private val listener: OnBannerClickListener) :
    BannerAdapter<BannerInfo, RecyclerView.ViewHolder>(datas) {

    /**
     * Only the ordinals are used, as view type ids: 0 for an image, 1 for a video.
     */
    enum class ItemType {
        IMAGE_TYPE,
        VIDEO_TYPE
    }

    fun interface OnBannerClickListener {
        fun onBannerClick(view: View, position: Int)
    }

    /**
     * 图片查看模式（全屏预览）时图片完整显示
     */
    private var photoMode = false

    /**
     * Full-screen display also fits whole images instead of cropping them.
     */
    private var fullScreen = false

    /**
     * notifyDataSetChanged rebinds every page, so the new scale type takes effect at once.
     */
    fun setPhotoMode(photoMode: Boolean) {
        this.photoMode = photoMode
        notifyDataSetChanged()
    }

    fun setFullScreen(fullScreen: Boolean) {
        this.fullScreen = fullScreen
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // getRealData maps the adapter position to a data item. A null item falls back to the
        // image type.
        val info = getRealData(position)
        return if (info != null && info.bannerMineType == 1) ItemType.VIDEO_TYPE.ordinal else ItemType.IMAGE_TYPE.ordinal
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both holder views fill the whole banner page.
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return if (viewType == ItemType.VIDEO_TYPE.ordinal) {
            val videoView = DetailsVideoPlayerControllerView(parent.context)
            videoView.layoutParams = layoutParams
            VideoHolder(videoView)
        } else {
            val photoView = PhotoView(parent.context)
            photoView.layoutParams = layoutParams
            ImageHolder(photoView)
        }
    }

    /**
     * The position passed to the listener is the one given here by the banner adapter, not the
     * holder's adapter position.
     */
    override fun onBindView(holder: RecyclerView.ViewHolder, data: BannerInfo, position: Int, size: Int) {
        when (holder) {
            is VideoHolder -> {
                holder.videoView.loadVideo(data.value, data.imageUrl)
                // The click listener is set again on every bind, so a recycled video view reports
                // its new position.
                holder.videoView.setVideoClickListener(object : DetailsVideoPlayerControllerView.VideoClickListener {
                    override fun onItemClick(view: View, clickPosition: Int) {
                        listener.onBannerClick(view, position)
                    }
                })
            }
            is ImageHolder -> {
                // A crop fills the page in the normal strip. Fit shows the whole image when either
                // photoMode or fullScreen is true.
                holder.photoView.scaleType =
                    if (photoMode || fullScreen) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
                Glide.with(holder.photoView).load(data.imageUrl).into(holder.photoView)
                // Taps come from PhotoView's photo-tap callback, which fires only for taps inside
                // the drawn image.
                holder.photoView.setOnPhotoTapListener { view, _, _ -> listener.onBannerClick(view, position) }
            }
        }
    }

    class ImageHolder(val photoView: PhotoView) : RecyclerView.ViewHolder(photoView)

    class VideoHolder(val videoView: DetailsVideoPlayerControllerView) : RecyclerView.ViewHolder(videoView)
}
