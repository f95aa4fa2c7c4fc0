/*
 * Binds comment media items to banner pages, showing either a video player or an image for each
 * item. onCreateHolder inflates a data-bound page layout and wraps it in BindingHolder. onBindView
 * first sets view visibility by mediaType. For videos it then sets up a proxied player, an
 * optional cover and Wi-Fi-only autoplay, and registers the player with the shared
 * VideoPlayerManager. For other types it loads an image and hides the progress bar once loading
 * ends.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.elrotia.lite.part.comment.bean.MediaInfoBean
import com.elrotia.widgets.video.VideoPlayerManager
import com.elrotia.widgets.video.proxy.ProxyFactory
import com.youth.banner.adapter.BannerAdapter
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class MediaBannerAdapter(datas: List<MediaInfoBean>) : BannerAdapter<MediaInfoBean, MediaBannerAdapter.BindingHolder>(datas) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        // The layout is referenced by its raw resource id and is not attached to the parent yet,
        // as RecyclerView requires.
        val binding: ItemCommentMediaPreviewBannerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), 2131558737, parent, false)
        binding.executePendingBindings()
        return BindingHolder(binding)
    }

    override fun onBindView(holder: BindingHolder, mediaInfoBean: MediaInfoBean, position: Int, size: Int) {
        // mediaType 2 shows only the video controller, 1 shows the image, progress bar and bottom
        // line, and any other value hides all four views.
        holder.binding.reviewVideoController.visibility = if (mediaInfoBean.mediaType == 2) View.VISIBLE else View.GONE
        holder.binding.commentsImg.visibility = if (mediaInfoBean.mediaType == 1) View.VISIBLE else View.GONE
        holder.binding.progressBarPreview.visibility = if (mediaInfoBean.mediaType == 1) View.VISIBLE else View.GONE
        holder.binding.viewBottomLine.visibility = if (mediaInfoBean.mediaType == 1) View.VISIBLE else View.GONE
        val url = mediaInfoBean.mediaContents
        // Every type other than 2, not only 1, falls through to image loading.
        if (mediaInfoBean.mediaType == 2) {
            //当前为wifi环境才可以播放视频
            val networkState = NetworkState.getNetworkState()
            //视频封面图
            val coverUrl = mediaInfoBean.coverImg
            //播放器配置
            val url2 = ProxyFactory.getProxy(holder.itemView.context).getProxyUrl(url)
            //创建视频播放器控制器
            holder.binding.reviewVideoController.initVideoPlayer(url2)
            //设置视频封面图
            if (!TextUtils.isEmpty(coverUrl)) {
                holder.binding.reviewVideoController.setCoverView(coverUrl)
            }
            //开始播放视频
            if (networkState == "Wifi") {
                holder.binding.reviewVideoController.playWhenReady(true)
            }
            //设置统一标识
            VideoPlayerManager.instance.setCurrentVideoPlayer("review_video_name$position", holder.binding.reviewVideoController)
        } else {
            // The listener hides the progress bar on both success and failure.
            ImageLoader.loadImage(holder.binding.commentsImg, url, R.drawable.picture_neglect, object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    holder.binding.progressBarPreview.visibility = View.GONE
                    // Returning false lets Glide go on with its default handling of the target.
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    holder.binding.progressBarPreview.visibility = View.GONE
                    return false
                }
            })
        }
    }

    /**
     * The holder keeps the binding so that onBindView can reach the views without lookups.
     */
    class BindingHolder(val binding: ItemCommentMediaPreviewBannerBinding) : RecyclerView.ViewHolder(binding.root)
}
