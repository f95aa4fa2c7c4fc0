/*
 * Shows one image from a URL in a zoomable, full-screen PhotoView. start launches the screen only
 * from a FragmentActivity and only with a non-empty URL. initView loads the bitmap through
 * ImageLoader into a SimpleTarget and sets it on the view once it is ready. A tap on the photo
 * closes the screen.
 */
package com.elrotia.lite.part.goodsdetails

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.data.base.BaseAppActivity
import com.elrotia.widgets.WidgetsUtils
import unnamed.ImageLoader
import unnamed.ActivityPicturePreviewBinding
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class PicturePreviewActivity : BaseAppActivity<BaseViewModel, ActivityPicturePreviewBinding>() {
    companion object {
        fun start(activity: Context, imageUrl: String?) {
            // Any other Context, or a null or empty URL, is ignored without error or feedback.
            if (activity is FragmentActivity) {
                if (!TextUtils.isEmpty(imageUrl)) {
                    val intent = Intent(activity, PicturePreviewActivity::class.java)
                    intent.putExtra("imageUrl", imageUrl)
                    activity.startActivity(intent)
                }
            }
        }
    }

    override fun getToolbar(): MaterialToolbar? {
        return null
    }

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        WidgetsUtils.hideActionBar(this)
        // The URL is null if the activity was started without the extra, and it is handed to the
        // loader as is.
        val imageUrl = intent?.getStringExtra("imageUrl")
        ImageLoader.loadBitmap(this, imageUrl, object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Wrapping the bitmap with the activity's resources gives the drawable the
                // screen's density.
                mDataBinding.photoView.setImageDrawable(resources.let {
                    BitmapDrawable(it, resource)
                })
            }

            // Nothing is cleared here, so the view keeps whatever drawable it last had.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        mDataBinding.photoView.setOnPhotoTapListener { view, x, y ->
            finish()
        }
    }
}
