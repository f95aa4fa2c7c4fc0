/*
 * Shows a list of AreaBean items, binding each one into the address_item_area data-binding layout
 * whenever BaseQuickAdapter asks for a row.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.data.module.address.AreaBean
import com.elrotia.k_address.R

class AreaAdapter(var dataList: MutableList<AreaBean>) : BaseQuickAdapter<AreaBean, BaseDataBindingHolder<AddressItemAreaBinding>>(R.layout.address_item_area, dataList) {

    override fun convert(holder: BaseDataBindingHolder<AddressItemAreaBinding>, item: AreaBean) {
        val dataBinding = holder.dataBinding
        dataBinding?.area = item
        // Applies the binding at once, so a reused row never shows its previous item for a frame.
        dataBinding?.executePendingBindings()
    }
}
