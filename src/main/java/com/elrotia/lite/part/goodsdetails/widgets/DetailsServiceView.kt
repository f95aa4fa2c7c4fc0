/*
 * Fills a flow layout with one gray 13sp label per service string, each with the services icon on
 * its left, on a white card with 10dp side padding and 12dp top and bottom padding.
 */
package com.elrotia.lite.part.goodsdetails.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.elrotia.widgets.R
import com.elrotia.widgets.base.BaseConstraintLayout
import com.elrotia.widgets.ext.dp2px
import unnamed.FlowTagsBinding
import androidx.core.content.res.ResourcesCompat

/**
 * 服务view
 */
class DetailsServiceView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout<FlowTagsBinding>(context, attr, defStyleAttr) {
    override fun layout(): Int {
        return R.layout.layout_details_service
    }

    override fun initView(attr: AttributeSet?) {
        super.initView(attr)
        val padding = context.dp2px(10)
        val paddingT = context.dp2px(12)
        setPadding(padding, paddingT, padding, paddingT)
        setBackgroundColor(resources.getColor(R.color.color_FFFFFF))


    }

    fun setServiceData(services: List<String>) {
        // Removing earlier children makes each call replace the labels; an empty list leaves the
        // layout empty.
        mDataBinding.flowLayout.removeAllViews()
        services.forEach {
            val dynamicView = TextView(context)
            dynamicView.textSize = 13f
            dynamicView.setTextColor(resources.getColor(R.color.color_666666))
            dynamicView.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(resources, R.mipmap.ic_product_services, null),
                null,
                null,
                null
            )
            // Gap between the icon and the text; dp2px converts 4dp to pixels for the current
            // screen density.
            dynamicView.compoundDrawablePadding = context.dp2px(4)
            dynamicView.text = it
            mDataBinding.flowLayout.addView(dynamicView)
        }
    }
}
