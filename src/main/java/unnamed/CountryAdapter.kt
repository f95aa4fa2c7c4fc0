package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.data.module.CountryInfo

/**
 * The countries (or, in a debug build, the environments) to pick from on the welcome screen; the
 * row layout shows the check of a checked one.
 */
class CountryAdapter(data: List<CountryInfo>) :
    BaseQuickAdapter<CountryInfo, BaseDataBindingHolder<CountryItemBindingBase>>(R.layout.item_welcome_country, data.toMutableList()) {

    override fun convert(holder: BaseDataBindingHolder<CountryItemBindingBase>, item: CountryInfo) {
        holder.dataBinding?.apply {
            setInfo(item)
            setPosition(holder.adapterPosition)
            executePendingBindings()
        }
    }
}
