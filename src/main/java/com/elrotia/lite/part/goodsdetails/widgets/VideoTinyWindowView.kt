/*
 * Shows video in a full-screen black frame and hands control back to the owning
 * DetailsGoodsImageBannerView when the close button is tapped. The layout is inflated and the
 * listener attached during init, and the secondary constructor supplies the banner only
 * afterwards. Because the listener reads the banner at tap time, that later assignment still takes
 * effect.
 */
package com.elrotia.lite.part.goodsdetails.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.elrotia.lite.R

class VideoTinyWindowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var imageBanner: DetailsGoodsImageBannerView? = null

    private fun setupViews() {
        inflate(context, R.layout.layout_video_tiny, this)

        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setBackgroundColor(Color.BLACK)

        findViewById<ImageView>(R.id.close_button).setOnClickListener {
            // Needs a non-null banner, which only the secondary constructor provides.
            imageBanner!!.exitTinyWindow(true)
        }
    }

    init {
        setupViews()
    }

    constructor(
        context: Context, detailsGoodsImageBannerView: DetailsGoodsImageBannerView?
    ) : this(context, null, 0) {
        imageBanner = detailsGoodsImageBannerView
    }
}
