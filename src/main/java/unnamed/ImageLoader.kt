/*
 * Loads remote images through Glide, either into an ImageView or as a Bitmap into a caller's
 * Target. Each entry point passes the url through GlideUtils.useWebpPicUrl and starts the request
 * from the view's context or the given one, so the request follows that context's lifecycle. The
 * overloads differ only in the request options they add.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.elrotia.widgets.GlideUtils

/**
 * 图片加载, on Glide. Urls go through GlideUtils.useWebpPicUrl like the rest of the app.
 */
object ImageLoader {

    fun loadImage(imageView: ImageView?, url: String?) {
        // A null view makes the call do nothing instead of starting a request.
        if (imageView == null) return
        Glide.with(imageView.context).load(GlideUtils.useWebpPicUrl(url)).into(imageView)
    }

    fun loadImage(imageView: ImageView?, url: String?, placeholder: Int) {
        if (imageView == null) return
        // The same drawable shows while loading and stays if the load fails.
        Glide.with(imageView.context)
            .load(GlideUtils.useWebpPicUrl(url))
            .placeholder(placeholder)
            .error(placeholder)
            .into(imageView)
    }

    fun loadImage(imageView: ImageView, url: String?, placeholder: Int, listener: RequestListener<Drawable>) {
        // No error drawable is set here; the listener is told whether the load succeeded or
        // failed.
        Glide.with(imageView.context)
            .load(GlideUtils.useWebpPicUrl(url))
            .placeholder(placeholder)
            .listener(listener)
            .into(imageView)
    }

    /**
     * Decodes at the given size; skipMemoryCache keeps the result out of the memory cache.
     */
    @JvmOverloads
    fun loadImage(imageView: ImageView, url: String?, width: Int, height: Int, skipMemoryCache: Boolean = false) {
        Glide.with(imageView.context)
            .load(GlideUtils.useWebpPicUrl(url))
            .override(width, height)
            .skipMemoryCache(skipMemoryCache)
            .into(imageView)
    }

    fun loadBitmap(context: Context, url: String?, target: Target<Bitmap>) {
        Glide.with(context).asBitmap().load(GlideUtils.useWebpPicUrl(url)).into(target)
    }
}
