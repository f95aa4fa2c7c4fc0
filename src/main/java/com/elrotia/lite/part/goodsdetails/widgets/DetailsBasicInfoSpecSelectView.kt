/*
 * Renders a goods spec block: a one-line title naming chosen specs or the keys still missing, plus
 * either up to five thumbnails or a list of text labels for one spec list. setSpecData is the
 * entry point: it stores the bean, writes the title, then shows the thumbnail group or the text
 * container according to specListType. When basicBlockSpecBean is null, both are hidden but the
 * title remains. The private helpers write straight into mDataBinding and only run through
 * setSpecData.
 */
package com.elrotia.lite.part.goodsdetails.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.elrotia.lite.part.goodsdetails.bean.viewbean.DetailsBasicSpecDisplayViewBean
import com.elrotia.lite.part.goodsdetails.bean.viewbean.SpecListViewBean
import com.elrotia.widgets.R
import com.elrotia.widgets.base.BaseConstraintLayout
import com.elrotia.widgets.ext.dp2px
import unnamed.DetailsBasicInfoSpecSelectViewBinding
import unnamed.ImageLoader
import java.util.Locale

/**
 * 商品详情规格列表选择
 */
class DetailsBasicInfoSpecSelectView : BaseConstraintLayout<DetailsBasicInfoSpecSelectViewBinding> {

    /**
     * Bean most recently passed to setSpecData; null until the first call.
     */
    var mSpecSelectViewBean: DetailsBasicSpecDisplayViewBean? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun layout() = R.layout.layout_details_spec_select

    override fun initView(attr: AttributeSet?) {
        super.initView(attr)
        // Adds 12dp of bottom padding, converted to pixels for the screen density, below the whole
        // block.
        setPadding(0, 0, 0, context.dp2px(12))
    }

    /**
     * Chooses one of three texts. If nothing is unselected, it lists key: value pairs, e.g. Color:
     * Red / Size: M. If nothing is selected but some keys are missing, it shows a generic prompt.
     * Otherwise it lists the missing keys, e.g. Please Select: Size / Style.
     */
    private fun setSelectSpecTitle(specDisplayViewBean: DetailsBasicSpecDisplayViewBean) {
        val selectedTitleBeans = specDisplayViewBean.selectSpecTitleList
        val unSelectTitleBeans = specDisplayViewBean.unSelectSpecTitleList
        val stringBuilder = StringBuilder()
        //没有未选择的规格
        if (unSelectTitleBeans.isNullOrEmpty()) {
            // Precondition: when no spec is unselected, selectSpecTitleList must be non-null,
            // since the !! throws otherwise; an empty list yields an empty title.
            for (index in selectedTitleBeans!!.indices) {
                if (index > 2) { //最多拼接三个
                    break
                }
                val keyValueBean = selectedTitleBeans[index]
                stringBuilder.append(keyValueBean.key).append(": ").append(keyValueBean.value)
                // The separator goes only between printed entries: index 2 is the last one
                // written, and the last list element gets none. Five entries give A / B / C, and
                // two give A / B.
                if (index < 2 && index < selectedTitleBeans.size - 1) {
                    stringBuilder.append(" / ")
                }
            }
        } else {
            // Nothing chosen yet, so a generic prompt replaces any key list.
            if (selectedTitleBeans.isNullOrEmpty()) {
                stringBuilder.append("Please Select Variation")
            } else {
                stringBuilder.append("Please Select: ")
                // Lists up to three missing keys, without values, using the same separator rule as
                // the selected branch.
                for (index in unSelectTitleBeans.indices) {
                    if (index > 2) { //最多拼接三个
                        break
                    }
                    val keyValueBean = unSelectTitleBeans[index]
                    stringBuilder.append(keyValueBean.key)
                    if (index < 2 && index < unSelectTitleBeans.size - 1) {
                        stringBuilder.append(" / ")
                    }
                }
            }
        }

        mDataBinding.tvSelectedSpecTitle.text = stringBuilder.toString()
    }

