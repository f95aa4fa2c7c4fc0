/*
 * Builds Glide image requests after rewriting their URLs. The two load helpers strip a trailing
 * ".webp", while useWebpPicUrl appends one to some image URLs. Both paths end in getRefererPicUrl,
 * which wraps any URL containing "shop" in a GlideUrl carrying a Referer header. That is why the
 * URL helpers return Any?: the result is either the plain string or a GlideUrl.
 */
package com.elrotia.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import java.util.Locale
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions

object GlideUtils {

    /**
     * A null URL becomes "". ctx must not be null, because ctx!! throws. Example: "x/a.jpg.webp"
     * loads as "x/a.jpg".
     */
    fun loadNoWebp(ctx: Context?, imageUrl: String?, @DrawableRes defImage: Int): RequestBuilder<Drawable>? {
        val justUrl = imageUrl ?: ""
        val newUrl = if (justUrl.endsWith(".webp")) {
            justUrl.substring(0, justUrl.length - 5)
        } else {
            justUrl
        }
        return Glide.with(ctx!!).load(getRefererPicUrl(newUrl)).apply(RequestOptions().placeholder(defImage))
    }

    /**
     * Same rewriting as loadNoWebp, but decodes to a Bitmap and falls back to the default
     * placeholder drawable.
     */
    fun loadNoWebpAsBitmap(ctx: Context?, imageUrl: String?, @DrawableRes defImage: Int = R.mipmap.ic_placeholder_default): RequestBuilder<Bitmap>? {
        val justUrl = imageUrl ?: ""
        val newUrl = if (justUrl.endsWith(".webp")) {
            justUrl.substring(0, justUrl.length - 5)
        } else {
            justUrl
        }
        return Glide.with(ctx!!).asBitmap().apply { load(getRefererPicUrl(newUrl)) }.apply(RequestOptions().placeholder(defImage))
    }

    /**
     * The "shop" test is case-sensitive, and null is returned unchanged.
     */
    fun getRefererPicUrl(originalUrl: String?): Any? {
        return if (originalUrl == null
            || !originalUrl.contains("shop")
        ) originalUrl
        else {
            val newUrl = GlideUrl(
                originalUrl,
                LazyHeaders.Builder()
                    .apply { addHeader("Referer", "https://android.shopmart.example") }
                    .build()
            )

            newUrl
        }
    }

    fun useWebpPicUrl(originalUrl: String?): Any? {
        // A null URL returns null at once.
        var webpUrl = originalUrl ?: return originalUrl
        val useWebP = if (originalUrl.contains("shop") && originalUrl.contains("http")) {
            originalUrl.lowercase(Locale.ENGLISH).run {
                if (endsWith("jpg") || endsWith("png") || endsWith("jpeg")) {
                    ".webp"
                } else {
                    ""
                }
            }
        } else ""

        // URLs that get no suffix are returned as plain strings without the Referer wrapper, even
        // when they contain "shop", for example a ".gif" URL.
        if (useWebP.isNotEmpty()) {
            webpUrl = "$originalUrl$useWebP"
        } else return originalUrl

        return getRefererPicUrl(webpUrl)
    }

}
