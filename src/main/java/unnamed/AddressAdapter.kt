/*
 * Binds each AddressBean into an address list row through data binding and marks which row is
 * checked. Until selectedPosition is set, a row's checkbox follows the bean's default flag; once
 * it is set, only that position is checked. The container, edit button, checkbox and delete button
 * all call setOnItemClick with the item's index, so the item click handler must tell them apart by
 * the clicked view.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.data.module.address.AddressBean
import com.elrotia.k_address.R

class AddressAdapter(dataList: MutableList<AddressBean>) :
    BaseQuickAdapter<AddressBean, BaseDataBindingHolder<AddressItemBinding>>(R.layout.address_item_address, dataList) {
    //记录选中的地址,选中默认的
    val items = dataList
    /**
     * -1 means no explicit choice yet, so isSelected falls back to each item's default flag.
     */
    var selectedPosition = -1
    fun isSelected(pos: Int, item: AddressBean): Boolean {
        return if (-1 == selectedPosition) item.default else pos == selectedPosition
    }

    override fun convert(holder: BaseDataBindingHolder<AddressItemBinding>, item: AddressBean) {
        val dataBinding = holder.dataBinding ?: return
        dataBinding.addressBean = item
        dataBinding.executePendingBindings()
        // Joins area names with the default ", " separator, e.g. names A and B give "A, B"; a null
        // list gives "".
        val joinToString: String? = item.areaNameList?.joinToString {
            it.name
        } ?: ""
        AddressViewBinder.bind(dataBinding.tvDesc, item.address + "," + joinToString, item.isSupportCod)
        // indexOf matches by equality and returns the first match, so that index decides
        // selection.
        dataBinding.cbDefault.isChecked = isSelected(items.indexOf(item), item)
        // The label follows the checkbox state set just above.
        dataBinding.tvDefaultAddress.text = if (dataBinding.cbDefault.isChecked) {
            context.resources.getString(R.string.address_default_address)
        } else {
            context.resources.getString(R.string.address_set_default)
        }
        dataBinding.container.setOnClickListener {
            setOnItemClick(
                it,
                items.indexOf(item)
            )
        }
        dataBinding.editButton.setOnClickListener {
            setOnItemClick(
                it,
                items.indexOf(item)
            )
        }
        dataBinding.cbDefault.setOnClickListener {
            setOnItemClick(
                it,
                items.indexOf(item)
            )
        }
        dataBinding.deleteButton.setOnClickListener {
            setOnItemClick(
                it,
                items.indexOf(item)
            )
        }
    }
}
