/*
 * A banner adapter that shows each MediaViewBean in one shared item layout, either as a video
 * player or as a zoomable photo. onBindView switches between the two views by mediaType. For a
 * video it starts playback and registers the controller with VideoPlayerManager; for an image it
 * loads coverPath, or uri when that is empty, through Glide. Photo taps are passed to the listener
 * given to the constructor.
 */
package com.elrotia.widgets.imagebox

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.github.chrisbanes.photoview.PhotoView
import com.elrotia.widgets.R
import com.elrotia.widgets.video.CommonPlayerControllerView
import com.elrotia.widgets.video.VideoPlayerManager
import com.youth.banner.adapter.BannerAdapter
import com.github.chrisbanes.photoview.OnPhotoTapListener
import com.bumptech.glide.Glide

/**
 * mOnClickListener receives the PhotoView on each photo tap; video items never call it.
 */
class MediaBoxPreviewBannerAdapter(imageBlockBeanList: List<MediaViewBean>, private val mOnClickListener: View.OnClickListener) :
    BannerAdapter<MediaViewBean, MediaBoxPreviewBannerAdapter.DetailsImageTypeViewHolder>(imageBlockBeanList) {

    companion object{
        private val TAG: String = MediaBoxPreviewBannerAdapter::class.java.simpleName
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): DetailsImageTypeViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_media_banner, parent, false)
        return DetailsImageTypeViewHolder(view)
    }

    /**
     * Every holder contains both views and holders are reused, so visibility has to be set on
     * every bind.
     */
    override fun onBindView(
        holder: DetailsImageTypeViewHolder,
        data: MediaViewBean,
        position: Int,
        size: Int
    ) {
        // media type 2 is a video
        holder.videoController.visibility = if(data.mediaType == MediaViewBean.VIDEO_TYPE) View.VISIBLE else View.GONE
        holder.photoView.visibility = if(data.mediaType == MediaViewBean.VIDEO_TYPE) View.GONE else View.VISIBLE
        if(data.mediaType == MediaViewBean.VIDEO_TYPE){
            holder.videoController.initVideoPlayer(data.uri)
            holder.videoController.setCoverView(data.coverPath)
            holder.videoController.playWhenReady(true)
            // The key is "media_box_video" plus the position, e.g. "media_box_video3" for position
            // 3, so each position has its own key.
            VideoPlayerManager.instance.setCurrentVideoPlayer("media_box_video" + position, holder.videoController)
        }else{
            // A non-empty coverPath takes priority over uri; only when coverPath is empty does the
            // image load from uri.toString().
            Glide.with(holder.itemView.context).load(if(!TextUtils.isEmpty(data.coverPath)) data.coverPath else data.uri.toString())
                .into(holder.photoView)
            holder.photoView.scaleType = ImageView.ScaleType.FIT_CENTER
            holder.photoView.setOnPhotoTapListener(object : OnPhotoTapListener {
                override fun onPhotoTap(view: ImageView?, x: Float, y: Float) {
                    mOnClickListener.onClick(holder.photoView)
                }
            })
        }
    }

    /**
     * Both views are looked up once, when the holder is created.
     */
    class DetailsImageTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photoView: PhotoView
        val videoController: CommonPlayerControllerView

        init {
            photoView = itemView.findViewById(R.id.photo_view_details)
            videoController = itemView.findViewById(R.id.video_controller)
        }
    }
}
