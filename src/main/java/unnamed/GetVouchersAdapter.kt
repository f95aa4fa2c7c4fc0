package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrotia.lite.R
import com.elrotia.lite.bean.VoucherCouponHallListBean
import com.elrotia.lite.view.BaseVoucherView

/**
 * Vouchers of a goods that can be claimed; a row's click goes to the voucher listener.
 */
class GetVouchersAdapter(
    gens: List<VoucherCouponHallListBean>,
    private val voucherClickListener: BaseVoucherView.VoucherClickListener<VoucherCouponHallListBean>
) : BaseQuickAdapter<VoucherCouponHallListBean, BaseViewHolder>(R.layout.item_details_get_voucher, gens.toMutableList()) {

    init {
        setOnItemClickListener { _, _, position ->
            voucherClickListener.onVoucherClick(data[position], position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: VoucherCouponHallListBean) {
        BindingAdapters.setMoneyText(holder.getView(R.id.tv_voucher_amount), item.amount)
        holder.setText(R.id.tv_voucher_name, item.name)
        // The minimum spend shows only for a voucher with a limit.
        BindingAdapters.setMoneyText(holder.getView(R.id.tv_voucher_limit), item.limitBillAmount)
        holder.setGone(R.id.ll_voucher_limit, !item.isLimit)
        holder.setText(R.id.vv_go_buy, context.getString(if (item.isEarned) R.string.details_voucher_claimed else R.string.details_voucher_claim))
    }
}
