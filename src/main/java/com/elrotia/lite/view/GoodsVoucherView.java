/*
 * Shows the voucher and promotion rows on a product or flash-sale page. Both binding adapters feed
 * the same setupVouchers method. For each list that is non-empty, it builds a new adapter and
 * shows that list's container; a null or empty list hides its container. Voucher taps, whether
 * from a row or from the layout's onVoucherClick, go to the one OnVoucherClickListener set by the
 * host. Promotion taps log an analytics event and open the voucher list for that promotion's id.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.lite.bean.FlashSalesDetailsBean;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.bean.PromotionsItemBean;
import com.elrotia.lite.bean.VoucherCouponHallListBean;
import com.elrotia.lite.manager.GoogleAnalyticsManager;

import java.util.List;

import unnamed.AppRouter;
import unnamed.BaseRecyclerAdapter;
import unnamed.BindingRecyclerAdapter;
import unnamed.GoodsVoucherBinding;
import unnamed.AppLogger;
import unnamed.OnListItemClickListener;

/**
 * 商品详情-优惠券和活动
 */

public class GoodsVoucherView extends BaseCustomView<GoodsVoucherBinding> implements OnListItemClickListener<VoucherCouponHallListBean> {
    
    /**
     * May be null. Every voucher tap checks it, so taps before setGoodsVoucherClickListener do
     * nothing beyond logging.
     */
    public OnVoucherClickListener clickListener;
    
    public GoodsVoucherView(Context context) {
        super(context);
    }
    
    public GoodsVoucherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public void initView(Context context) {
    }
    
    public void setGoodsVoucherClickListener(OnVoucherClickListener clickListener) {
        this.clickListener = clickListener;
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.view_goods_voucher;
    }
    
    @Override
    public void initAttributes(Context context, AttributeSet attributeSet) {
        // Lets the layout bind its voucher click to onVoucherClick.
        binding.setVoucherView(this);
    }
    
    @BindingAdapter("onGoodsDetailsInfo")
    public static void bindGoodsInfo(GoodsVoucherView goodsVoucherView, GoodsDetailsInfo info) {
        // Null info is ignored, which leaves the earlier rows shown.
        if (info == null) {
            return;
        }
        goodsVoucherView.setupVouchers(info.vouchers, info.promotions);
    }
    
    @BindingAdapter("onFlashSalesDetailsInfo")
    public static void bindFlashSalesInfo(GoodsVoucherView goodsVoucherView, FlashSalesDetailsBean info) {
        if (info == null) {
            return;
        }
        goodsVoucherView.setupVouchers(info.vouchers, info.promotions);
    }
    
    @Override
    public void onItemClick(int position, VoucherCouponHallListBean item) {
        if (clickListener != null) {
            clickListener.onClick();
        }
    }
    
    public void onVoucherClick() {
        // The analytics event and the first log line happen even when no listener is set.
        GoogleAnalyticsManager.getInstance().sendClickEvent("PD_Voucher_View");
        AppLogger.log("onVoucher1");
        if (clickListener != null) {
            clickListener.onClick();
            AppLogger.log("onVoucher2");
        }
    }
    
    public final void setupVouchers(List<VoucherCouponHallListBean> vouchers, List<PromotionsItemBean> promotions) {
        if (vouchers != null && vouchers.size() > 0) {
            // Each call creates a new adapter, so rows from earlier data are replaced.
            final BaseRecyclerAdapter<VoucherCouponHallListBean> adapter = new BindingRecyclerAdapter<VoucherCouponHallListBean>(getContext(), vouchers, R.layout.item_voucher_goods_tag);
            binding.voucherRecyclerView.setAdapter(adapter);
            adapter.setItemClickListener(this);
            // Vouchers scroll horizontally, while promotions below are laid out vertically.
            binding.voucherRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.voucherContainer.setVisibility(View.VISIBLE);
        } else {
            binding.voucherContainer.setVisibility(View.GONE);
        }
        if (promotions != null && promotions.size() > 0) {
            binding.promotionContainer.setVisibility(View.VISIBLE);
            BaseRecyclerAdapter<PromotionsItemBean> adapter = new BindingRecyclerAdapter<PromotionsItemBean>(getContext(), promotions, R.layout.item_discount_goods_tag);
            adapter.setItemClickListener(new OnListItemClickListener<PromotionsItemBean>() {
                @Override
                public void onItemClick(int position, PromotionsItemBean item) {
                    GoogleAnalyticsManager.getInstance().sendClickEvent("PD_Activity_View");
                    AppRouter.openVoucherList(getContext(), 2, item.id);
                }
            });
            binding.promotionRecyclerView.setAdapter(adapter);
            binding.promotionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            binding.promotionContainer.setVisibility(View.GONE);
        }
        // emptyView is hidden only when both lists are null or empty. Nothing here ever makes it
        // visible, so otherwise it keeps whatever visibility it already had.
        if ((promotions == null || promotions.size() <= 0) && (vouchers == null || vouchers.size() <= 0)) {
            binding.emptyView.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void initData(Context context) {
    }
    
    /**
     * Implemented by the host to react to any voucher tap, whether from a row or from the voucher
     * area.
     */
    public interface OnVoucherClickListener {
        void onClick();
    }
}
