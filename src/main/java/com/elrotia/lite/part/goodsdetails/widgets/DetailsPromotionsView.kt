/*
 * Renders the goods details promotion strip: one red tappable row per promotion and up to two
 * voucher amount labels, and hides itself when both are empty. bindPromotions caches the voucher
 * and promotion list in fields. A tap on the view reads those fields to open a voucher and
 * discount dialog, so it only has data after bindPromotions has run.
 */
package com.elrotia.lite.part.goodsdetails.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.elrotia.lite.bean.GoodsVoucherBean
import com.elrotia.lite.part.goodsdetails.bean.PromotionsNetBean
import com.elrotia.lite.part.goodsdetails.dialog.DetailsVoucherAndDiscountDialogFragment
import com.elrotia.widgets.R
import com.elrotia.widgets.WidgetsUtils
import com.elrotia.widgets.base.BaseConstraintLayout
import com.elrotia.widgets.ext.dp2px
import unnamed.AppRouter
import unnamed.DetailsPromotionsBinding
import androidx.core.content.res.ResourcesCompat
import unnamed.BindingAdapters

/**
 * 优惠view
 */
class DetailsPromotionsView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout<DetailsPromotionsBinding>(context, attr, defStyleAttr) {

    /**
     * Dialog made by the latest tap that found an activity; it is set to null on detach without
     * being dismissed.
     */
    var voucherFragment: DetailsVoucherAndDiscountDialogFragment? = null
    /**
     * Last values given to bindPromotions, kept so that the click handler can pass them to the
     * dialog.
     */
    private var voucher: GoodsVoucherBean? = null
    private var promotions: ArrayList<PromotionsNetBean>? = null
    override fun layout(): Int {
        return R.layout.layout_details_promotions
    }


    fun bindPromotions(voucher: GoodsVoucherBean?, promotions: ArrayList<PromotionsNetBean>?) {
        this.voucher = voucher
        this.promotions = promotions
        // True only when voucher is non-null and its gens list has entries.
        val showVoucher = !voucher?.gens.isNullOrEmpty()
        val showPromotions = !promotions.isNullOrEmpty()
        // With neither vouchers nor promotions, the whole view goes GONE and its children keep
        // their earlier state, but the fields above are already updated.
        if (!showVoucher && !showPromotions) {
            this.visibility = View.GONE
            return
        }
        this.visibility = View.VISIBLE
        //普通活动
        if (promotions.isNullOrEmpty()) {
            mDataBinding.llPromotionsContainer.visibility = View.GONE
        } else {
            // Clears rows from an earlier bind, so rebinding replaces them instead of adding
            // duplicates.
            mDataBinding.llPromotionsContainer.removeAllViews()
            for (promotionsNetBean in promotions) {
                val dynamicView = TextView(context)
                dynamicView.textSize = 14f
                dynamicView.setTextColor(resources.getColor(R.color.color_FF4040))
                dynamicView.compoundDrawablePadding = dp2px(8)

                dynamicView.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(resources, R.mipmap.ic_product_flash, null),
                    null,
                    ResourcesCompat.getDrawable(resources, R.mipmap.ic_arrow_right_gray_14x14, null),
                    null
                )
                dynamicView.text = promotionsNetBean.name

                dynamicView.setPadding(0, dp2px(6), 0, 0)

                mDataBinding.llPromotionsContainer.addView(dynamicView)
                // A row with its own listener takes the tap, so tapping a row opens the voucher
                // list for that promotion's id rather than the dialog set up in initView.
                dynamicView.setOnClickListener {
                    AppRouter.openVoucherList(context, 2, promotionsNetBean.id.toLong())
                }
            }
            mDataBinding.llPromotionsContainer.visibility = View.VISIBLE
        }

        //voucher
        if (showVoucher) {
            // The !! cannot throw here, because showVoucher is true only when gens is non-null and
            // non-empty, which also makes index 0 valid.
            val vouchers = voucher?.gens!!
            mDataBinding.tvVoucher1.visibility = View.VISIBLE
            BindingAdapters.setMoneyText(mDataBinding.tvVoucher1, vouchers[0].amount)
            // At most two amounts are shown; with three gens, only the first two appear.
            if (vouchers.size > 1) {
                BindingAdapters.setMoneyText(mDataBinding.tvVoucher2, vouchers[1].amount)
                mDataBinding.tvVoucher2.visibility = View.VISIBLE
            } else {
                mDataBinding.tvVoucher2.visibility = View.GONE
            }
        } else {
            mDataBinding.tvVoucher1.visibility = View.GONE
            mDataBinding.tvVoucher2.visibility = View.GONE
        }
    }

    private fun showVoucherDialog() {
        // Opens nothing only when gens, earnedVouchers and promotions are all null or empty; any
        // one of them with entries is enough.
        if (voucher?.gens.isNullOrEmpty() && voucher?.earnedVouchers.isNullOrEmpty() && promotions.isNullOrEmpty()) {
            return
        }
        WidgetsUtils.getAppCompActivity(context)?.let {
            voucherFragment =
                DetailsVoucherAndDiscountDialogFragment.newInstance(voucher, promotions ?: arrayListOf())
            voucherFragment!!.show(it.supportFragmentManager, "voucher dialog")
        }
    }


    override fun initView(attr: AttributeSet?) {
        super.initView(attr)
        val padding = context.dp2px(10)
        val paddingT = context.dp2px(12)
        setPadding(padding, paddingT, padding, paddingT)
        setBackgroundColor(resources.getColor(R.color.color_FFFFFF))
        setOnClickListener {
            showVoucherDialog()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        voucherFragment = null
    }
}
