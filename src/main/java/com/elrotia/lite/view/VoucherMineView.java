/*
 * Shows one of the user's own vouchers on top of BaseVoucherView. bindVoucher stores the bean, the
 * activityOrder flag and the list position, then fills the shared content using the voucher's own
 * type. It picks the button style from status, stamps statuses 2 to 4, swaps the button for a
 * checkbox in activity orders and writes the validity line. reset hands the stored voucher and
 * position to the click listener.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.elrotia.lite.bean.VoucherMineListBean;

import unnamed.DateTimeUtils;

public class VoucherMineView extends BaseVoucherView {

    public VoucherMineListBean voucher;
    public int position;
    public boolean activityOrder;

    public VoucherMineView(Context context) {
        super(context);
    }

    public VoucherMineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * With requireAll false, missing attributes bind as false and 0; a null voucher is skipped.
     */
    @BindingAdapter(requireAll = false, value = {"onVoucherMineData", "onVoucherIsActivityOrder", "onVoucherPosition"})
    public static void bindVoucherMine(VoucherMineView view, VoucherMineListBean voucher, boolean activityOrder , int position) {
        if(voucher == null)
            return;
        view.bindVoucher(voucher, activityOrder, position);
    }

    @Override
    public void initData(Context context) {
        super.initData(context);
    }

    /**
     * Reads the stored voucher, so it must run after bindVoucher has set it; the checkbox replaces
     * the whole button layout.
     */
    public final void showCheckBox() {

        binding.layoutButton.setVisibility(View.GONE);
        binding.ivCheck.setSelected(voucher.isCheck);
        binding.ivCheck.setVisibility(View.VISIBLE);

    }
    /**绑定优惠券*/
    public final void bindVoucher(VoucherMineListBean voucher, boolean activityOrder, int position) {
        // Unlike hall cards, owned vouchers show the details section.
        binding.lineDetails.setVisibility(View.VISIBLE);
        binding.layoutDetails.setVisibility(View.VISIBLE);

        binding.tvDetails.setText(2131886420);
        // The fields are stored before updateActionButton runs, because that method reads
        // this.voucher.
        this.activityOrder = activityOrder;
        this.voucher = voucher;
        this.position = position;
        initContentView(voucher.ownerType,
                voucher.voucherType,
                voucher.isLimit,
                voucher.name,
                voucher.amount,
                voucher.limitType, voucher.limitBillAmount);

        updateActionButton();

        // Stamps are cleared first so a reused view does not keep an earlier stamp.
        binding.ivMark.setVisibility(View.GONE);
        binding.ivStamp.setVisibility(View.GONE);
        if (activityOrder){
            showCheckBox();
        }
        // Statuses 2, 3 and 4 each get their own stamp and no button; any other status keeps the
        // stamp hidden.
        if (voucher.status == 2 || voucher.status == 3 || voucher.status == 4) {

            binding.ivStamp.setVisibility(View.VISIBLE);

            setButtonVisible(false);
            if (voucher.status == 2) {
                binding.ivStamp.setImageResource(2131231661);
            } else if (voucher.status == 3) {
                binding.ivStamp.setImageResource(2131231648);
            } else if (voucher.status == 4) {
                binding.ivStamp.setImageResource(2131231652);
            }
        }
        // voucherType 2 owned by type 1 gets fixed text. Otherwise, a status 1 voucher for which
        // isWithinDays(endDate, 3) holds gets a message formatted with 3. All others get a prefix
        // followed by the end date as dd/MM/yyyy.
        if(voucher.voucherType == 2 && voucher.ownerType == 1) {
            binding.tvPeriod.setText(2131886118);
        }else{
            if(voucher.status == 1 && DateTimeUtils.isWithinDays(voucher.endDate, 3)) {
                binding.tvPeriod.setText(String.format(getContext().getString(2131886178), 3));
            }else
                binding.tvPeriod.setText(String.format("%s %s", getContext().getString(2131886449), DateTimeUtils.formatDateWithPattern(voucher.endDate, "dd/MM/yyyy")));
        }
    }

    /**
     * Uses the same status set as the stamp logic: statuses 2 to 4 get the default style, and the
     * rest get the voucher style.
     */
    public void updateActionButton(){
        if (voucher.status == 2 || voucher.status == 3 || voucher.status == 4) {
            setDefaultStyle(voucher.ownerType, voucher.voucherType);
        } else {
           setVoucherStyle(voucher.ownerType, voucher.voucherType);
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
}
