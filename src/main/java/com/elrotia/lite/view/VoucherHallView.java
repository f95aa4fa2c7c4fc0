/*
 * Shows one claimable voucher from the hall on top of BaseVoucherView. bindVoucher stores the bean
 * and list position, fills the shared content with voucher type 1, and styles the action button
 * through updateButton. It stamps the card when the voucher is earned or none remain, shows the
 * date range and hides the details section. reset then hands the stored voucher and position to
 * the click listener.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.elrotia.lite.bean.VoucherCouponHallListBean;

import unnamed.ResourceUtils;

public class VoucherHallView extends BaseVoucherView {


    public VoucherCouponHallListBean voucher;
    public int position;

    public VoucherHallView(Context context) {
        super(context);
    }

    public VoucherHallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With requireAll false, a missing position binds as 0; a null voucher is skipped, so the view
     * keeps its previous content.
     */
    @BindingAdapter(requireAll = false, value = {"onVoucherHallData", "onVoucherPosition"})
    public static void bindVoucherHall(VoucherHallView view, VoucherCouponHallListBean voucher, int position) {
        if (voucher == null)
            return;
        view.bindVoucher(voucher, position);
    }

    @Override
    public void initData(Context context) {
        super.initData(context);
    }

    public final void bindVoucher(VoucherCouponHallListBean voucher, int position) {
        this.voucher = voucher;
        this.position = position;

        binding.btnAction.setVisibility(View.VISIBLE);
        binding.tvTag.setTextColor(2131886194);

        // Hall cards always pass 1 as the voucher type, both here and in updateButton.
        initContentView(voucher.ownerType,
                1,
                voucher.isLimit,
                voucher.name,
                voucher.amount,
                voucher.limitType, voucher.limitBillAmount);

        updateButton();

        // Both images are cleared first so a reused view does not keep the stamp from an earlier
        // bind.
        binding.ivMark.setVisibility(GONE);
        binding.ivStamp.setVisibility(GONE);
        // The earned branch wins even when remainNumber is 0; only unearned vouchers with nothing
        // left get the second stamp, and both hide the button.
        if (voucher.isEarned) {
            binding.ivMark.setVisibility(GONE);
            binding.ivStamp.setVisibility(VISIBLE);
            binding.ivStamp.setImageResource(2131231645);
            setButtonVisible(false);
        } else if (voucher.remainNumber <= 0) {
            setButtonVisible(false);
            binding.ivStamp.setVisibility(VISIBLE);
            binding.ivStamp.setImageResource(2131231649);
        }

        setVoucherDate(voucher.startDate, voucher.endDate);

        binding.layoutDetails.setVisibility(View.GONE);
        binding.lineDetails.setVisibility(View.GONE);
    }


    /**
     * Reads the stored voucher, so bindVoucher must have run first; earned vouchers keep the
     * voucher style even though bindVoucher later hides their button.
     */
    public void updateButton(){
        if(!voucher.isEarned && voucher.remainNumber <= 0) {
            setDefaultStyle(voucher.ownerType, 1);
            setButtonVisible(false);
        }else{
            setVoucherStyle(voucher.ownerType, 1);
        }
    }

    /**
     * Runs the base reset, then reports the bound voucher and position when a listener is set.
     */
    @Override
    public void reset() {
        super.reset();
        if(voucherClickListener != null)
            voucherClickListener.onVoucherClick(voucher, position);
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
        super.initAttributes(context, attrs);
    }

    /**
     * Only the action button is toggled; GONE also removes its space from the layout.
     */
    @Override
    public void setButtonVisible(boolean visible) {
        if(visible)
            binding.btnAction.setVisibility(VISIBLE);
        else
            binding.btnAction.setVisibility(GONE);
    }

    /**
     * Sets the tag's background and text colour for blue, yellow and red; any other value leaves
     * the tag as it was.
     */
    @Override
    public void setDottedLineColor(DottedLineColor color) {
        if (color == DottedLineColor.blue) {
            binding.tvTag.setBackgroundResource(2131231944);
            binding.tvTag.setTextColor(ResourceUtils.getColor(2131099757));
        } else if (color == DottedLineColor.yellow) {
            //黄色背景
            binding.tvTag.setBackgroundResource(2131231951);
            binding.tvTag.setTextColor(ResourceUtils.getColor(2131100357));
        } else if (color == DottedLineColor.red) {
            binding.tvTag.setBackgroundResource(2131231949);
            binding.tvTag.setTextColor(ResourceUtils.getColor(2131100263));
        }
    }
}
