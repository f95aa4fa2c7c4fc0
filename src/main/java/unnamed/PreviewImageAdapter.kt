/*
 * Supplies the pages of a carousel on a spec image preview screen. Each page's holder is inflated
 * from a layout and set to fill its parent. Binding a spec value loads its image as a bitmap
 * through a custom target into the photo view, makes a tap on the photo close the hosting
 * activity, and shows the value's text only when it is not empty.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.chrisbanes.photoview.PhotoView
import com.elrotia.lite.part.goodsdetails.DetailsSpecImagePreviewActivity
import com.elrotia.lite.part.goodsdetails.bean.viewbean.SpecValueViewBean
import com.youth.banner.adapter.BannerAdapter
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class PreviewImageAdapter(
        imageBlockBeanList: List<SpecValueViewBean>,
        val activity: DetailsSpecImagePreviewActivity
) : BannerAdapter<SpecValueViewBean, PreviewImageAdapter.PreviewHolder>(imageBlockBeanList) {

    class PreviewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photoView: PhotoView = itemView.findViewById(R.id.iv_spec_image)
        val valueView: TextView = itemView.findViewById(R.id.tv_spec_preview_value)
    }

    /**
     * Wraps the decoded bitmap in a drawable built with the item's resources and sets it on the
     * photo view; nothing is removed from the view when the load is cleared.
     */
    class BitmapTarget(private val holder: PreviewHolder) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            holder.photoView.setImageDrawable(BitmapDrawable(holder.itemView.resources,resource))
        }

        override fun onLoadCleared(drawable: Drawable?) {}
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): PreviewHolder {
        // The layout is inflated without a parent and so gets no layout parameters, which is why
        // they are set here to make each page fill the carousel.
        return PreviewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_image_spec_preview, null).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })
    }

    override fun onBindView(holder: PreviewHolder, data: SpecValueViewBean?, position: Int, size: Int) {
        ImageLoader.loadBitmap(holder.photoView.context, data?.imageUrl, BitmapTarget(holder))
        holder.photoView.setOnPhotoTapListener { view, x, y ->
            activity.finish()
        }
        // A null bean or an empty value sets the label to GONE, so it takes no space; otherwise
        // the value is shown.
        if (!TextUtils.isEmpty(data?.value)){
            holder.valueView.text = data?.value
            holder.valueView.visibility = View.VISIBLE
        } else {
            holder.valueView.visibility = View.GONE
        }
    }
}
