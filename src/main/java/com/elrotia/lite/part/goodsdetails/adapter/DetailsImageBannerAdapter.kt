/*
 * Feeds the product media banner, where each page is an image or a video depending on the item's
 * mediaType. Image pages have two modes, set by the fullScreen flag. In normal mode they use a
 * plain ImageView with a placeholder, and in full screen a zoomable PhotoView filled from a loaded
 * bitmap. setFullScreen changes the flag and rebinds the affected pages. Video pages register
 * their controller with VideoPlayerManager and load the video with the image URL as its cover.
 * Every tap is forwarded, with a view and a position, to the one VideoClickListener given to the
 * constructor.
 */
package com.elrotia.lite.part.goodsdetails.adapter

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.github.chrisbanes.photoview.PhotoView
import com.elrotia.data.gxbean.details.DetailsSkuImageBannerViewBean
import com.elrotia.lite.part.goods.DetailsVideoPlayerControllerView
import com.elrotia.lite.part.goods.DetailsVideoPlayerControllerView.VideoClickListener
import com.elrotia.widgets.video.VideoPlayerManager
import com.youth.banner.adapter.BannerAdapter
import unnamed.ImageLoader
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class DetailsImageBannerAdapter(
    imageBlockBeanList: List<DetailsSkuImageBannerViewBean>?,
    private val mOnClickListener: VideoClickListener
) : BannerAdapter<DetailsSkuImageBannerViewBean, RecyclerView.ViewHolder>(imageBlockBeanList) {

    /**
     * The ordinals serve as RecyclerView view types: IMAGE_TYPE is 0 and VIDEO_TYPE is 1.
     */
    enum class ItemType { IMAGE_TYPE, VIDEO_TYPE }

    /**
     * Read by every image page as it binds, and changed only through setFullScreen.
     */
    private var fullScreen = false

    override fun onBindView(
        holder: RecyclerView.ViewHolder,
        data: DetailsSkuImageBannerViewBean,
        position: Int,
        size: Int
    ) {
        // Holder classes follow the view type from getItemViewType, so any holder that is not an
        // image holder is treated as a video holder.
        if (holder is ImageViewHolder) {
            // Exactly one of the two image views is visible, chosen by the current mode.
            holder.getImageView().visibility = if (fullScreen) View.GONE else View.VISIBLE
            holder.getPhotoView().visibility = if (fullScreen) View.VISIBLE else View.GONE
            if (fullScreen) {
                // Full screen shows the image in the zoomable PhotoView
                ImageLoader.loadBitmap(
                    holder.getPhotoView().context, data.imageUrl,
                    object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            holder.getPhotoView()
                                .setImageDrawable(BitmapDrawable(holder.itemView.resources, resource))
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    }
                )
                // A tap reports the bind position, so a rebind after the data changes gives a new
                // listener with the new position.
                holder.getPhotoView().setOnPhotoTapListener { view, x, y ->
                    mOnClickListener.onItemClick(view!!, position)
                }
            } else {
                // The placeholder shows until the image loads, and a tap reports the bind
                // position.
                ImageLoader.loadImage(holder.getImageView(), data.imageUrl, R.drawable.ic_place_holder)
                holder.getImageView().setOnClickListener {
                    mOnClickListener.onItemClick(it, position)
                }
            }

        } else {
            // The cast throws if the holder is neither of the two holder classes.
            holder as VideoViewHolder
            VideoPlayerManager.instance
                .setCurrentVideoPlayer("details_banner_video$position", holder.getControllerView())
            holder.getControllerView().setShortVideoShowSeekBar(true)
            holder.getControllerView().loadVideo(data.videoUrl, data.imageUrl)
            // The inner position shadows the bind position, so the controller's own position
            // argument is the one forwarded.
            holder.getControllerView().setVideoClickListener(object : VideoClickListener {
                override fun onItemClick(controllerView: View, position: Int) {
                    mOnClickListener.onItemClick(controllerView, position)
                }
            })
        }
    }

    override fun getItemViewType(position: Int): Int {
        // getRealPosition maps the banner's page position to a data index. If getData returns
        // null, the !! throws.
        val data = getData(getRealPosition(position))
        return if (data!!.mediaType == DetailsSkuImageBannerViewBean.VIDEO_TYPE) ItemType.VIDEO_TYPE.ordinal else ItemType.IMAGE_TYPE.ordinal
    }

    /**
     * Any view type other than the image ordinal gets the video layout.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemType.IMAGE_TYPE.ordinal) {
            val view: View =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_details_image_banner, parent, false)
            ImageViewHolder(view)
        } else {
            val view: View =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_details_video_player, parent, false)
            VideoViewHolder(view)
        }

    }

    fun setFullScreen(full: Boolean) {
        fullScreen = full
        // With one item, index 0 is rebound even if it is a video. With several items, video pages
        // are skipped: for [image, video, image], only 0 and 2 are refreshed.
        if (mDatas.size == 1) {
            notifyItemChanged(0)
        } else {
            mDatas.forEachIndexed { position, it ->
                if (it.mediaType != DetailsSkuImageBannerViewBean.VIDEO_TYPE) {
                    notifyItemChanged(position)
                }
            }
        }
    }

    class VideoViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val controllerView: DetailsVideoPlayerControllerView = itemView.findViewById(R.id.video_controller)

        fun getControllerView(): DetailsVideoPlayerControllerView {
            return controllerView
        }
    }

    class ImageViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The field named imageView holds the zoomable PhotoView and is returned by getPhotoView,
         * while getImageView returns ivBannerImage.
         */
        private val imageView: PhotoView = itemView.findViewById(R.id.photo_view_details)
        private val ivBannerImage: ImageView = itemView.findViewById(R.id.iv_banner_image)

        fun getImageView(): ImageView {
            return ivBannerImage
        }

        fun getPhotoView(): PhotoView {
            return imageView
        }
    }
}
