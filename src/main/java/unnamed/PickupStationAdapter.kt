/*
 * List of pickup stations in which the row whose id equals the selected station's id shows a
 * check.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.data.module.address.PickupStationBean
import com.elrotia.k_address.R

/**
 * 自提点列表，当前选中的自提点打勾（按 id 比较）
 */
class PickupStationAdapter(var dataList: MutableList<PickupStationBean>) :
    BaseQuickAdapter<PickupStationBean, BaseDataBindingHolder<PickupStationItemBinding>>(R.layout.address_item_pickup_station, dataList) {

    private var selectedStation: PickupStationBean? = null

    fun setSelectedStation(station: PickupStationBean?) {
        selectedStation = station
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<PickupStationItemBinding>, item: PickupStationBean) {
        val dataBinding = holder.dataBinding ?: return
        dataBinding.setPickupBean(item)
        // Compared by id, so a different instance of the same station still counts as selected.
        dataBinding.setSelected(selectedStation?.id == item.id)
        // Applies the values now instead of on the next frame, so a reused row does not briefly
        // show its previous station.
        dataBinding.executePendingBindings()
    }
}
