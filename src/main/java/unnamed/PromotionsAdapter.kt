/*
 * Shows promotions in a BaseQuickAdapter. It copies the given list into a mutable list that the
 * adapter owns.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrotia.lite.R
import com.elrotia.lite.part.goodsdetails.bean.PromotionsNetBean

/**
 * Promotions of a goods, one line each.
 */
class PromotionsAdapter(promotions: List<PromotionsNetBean>) :
    BaseQuickAdapter<PromotionsNetBean, BaseViewHolder>(R.layout.item_details_promotion, promotions.toMutableList()) {

    /**
     * Called for each row as it is bound. Only the promotion name is put on screen.
     */
    override fun convert(holder: BaseViewHolder, item: PromotionsNetBean) {
        holder.setText(R.id.tv_promotion_name, item.name)
    }
}
