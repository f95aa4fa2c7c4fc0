package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.lite.R

/**
 * Delivery lines of the goods details; a line may hold html from the delivery template.
 */
class LogisticsAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemDetailsDeliveryInfoBinding>>(R.layout.item_details_delivery_info, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemDetailsDeliveryInfoBinding>, item: String) {
        holder.dataBinding?.info = item
    }
}
