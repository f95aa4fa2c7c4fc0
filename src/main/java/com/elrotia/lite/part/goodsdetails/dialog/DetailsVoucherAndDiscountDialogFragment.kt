/*
 * Shows a bottom dialog with a product's promotions, vouchers that can be claimed, and vouchers
 * already earned. newInstance packs the data into the arguments bundle, and initView reads it back
 * and passes it to showPromotionsAndVouchers, which shows or hides each section and creates or
 * refills its adapter. Claiming a voucher goes through this dialog's own view model, and each
 * voucherLiveData emission makes the activity-scoped shared view model reload its count info.
 * onStart sizes the window separately from the content.
 */
package com.elrotia.lite.part.goodsdetails.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrotia.data.base.BaseAppDialogFragment
import com.elrotia.lite.R
import com.elrotia.lite.bean.GoodsVoucherBean
import com.elrotia.lite.bean.VoucherCouponHallListBean
import com.elrotia.lite.part.goodsdetails.bean.PromotionsNetBean
import com.elrotia.lite.part.goodsdetails.viewmodel.CommonGoodsDetailsViewModel
import com.elrotia.lite.part.goodsdetails.viewmodel.DetailsVoucherAndPromotionDialogViewModel
import com.elrotia.lite.view.BaseVoucherView
import com.elrotia.widgets.ext.getScreenHeight
import unnamed.AppRouter
import unnamed.DialogFragmentDetailsVoucherPromotionsBinding
import unnamed.GetVouchersAdapter
import unnamed.PromotionsAdapter
import unnamed.UsedVouchersAdapter

class DetailsVoucherAndDiscountDialogFragment : BaseAppDialogFragment<DetailsVoucherAndPromotionDialogViewModel, DialogFragmentDetailsVoucherPromotionsBinding>() {

    /**
     * Null until a section first has data. After that the same adapter is refilled with setList,
     * so later calls to showPromotionsAndVouchers reuse it instead of replacing it.
     */
    private var getVouchersAdapter: GetVouchersAdapter? = null
    private var usedVouchersAdapter: UsedVouchersAdapter? = null
    /**
     * Scoped to the host activity, so the instance is shared with that activity and with its other
     * fragments.
     */
    private val sharedViewModel: CommonGoodsDetailsViewModel by activityViewModels()

