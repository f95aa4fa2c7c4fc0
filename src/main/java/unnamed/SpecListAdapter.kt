/*
 * Renders each spec group as its name plus a flow layout of value views. For each group it picks
 * plain text chips, image chips or fixed-width image tiles. Every value view's click goes to
 * toggleSpecValueSelection, which changes isChecked and the group's selectSpecValueBean in place
 * and then hands the whole data list to the listener. Nothing in this class rebinds rows, so the
 * checked styling only changes when something outside redraws them. Tiles also open a preview
 * activity with their group's values and the tapped index.
 */
package unnamed

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrotia.lite.part.goodsdetails.DetailsSpecImagePreviewActivity
import com.elrotia.lite.part.goodsdetails.bean.viewbean.SpecListViewBean
import com.elrotia.lite.part.goodsdetails.bean.viewbean.SpecValueViewBean
import com.elrotia.lite.part.goodsdetails.dialog.DetailsSpecListSelectDialogFragment
import com.elrotia.lite.part.goodsdetails.widgets.DetailsSpecImageThreeLessView
import com.elrotia.widgets.R
import com.elrotia.widgets.ext.dp2px
import com.elrotia.widgets.ext.getScreenWidth
import com.elrotia.widgets.flow.FlowLayout

class SpecListAdapter(
    private val activity: AppCompatActivity,
    layoutResId: Int,
    data: MutableList<SpecListViewBean>?,
    private val specSelectChangedListener: DetailsSpecListSelectDialogFragment.SpecSelectChangedListener?
) : BaseQuickAdapter<SpecListViewBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: SpecListViewBean) {
        val specList: List<SpecValueViewBean>? = item.specValueList
        val specName = item.name
        holder.setText(R.id.tvGoodsDetailsSpecKey, specName)
        val flowLayout = holder.getView<FlowLayout>(R.id.flowLayout)
        // Recycled holders keep the chips of their earlier group, so without this clear the values
        // would pile up across binds.
        flowLayout.removeAllViews()
        if (specList.isNullOrEmpty()) {
            return
        }
        for ((index, specBean) in specList.withIndex()) {
            // Both sides are lowercased, so "Main Color" or "COLOR" pick image views, while "Size"
            // gets text chips. The false ignoreCase flag makes no difference here.
            if (!TextUtils.isEmpty(specName) && specName!!.lowercase()
                    .contains("Color".lowercase(), false)
            ) {
                // Groups with one to three values get tiles a third of the screen wide; four or
                // more values get image chips that wrap in the flow.
                if (specList.size <= 3) {
                    addThreeLessImageSpecView(holder, flowLayout, specBean, item, index)
                } else {
                    addImageSpecValueView(holder, flowLayout, specBean, item)
                }
            } else {
                addSpecValueView(holder, flowLayout, specBean, item)
            }
        }
    }

    private fun addSpecValueView(
        holder: BaseViewHolder,
        flowLayout: FlowLayout,
        specValueBean: SpecValueViewBean,
        specListBean: SpecListViewBean
    ) {
        // Inflating with a null parent drops the layout_ attributes of the item's root view.
        val specView = LayoutInflater.from(context).inflate(R.layout.item_details_spec_value, null)
        val tvSpecValue = specView.findViewById<TextView>(R.id.tvGoodsDetailsSpecValue)
        val ivSoldOut = specView.findViewById<ImageView>(R.id.ivDetailsSoldOut)
        val llContainer = specView.findViewById<LinearLayout>(R.id.llGoodsDetailsSpecValueContainer)
        val ivSpecImage = specView.findViewById<ImageView>(R.id.ivGoodsDetailsSpecImage)
        // The text and image chips share one layout, so plain text chips hide the image here.
        ivSpecImage.isVisible = false
        tvSpecValue.text = specValueBean.value
        ivSoldOut.isVisible = specValueBean.isSoldOut
        llContainer.background = ResourcesCompat.getDrawable(
            context.resources,
            if (specValueBean.isChecked) R.drawable.details_spec_item_checked_bg else R.drawable.details_spec_item_uncheck_bg,
            null
        )
        tvSpecValue.setTextColor(
            context.resources.getColor(
                if (specValueBean.isChecked) R.color.color_theme_F44336 else R.color.color_font_333333
            )
        )
        specView.setOnClickListener {
            toggleSpecValueSelection(specValueBean, holder, specListBean)
        }
        flowLayout.addView(specView)
    }

    /**
     * Keeps at most one checked value per group. With A checked and B unchecked, tapping B clears
     * A, checks B and stores B as the selection; tapping B again unchecks it and sets the
     * selection to null.
     */
    private fun toggleSpecValueSelection(
        specValueBean: SpecValueViewBean,
        holder: BaseViewHolder,
        specListBean: SpecListViewBean
    ) {
        val isChecked = specValueBean.isChecked
        if (isChecked) {
            specValueBean.isChecked = !isChecked
            specListBean.selectSpecValueBean = null
        } else {
            // Clears every value in the group first, so a check left on another value cannot
            // survive next to the new one.
            specListBean.specValueList?.forEach { valueBean ->
                valueBean.isChecked = false
            }
            specValueBean.isChecked = true
            specListBean.selectSpecValueBean = specValueBean
        }
        // The listener gets the adapter's whole data list, not only the group that changed.
        specSelectChangedListener?.onSpecSelectChanged(data)
    }

    private fun addThreeLessImageSpecView(
        holder: BaseViewHolder,
        flowLayout: FlowLayout,
        specValueBean: SpecValueViewBean,
        specListBean: SpecListViewBean,
        position: Int
    ) {
        val detailsSpecImageThreeLessView = DetailsSpecImageThreeLessView(context)
        // The width is screen width minus dp2px(41), divided by three with integer division. If
        // the screen is 1080 and dp2px(41) gives 123, each tile is 957 / 3 = 319 wide.
        val specImageItemLayoutParams = ViewGroup.LayoutParams(
            (context.getScreenWidth() - context.dp2px(41)) / 3,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        detailsSpecImageThreeLessView.layoutParams = specImageItemLayoutParams
        detailsSpecImageThreeLessView.setData(specValueBean)
        detailsSpecImageThreeLessView.setOnClickListener {
            toggleSpecValueSelection(specValueBean, holder, specListBean)
        }
        detailsSpecImageThreeLessView.setPreviewOnClickListener {
            // The group position is read when the tile is clicked, not when it is bound, and
            // position is the value's index inside that group.
            openSpecPreviewActivity(holder.absoluteAdapterPosition, position)
        }
        flowLayout.addView(detailsSpecImageThreeLessView)
    }

    private fun addImageSpecValueView(
        holder: BaseViewHolder,
        flowLayout: FlowLayout,
        specValueBean: SpecValueViewBean,
        specListBean: SpecListViewBean
    ) {
        val specView = LayoutInflater.from(context).inflate(R.layout.item_details_spec_value, null)
        val tvSpecValue = specView.findViewById<TextView>(R.id.tvGoodsDetailsSpecValue)
        val ivSpecImage = specView.findViewById<ImageView>(R.id.ivGoodsDetailsSpecImage)
        val ivSoldOut = specView.findViewById<ImageView>(R.id.ivDetailsSoldOut)
        val llContainer = specView.findViewById<LinearLayout>(R.id.llGoodsDetailsSpecValueContainer)
        tvSpecValue.text = specValueBean.value
        ivSoldOut.isVisible = specValueBean.isSoldOut
        // Image chips reuse the text chip layout but show the image and load imageUrl into it.
        ivSpecImage.isVisible = true
        ImageLoader.loadImage(ivSpecImage, specValueBean.imageUrl)
        llContainer.background = ResourcesCompat.getDrawable(
            context.resources,
            if (specValueBean.isChecked) R.drawable.details_spec_item_checked_bg else R.drawable.details_spec_item_uncheck_bg,
            null
        )
        tvSpecValue.setTextColor(
            context.resources.getColor(
                if (specValueBean.isChecked) R.color.color_theme_F44336 else R.color.color_font_333333
            )
        )
        specView.setOnClickListener {
            toggleSpecValueSelection(specValueBean, holder, specListBean)
        }
        flowLayout.addView(specView)
    }

    private fun openSpecPreviewActivity(parent: Int, position: Int) {
        AppLogger.e("start spec preview activity")
        // parent indexes the adapter's data list, so the preview gets the full value list of the
        // tapped group.
        DetailsSpecImagePreviewActivity.start(activity, data[parent].specValueList, position)
    }
}
