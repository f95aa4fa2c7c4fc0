/*
 * Draws one image spec option: its image with a placeholder, its value text, a selected or
 * unselected look, and a sold-out badge. A separate preview icon gets its click listener from the
 * caller.
 */
package com.elrotia.lite.part.goodsdetails.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.elrotia.lite.part.goodsdetails.bean.viewbean.SpecValueViewBean
import com.elrotia.widgets.R
import com.elrotia.widgets.base.BaseConstraintLayout
import unnamed.ImageLoader
import unnamed.ImagePreviewBindingBase
import androidx.core.content.res.ResourcesCompat

/**
 * spe item view
 */
class DetailsSpecImageThreeLessView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : BaseConstraintLayout<ImagePreviewBindingBase>(context, attr, defStyle) {
    override fun layout(): Int {
        return R.layout.layout_details_spec_image_three_less
    }

    fun setData(specValueBean: SpecValueViewBean) {
        ImageLoader.loadImage(
            mDataBinding.ivSpecImage,
            specValueBean.imageUrl,
            R.mipmap.ic_placeholde5
        )
        mDataBinding.tvSpecValue.text = specValueBean.value
        // isChecked drives both the text color and the container's background shape, so the
        // selected and unselected looks change together.
        mDataBinding.tvSpecValue.setTextColor(
            resources.getColor(
                if (specValueBean.isChecked) R.color.color_000000 else R.color.color_font_333333
            )
        )
        mDataBinding.ctlThreeLessContainer.background = ResourcesCompat.getDrawable(
            resources,
            if (specValueBean.isChecked) R.drawable.ssp_selected_shape else R.drawable.ssp_unselected_shape,
            null
        )
        // Sold-out only toggles the badge, so a sold-out value can still be drawn as checked.
        mDataBinding.ivDetailsSoldOut.visibility = if (specValueBean.isSoldOut) View.VISIBLE else View.GONE
    }

    /**
     * Only the preview icon gets this listener; passing null removes it.
     */
    fun setPreviewOnClickListener(clickListener: OnClickListener?) {
        mDataBinding.ivPreview.setOnClickListener(clickListener)
    }

}
