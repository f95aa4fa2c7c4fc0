/*
 * Binds product-description items in a RecyclerView by their type string: images, text, tables of
 * spec rows, and videos. The init block scans the list once to fill imageCount and
 * hasNonTableItems. After that, getItemViewType maps each item to a view-type number,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it. Video clicks are
 * passed on to clickListener with the adapter position.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elrotia.lite.part.goods.DetailsVideoPlayerControllerView
import com.elrotia.lite.part.goodsdetails.PicturePreviewActivity
import com.elrotia.lite.part.goodsdetails.bean.viewbean.DetailsDescriptionViewBean
import com.elrotia.lite.part.goodsdetails.widgets.SpecTableView
import com.elrotia.widgets.ext.dp2px
import com.elrotia.widgets.ext.getScreenWidth
import com.elrotia.widgets.video.VideoPlayerManager

import kotlin.math.roundToInt
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class DetailsDescriptionAdapter(private val mContext: Context,
                                private val data: List<DetailsDescriptionViewBean>?, val clickListener:DetailsVideoPlayerControllerView.VideoClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are the view-type numbers. Any type string not matched falls to defaultType, which
     * onCreateViewHolder builds as an image holder.
     */
    var imageType: Int = 0
    val textType: Int = 1
    val defaultType: Int = 2
    val tableType: Int = 3
    val videoType: Int = 4
    /**
     * This is true once any item has a type other than "table". It decides whether a table's name
     * label is shown.
     */
    var hasNonTableItems = false// 是否有table以外的item
    private var imageCount = 0//图片否个数

    init {
        // `return@forEach` ends only the current item's lambda. The loop still visits every item,
        // so imageCount counts the whole list.
        data?.forEach {
            if ("image" == it.type) {
                imageCount++
            }
            if ("table" != it.type) {
                hasNonTableItems = true
                return@forEach
            }
        }
    }



    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Type names are compared here ignoring case. A null list or a position past its end gives
        // defaultType.
        data?.let {
            if (it.size > position) {
                val viewBean = it[position]
                if (viewBean.type.equals("image", true)) {
                    return imageType
                } else if (viewBean.type.equals("text", true)) {
                    return textType
                } else if (viewBean.type.equals("table", true)) {
                    return tableType
                } else if (viewBean.type.equals("video", true)) {
                    return videoType
                }
            }
        }
        return defaultType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When data is null, getItemCount returns 0, so no bind call reaches this line.
        val viewBean = data!![position]
        if (holder is ImageViewHolder) {
            if (!TextUtils.isEmpty(viewBean.value)) {
                val imageView = holder.itemView as ImageView
                // The recycled view's image is replaced before the asynchronous load starts.
                imageView.setImageResource(2131689547)
                ImageLoader.loadBitmap(mContext, viewBean.value, object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
                        // The bitmap arrives later. If the holder has since been rebound to
                        // another position, the result is dropped.
                        if (holder.adapterPosition != position) return
                        try {
                            // Each side is capped at 4096, and the other side is rescaled to keep
                            // the aspect ratio. For example, 3000x8000 gives height 4096 and width
                            // 3000/8000*4096 = 1536. For 5000x6000, both sides are capped, the
                            // taller side wins, and the width becomes 5000/6000*4096 ≈ 3413.
                            var finalWidth = resource.width.toFloat()
                            var finalHeight = resource.height.toFloat()
                            if (finalWidth > 4096) finalWidth = 4096f
                            if (finalHeight > 4096) finalHeight = 4096f
                            if (finalWidth == 4096f && finalHeight == 4096f) {
                                if (resource.width > resource.height) {
                                    finalHeight = resource.height.toFloat() / resource.width * finalWidth
                                } else {
                                    finalWidth = resource.width.toFloat() / resource.height * finalHeight
                                }
                            } else if (finalWidth == 4096f) {
                                finalHeight = resource.height.toFloat() / resource.width * finalWidth
                            } else if (finalHeight == 4096f) {
                                finalWidth = resource.width.toFloat() / resource.height * finalHeight
                            }
                            // The extra flag, which is true when there are more than 15 image
                            // items, is passed only when no side was capped.
                            if (finalWidth == resource.width.toFloat() && finalHeight == resource.height.toFloat()) {
                                ImageLoader.loadImage(holder.itemView as ImageView, viewBean.value, finalWidth.roundToInt(), finalHeight.roundToInt(), imageCount > 15)
                            } else {
                                ImageLoader.loadImage(holder.itemView as ImageView, viewBean.value, finalWidth.roundToInt(), finalHeight.roundToInt())
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
                holder.itemView.setOnClickListener {
                    //商品描述图片点击
                    PicturePreviewActivity.start(mContext, viewBean.value)
                }
            }
        } else if (holder is TextViewHolder) {
            if (!TextUtils.isEmpty(viewBean.value)) {
                val textView = holder.itemView as TextView
                textView.text = viewBean.value
            }
        } else if (holder is VideoViewHolder) {
            if (!TextUtils.isEmpty(viewBean.videoImageUrl)) {
                val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0)
                // The player spans the full width. Its height is the screen width minus 40dp.
                layoutParams.height = getScreenWidth(mContext) - dp2px(mContext, 40)
                layoutParams.gravity = Gravity.CENTER
                holder.videoPlayer.setShortVideoShowSeekBar(true)
                holder.videoPlayer.loadVideo(viewBean.value ?: "", viewBean.videoImageUrl)
                // The player is registered under a key that includes the position, so each video
                // item gets its own entry.
                VideoPlayerManager.instance.setCurrentVideoPlayer("details_desc_video$position", holder.videoPlayer)
                holder.videoPlayer.layoutParams = layoutParams
                holder.videoPlayer.setVideoClickListener(object : DetailsVideoPlayerControllerView.VideoClickListener {
                    override fun onItemClick(controllerView: View,pos: Int) {
                        // The outer listener receives this item's adapter position, not the pos
                        // value passed to the callback.
                        clickListener.onItemClick(controllerView,position)
                    }
                })
            }

        } else if (holder is TableViewHolder) {
            val list = viewBean.tableViewBeanList
            if (null != list && !list.isEmpty()) {
                val containerView = holder.itemView.findViewById<LinearLayout>(R.id.llSpecContainer)
                // 清空已添加的规格视图
                containerView.removeAllViews()
                try {
                    for (tableViewBean in list) {
                        // One SpecTableView is created for each name/value pair, in list order.
                        val tableView = SpecTableView(mContext)
                        tableView.setSpec(tableViewBean.name, tableViewBean.value)
                        containerView.addView(tableView)
                    }
                    // The table's name label is hidden when every item in the list is a table.
                    holder.nameView.visibility = if (hasNonTableItems) View.VISIBLE else View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Text, table and video layouts are inflated with no parent, so their root layout params
        // from XML are not applied. The image layout is inflated against the parent without
        // attaching, so it keeps them.
        return if (viewType == textType) {
            val view = View.inflate(mContext, 2131558779, null)
            TextViewHolder(view)
        } else if (viewType == tableType) {
            val view = View.inflate(mContext, 2131558777, null)
            TableViewHolder(view)
        } else if (viewType == videoType) {
            val view = View.inflate(mContext, 2131558743, null)
            VideoViewHolder(view)
        } else {
            val view = LayoutInflater.from(mContext).inflate(2131558776, parent, false)
            ImageViewHolder(view)
        }
    }

    /**
     * A null view throws here because of `!!`.
     */
    internal inner class ImageViewHolder(view: View?) : RecyclerView.ViewHolder(view!!)

    internal inner class TextViewHolder(view: View?) : RecyclerView.ViewHolder(view!!)

    internal inner class TableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            val containerView: LinearLayout = itemView.findViewById(R.id.llSpecContainer)
        }
        /**
         * This label is shown or hidden during bind according to hasNonTableItems.
         */
        var nameView: TextView = itemView.findViewById(R.id.tvNameDesc)
    }

    internal inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This player is set up on each bind that has a video cover URL.
         */
        val videoPlayer: DetailsVideoPlayerControllerView = itemView.findViewById(R.id.video_player)
    }
}
