/*
 * Lists the vouchers a shopper holds for a goods item, one item_details_used_voucher row each. It
 * copies the given list into a new mutable list, so later changes inside the adapter leave the
 * caller's list untouched.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrotia.lite.R
import com.elrotia.lite.bean.VoucherMineListBean

/**
 * Vouchers of a goods that the shopper already holds.
 */
class UsedVouchersAdapter(earnedVouchers: List<VoucherMineListBean>) :
    BaseQuickAdapter<VoucherMineListBean, BaseViewHolder>(R.layout.item_details_used_voucher, earnedVouchers.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: VoucherMineListBean) {
        BindingAdapters.setMoneyText(holder.getView(R.id.tv_voucher_amount), item.amount)
        holder.setText(R.id.tv_voucher_name, item.name)
        // The end date fills the format argument of the details_voucher_valid_until string.
        holder.setText(R.id.tv_voucher_valid, context.getString(R.string.details_voucher_valid_until, item.endDate))
    }
}