    /**
     * @param selectSpecBean 选中或未选中规格列表
     */
    private fun setSpecImageListView(selectSpecBean: SpecListViewBean) {
        // A null specValueList leaves every view untouched, so the previous call's images and
        // texts stay on screen.
        selectSpecBean.specValueList?.let { allSelectValue ->
            mDataBinding.tvSpecCount.text = "${allSelectValue.size}"
            mDataBinding.tvSpecName.text = selectSpecBean.name
            // Slot n is visible only when at least n values exist. INVISIBLE still reserves each
            // slot's space, so the row does not shift.
            mDataBinding.ivSpecImage1.visibility = if (allSelectValue.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            mDataBinding.ivSpecImage2.visibility = if (allSelectValue.size >= 2) View.VISIBLE else View.INVISIBLE
            mDataBinding.ivSpecImage3.visibility = if (allSelectValue.size >= 3) View.VISIBLE else View.INVISIBLE
            mDataBinding.ivSpecImage4.visibility = if (allSelectValue.size >= 4) View.VISIBLE else View.INVISIBLE
            mDataBinding.ivSpecImage5.visibility = if (allSelectValue.size >= 5) View.VISIBLE else View.INVISIBLE
            // Values past the fifth match no branch and are not drawn, yet they are counted. For
            // example, seven values show five images and the text 7.
            allSelectValue.forEachIndexed { index, specValueViewBean ->
                when (index) {
                    0 -> {
                        ImageLoader.loadImage(mDataBinding.ivSpecImage1, specValueViewBean.imageUrl)
                        // The border colour marks whether the value is checked; each slot repeats
                        // the same rule.
                        mDataBinding.ivSpecImage1.borderColor = resources.getColor(if (specValueViewBean.isChecked) R.color.color_bg_FD2F55 else R.color.color_bg_F2F2F2)
                    }
                    1 -> {
                        ImageLoader.loadImage(mDataBinding.ivSpecImage2, specValueViewBean.imageUrl)
                        mDataBinding.ivSpecImage2.borderColor = resources.getColor(if (specValueViewBean.isChecked) R.color.color_bg_FD2F55 else R.color.color_bg_F2F2F2)
                    }
                    2 -> {
                        ImageLoader.loadImage(mDataBinding.ivSpecImage3, specValueViewBean.imageUrl)
                        mDataBinding.ivSpecImage3.borderColor = resources.getColor(if (specValueViewBean.isChecked) R.color.color_bg_FD2F55 else R.color.color_bg_F2F2F2)
                    }
                    3 -> {
                        ImageLoader.loadImage(mDataBinding.ivSpecImage4, specValueViewBean.imageUrl)
                        mDataBinding.ivSpecImage4.borderColor = resources.getColor(if (specValueViewBean.isChecked) R.color.color_bg_FD2F55 else R.color.color_bg_F2F2F2)
                    }
                    4 -> {
                        ImageLoader.loadImage(mDataBinding.ivSpecImage5, specValueViewBean.imageUrl)
                        mDataBinding.ivSpecImage5.borderColor = resources.getColor(if (specValueViewBean.isChecked) R.color.color_bg_FD2F55 else R.color.color_bg_F2F2F2)
                    }
                }
            }
        }
    }

    /**
     * @param selectSpecBean 选中或未选中规格列表
     */
    private fun setSpecTextListView(selectSpecBean: SpecListViewBean) {
        // A null specValueList skips both the labels and the total, keeping whatever was shown
        // before.
        selectSpecBean.specValueList?.let { data ->
            mDataBinding.flTextSpec.removeAllViews()
            data.forEach {
                // One single-line, end-ellipsized label per value, with a selected or unselected
                // background taken from isChecked.
                val tvTextSpec = TextView(context).apply {
                    setPadding(context.dp2px(14), context.dp2px(4), context.dp2px(14), context.dp2px(4))
                    background = ResourcesCompat.getDrawable(resources, if (it.isChecked) R.drawable.bg_color_select else R.drawable.bg_color_unselect, null)
                    textSize = 14.0f
                    setTextColor(resources.getColor(R.color.color_font_333333))
                    text = it.value
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                }
                mDataBinding.flTextSpec.addView(tvTextSpec)
            }

            // Locale.ENGLISH keeps the number format fixed whatever the device locale. For
            // example, three values named Size give 3 Size.
            mDataBinding.tvTextSpecTotal.text = String.format(Locale.ENGLISH, "%d %s", data.size, selectSpecBean.name)
        }

    }

    fun setSpecData(specSelectViewBean: DetailsBasicSpecDisplayViewBean) {
        mSpecSelectViewBean = specSelectViewBean
        val specListType = specSelectViewBean.specListType
        // The title is written before the null check, so it updates even when both spec layouts
        // end up hidden.
        setSelectSpecTitle(specSelectViewBean)
        val basicSpecSelectViewBean = specSelectViewBean.basicBlockSpecBean

        // Without basicBlockSpecBean, both the image and text variants are hidden, but the title
        // is still shown.
        if (basicSpecSelectViewBean == null) { //隐藏
            mDataBinding.groupColorSpec.isVisible = false
            mDataBinding.flTextSpec.isVisible = false
            mDataBinding.tvTextSpecTotal.isVisible = false
        } else {
            // specListType 1 selects thumbnails. Every other value, including unknown ones, falls
            // back to text labels.
            when (specListType) {
                1 -> {
                    // Each branch sets all three visibilities, so switching type between calls
                    // never leaves the other layout showing.
                    mDataBinding.groupColorSpec.isVisible = true
                    mDataBinding.flTextSpec.isVisible = false
                    mDataBinding.tvTextSpecTotal.isVisible = false
                    setSpecImageListView(basicSpecSelectViewBean)
                }
                else -> {
                    mDataBinding.groupColorSpec.isVisible = false
                    mDataBinding.flTextSpec.isVisible = true
                    mDataBinding.tvTextSpecTotal.isVisible = true
                    setSpecTextListView(basicSpecSelectViewBean)
                }
            }
        }
    }

}