    companion object {
        fun newInstance(
            goodsVoucher: GoodsVoucherBean?,
            promotions: ArrayList<PromotionsNetBean>
        ): DetailsVoucherAndDiscountDialogFragment {
            val bundle = Bundle()
            // The voucher key is left out when the voucher is null, and the safe cast in initView
            // then yields null.
            goodsVoucher?.let {
                bundle.putSerializable("voucher", it)
            }
            // Always stored, even when empty. The empty case is handled by the isNullOrEmpty check
            // in showPromotionsAndVouchers.
            bundle.putSerializable("promotion", promotions)
            return DetailsVoucherAndDiscountDialogFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun createObserver() {
        // The value emitted is ignored. Every emission, with this fragment as lifecycle owner,
        // only triggers a reload of the shared count info.
        mViewModel.voucherLiveData.observe(this) {
            sharedViewModel.loadCountInfo()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val goodsVoucher = arguments?.getSerializable("voucher") as? GoodsVoucherBean
        // A nullable cast, so a missing key gives null and the promotions section is hidden.
        val promotions = arguments?.getSerializable("promotion") as ArrayList<PromotionsNetBean>?
        showPromotionsAndVouchers(promotions, goodsVoucher)
        mDataBinding.imageView.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart so the dialog's window already exists when its attributes are
        // changed.
        val dialog = dialog!!
        val window: Window = dialog.window!!
        val context = window.context
        val screenHeight = context.getScreenHeight()
        window.decorView.setPadding(0, 0, 0, 0)
        // For example, a screen height of 2000 px gives a window 1500 px tall, at full width and
        // pinned to the bottom edge.
        val mLayoutParams = window.attributes
        //宽度填满屏幕
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        //高度是屏幕高度的百分之75
        mLayoutParams.height = (screenHeight * 0.75).toInt()
        //底部显示
        mLayoutParams.gravity = Gravity.BOTTOM
        window.attributes = mLayoutParams
        // A ColorDrawable made with no arguments has color 0, which is fully transparent, so only
        // the layout's own background shows.
        window.setBackgroundDrawable(ColorDrawable())
    }

    fun showPromotionsAndVouchers(
        promotions: ArrayList<PromotionsNetBean>?,
        goodsVoucherBean: GoodsVoucherBean?
    ) {
        // A null or empty list hides both the promotion list and its title, and the flag then
        // controls the divider below.
        val hasPromotions = if (promotions.isNullOrEmpty()) {//优惠活动
            mDataBinding.recyclerViewSimilarity.visibility = View.GONE
            mDataBinding.textView2.visibility = View.GONE
            false
        } else {
            val layoutManager = LinearLayoutManager(context)
            mDataBinding.recyclerViewSimilarity.layoutManager = layoutManager
            val promotionsAdapter = PromotionsAdapter(promotions)
            mDataBinding.recyclerViewSimilarity.adapter = promotionsAdapter
            promotionsAdapter.setOnItemClickListener { adapter, view, position ->
                val item = promotionsAdapter.data[position]
                //点击跳转
                AppRouter.openVoucherList(mActivity, 2, item.id.toLong())
            }
            true
        }
        val mGets = goodsVoucherBean?.gens
        val spew = goodsVoucherBean?.earnedVouchers

        val hasGetVouchers = !mGets.isNullOrEmpty()
        val hasSpewVouchers = !spew.isNullOrEmpty()
        // The divider and top padding appear only when promotions are followed by claimable
        // vouchers. For example, promotions with no claimable vouchers hide both.
        mDataBinding.viewDivider.visibility = if (hasPromotions && hasGetVouchers) View.VISIBLE else View.GONE
        mDataBinding.paddingTop.visibility = if (hasPromotions && hasGetVouchers) View.VISIBLE else View.GONE
        // The spacing between the claim and earned sections appears only when both sections have
        // items.
        mDataBinding.paddingBottom.visibility = if (hasGetVouchers && hasSpewVouchers) View.VISIBLE else View.GONE
        mDataBinding.viewPadding2.visibility = if (hasGetVouchers && hasSpewVouchers) View.VISIBLE else View.GONE
        mDataBinding.recyclerViewTimestopRight.visibility = if (hasGetVouchers) View.VISIBLE else View.GONE
        mDataBinding.recyclerViewTimestopLeft.visibility = if (hasGetVouchers) View.VISIBLE else View.GONE
        if (hasGetVouchers) {//领取优惠券
            val adapter = getVouchersAdapter
            if (adapter == null) {
                val layoutManager = LinearLayoutManager(context)
                mDataBinding.recyclerViewTimestopRight.layoutManager = layoutManager
                // hasGetVouchers is true only when gens is non-null and non-empty, which is what
                // the !! on this line relies on.
                getVouchersAdapter =
                    GetVouchersAdapter(goodsVoucherBean!!.gens!!, object : BaseVoucherView.VoucherClickListener<VoucherCouponHallListBean> {
                        override fun onVoucherClick(item: VoucherCouponHallListBean?, position: Int) {
                            mViewModel.loadVoucher(item?.genId ?: 0L)
                        }
                    })
                mDataBinding.recyclerViewTimestopRight.adapter = getVouchersAdapter
            } else {
                adapter.setList(goodsVoucherBean!!.gens)
            }
            // Registered again on every call. The lambda captures this call's goodsVoucherBean, so
            // the position indexes the latest gens list.
            getVouchersAdapter?.addChildClickViewIds(R.id.vv_go_buy)
            getVouchersAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.vv_go_buy) {//去使用
                    mViewModel.loadVoucher(goodsVoucherBean?.gens?.get(position)?.genId ?: 0L)
                }
            }

        } else {
            // Empties an adapter left over from an earlier call, so no stale vouchers stay behind
            // the hidden list. Nothing happens if the adapter was never created.
            getVouchersAdapter?.setList(ArrayList())
        }

        mDataBinding.recyclerViewPromotion.visibility = if (hasSpewVouchers) View.VISIBLE else View.GONE
        mDataBinding.viewLine.visibility = if (hasSpewVouchers) View.VISIBLE else View.GONE
        if (hasSpewVouchers) {//已使用优惠券
            val adapter = usedVouchersAdapter
            if (adapter == null) {
                val layoutManager = LinearLayoutManager(context)
                mDataBinding.recyclerViewPromotion.layoutManager = layoutManager
                // This runs only when hasSpewVouchers is true, so earnedVouchers is non-null and
                // non-empty here.
                usedVouchersAdapter = UsedVouchersAdapter(goodsVoucherBean!!.earnedVouchers!!)
                mDataBinding.recyclerViewPromotion.adapter = usedVouchersAdapter
            } else {
                adapter.setList(goodsVoucherBean!!.earnedVouchers)
            }
        } else {
            // Clears items from an earlier call in the same way as the claim section, and does
            // nothing if the adapter does not exist yet.
            usedVouchersAdapter?.setList(arrayListOf())
        }
    }
}
