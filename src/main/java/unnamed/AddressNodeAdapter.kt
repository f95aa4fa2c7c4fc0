/*
 * Fills each row of the area path with one level of the address, and convert sets both the text
 * and its colour from the AreaBean.
 */
package unnamed

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.data.module.address.AreaBean
import com.elrotia.k_address.R

/**
 * 地址的各级区域：已选的显示区域名，未选的（id 为 0）显示该级的提示
 */
class AddressNodeAdapter(dataList: MutableList<AreaBean>) :
    BaseQuickAdapter<AreaBean, BaseDataBindingHolder<AddressItemNodeBinding>>(R.layout.address_item_node, dataList) {

    override fun convert(holder: BaseDataBindingHolder<AddressItemNodeBinding>, item: AreaBean) {
        // Skips the row when the holder has no binding.
        val nodeText = holder.dataBinding?.nodeText ?: return
        val chosen = item.id != 0L
        nodeText.text = if (chosen) item.name else item.hint
        // The colour follows the same id test as the text, so a level moves from the hint colour
        // to the primary colour once its id is non-zero.
        nodeText.setTextColor(ContextCompat.getColor(context, if (chosen) R.color.address_text_primary else R.color.address_text_hint))
    }
}
