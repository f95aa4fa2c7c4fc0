/*
 * Saves an image from a URL into the device's shared image collection and reports success through
 * an RxJava Consumer. saveImage picks a path by Android version and asks for storage write
 * permission only on versions M through P. downloadRel then fetches the image as a Bitmap with
 * Glide and hands it to saveBitmap2Gallery, which writes it through MediaStore and passes true or
 * false to the callback.
 */
package com.elrotia.widgets.download

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.provider.MediaStore

import com.github.dfqin.grantor.PermissionsUtil
import com.elrotia.base.mvvm.base.BaseApp
import com.elrotia.widgets.R
import com.elrotia.widgets.ToastUtil

import io.reactivex.functions.Consumer
import com.github.dfqin.grantor.PermissionListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object DownloadUtils {
    /**
     * Example: on API 26 the permission prompt runs first, and if it is denied a toast is shown
     * and callback is never called; API 29 and above, and below 23, skip the request.
     */
    fun saveImage(context: Context, url: String, callback: Consumer<Boolean>) {
        //图片保存到指定文件夹
        when {
            //android10及以上
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> downloadRel(context, url, callback)
            //android6-9
            Build.VERSION.SDK_INT in Build.VERSION_CODES.M..Build.VERSION_CODES.P -> {
                //权限判断
                PermissionsUtil.requestPermission(context, object : PermissionListener {
                    override fun permissionGranted(permissions: Array<String>) {
                        downloadRel(context, url, callback)
                    }

                    override fun permissionDenied(permissions: Array<String>) {
                        ToastUtil.toast(R.string.permissionsHintContent)
                    }
                },
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    false, null
                )
            }
            //android6以下
            else -> downloadRel(context, url, callback)
        }
    }

    /**
     * 下载图片并保存到相册
     */
    private fun downloadRel(context: Context, url: String, callback: Consumer<Boolean>) {
        // Glide loads asynchronously; saving starts only from onResourceReady, once the bitmap has
        // been decoded.
        val request: RequestBuilder<Bitmap> = Glide.with(context).asBitmap()
        request.load(url)
        request.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                saveBitmap2Gallery(resource, callback)
            }

            // The bitmap is passed straight on and not kept by this target, so there is nothing to
            // release.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    private fun saveBitmap2Gallery(bitmap: Bitmap, callback: Consumer<Boolean>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // Inserting with empty ContentValues creates a new image entry with no display
                // name or MIME type set; the returned URI is where the bytes are written.
                val uri = BaseApp.instance.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues()
                )
                if (uri != null) {
                    val os = BaseApp.instance.contentResolver.openOutputStream(uri)
                    if (os != null) {
                        // use closes the stream even if compress throws.
                        os.use { bitmap.compress(Bitmap.CompressFormat.WEBP, 100, it) }
                        callback.accept(true)
                        return
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached when the URI or the stream is null or when any step threw.
            callback.accept(false)
        } else {
            // Before Q, insertImage stores the bitmap with the given title and description and
            // returns the new item's URI as a string, or null on failure.
            val saved = MediaStore.Images.Media.insertImage(
                BaseApp.instance.contentResolver, bitmap, "elrotia", "elrotia download picture"
            )
            callback.accept(saved != null)
        }
    }
}
