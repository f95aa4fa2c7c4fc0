/*
 * Binds each string to the single text view of a fixed row layout, using the given list as the
 * adapter's data.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrotia.lite.R

class StringListAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_goods_details_swipe_detail_webview, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvAlertDialogContainerText, item)
    }
}
