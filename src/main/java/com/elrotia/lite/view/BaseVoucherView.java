/*
 * Renders a voucher card. initContentView fills the title, amount, limit text and validity, forces
 * the button row visible, applies fixed text colours and binds itself. setVoucherStyle picks the
 * card background, the type-label background, the dotted-line and button colour, and the label
 * text from type and value type. setDefaultStyle applies the neutral set instead. Content and
 * style calls write mostly separate views, so they can be called in either order, except that the
 * button row and text colours are rewritten by initContentView.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;

import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.widgets.R;

import unnamed.BindingAdapters;
import unnamed.AppLogger;
import unnamed.ResourceUtils;
import unnamed.ViewVoucherBinding;
import unnamed.DateTimeUtils;

public class BaseVoucherView extends BaseCustomView<ViewVoucherBinding> {
    /**
     * Stored as a raw VoucherClickListener. The generic setter accepts any item type.
     */
    public VoucherClickListener voucherClickListener;

    public void reset() {}

    public enum DottedLineColor {
        def, blue, red, yellow
    }

    public BaseVoucherView(Context context) {
        super(context);
    }

    public BaseVoucherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return 2131559129;
    }

    @Override
    public void initView(Context context) {

    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
    }

    public final void setSelectedState(boolean selected) {
    }

    /**
     * Sets fixed colours on the type, time, amount and validity text.
     */
    public final void setCompensateColors(boolean isOverdue) {
        binding.typeText.setTextColor(getContext().getResources().getColor(2131100348));
        binding.timeText.setTextColor(getContext().getResources().getColor(2131099729));
        binding.amountText.setTextColor(getContext().getResources().getColor(2131100348));
        binding.validityText.setTextColor(getContext().getResources().getColor(2131100348));
        AppLogger.debug("tvVoucherTime initCompensateUI");
    }

    public void initContentView(int type
            , int benefitType
            , boolean isOverdue
            , String orderId
            , int amount
            , int limitType
            , int validity
    ) {
        // The button row becomes visible on every content fill, so setButtonVisible(false) must be
        // called after initContentView to take effect.
        binding.buttonLayout.setVisibility(VISIBLE);
        AppLogger.debug("tvVoucherTime initContentView");
        setCompensateColors(false);
        setVoucherTitle(orderId);
        setVoucherAmount(amount);
        setVoucherLimitTypeText(limitType);
        setVoucherValidity(isOverdue, validity, benefitType);
        binding.setBean(this);
    }


    private void setVoucherAmount(int amount) {
        BindingAdapters.setMoneyText(binding.amountText, amount);
    }

    private void setVoucherTitle(String null_or_orderId) {
        binding.titleText.setText(null_or_orderId);
    }

    /**
     * Both dates are formatted as dd/MM/yyyy and joined by a separator string resource into one
     * text.
     */
    public void setVoucherDate(String start, String end) {
        String dateText = DateTimeUtils.formatDateWithPattern(start, "dd/MM/yyyy");
        dateText += getContext().getString(2131886580);
        dateText += DateTimeUtils.formatDateWithPattern(end, "dd/MM/yyyy");
        binding.timeText.setText(dateText);
    }

    public final void setVoucherValidity(boolean isOverdue
            , int validity, int benefitType
    ) {
        String validText;
        // An overdue voucher shows a format string filled with the validity number. Otherwise the
        // text depends only on whether benefitType is 2.
        if (isOverdue) {
            validText = String.format(getContext().getString(2131887003), validity);
        } else {
            validText = getContext().getString(benefitType == 2 ? 2131886189 : 2131886188);
        }
        binding.validityText.setText(validText);
    }


    private void setVoucherLimitTypeText(int limitType) {
        BindingAdapters.setVoucherLimitTypeText(binding.limitTypeText, limitType);
    }

    public final void setVoucherTypeText(int type, final int valuetype) {
        // Starts from the empty text, so type 0 and any unlisted type show nothing. Type 1 splits
        // on value type 2 versus the rest.
        int stringId = R.string.empty_text;
        switch (type) {
            case 0:
                break;
            case 1:
                if (valuetype == 2) {
                    stringId = 2131886732;
                } else {
                    stringId = 2131887364;
                }
                break;
            case 2:
                stringId = 2131887675;
                break;
        }
        binding.typeText.setText(stringId);
    }

    public void setButtonTvColor(int color) {
        binding.buttonText.setTextColor(color);
    }

    public void setButtonVisible(boolean buttonVisible) {
        if (!buttonVisible) {
            binding.buttonLayout.setVisibility(GONE);
        } else {
            binding.buttonLayout.setVisibility(VISIBLE);
        }
    }

    public void setContentBackgroundResource(int resId) {
        binding.contentLayout.setBackgroundResource(resId);
    }

    public void setDottedLineColor(DottedLineColor color) {
        // The line is set INVISIBLE, so unless it is shown elsewhere the chosen colour appears
        // only on the button text. def, or any value not matched below, keeps the first colour.
        binding.dottedLine.setVisibility(INVISIBLE);
        int clr = ResourceUtils.getColor(2131099920);
        if (color == DottedLineColor.blue) {
            clr = ResourceUtils.getColor(2131099919);
        } else if (color == DottedLineColor.red) {
            clr = ResourceUtils.getColor(2131099921);
        } else if (color == DottedLineColor.yellow) {
            clr = ResourceUtils.getColor(2131099922);
        }
        binding.dottedLine.setColor(clr);
        setButtonTvColor(clr);
    }

    public <T> void setVoucherClickListener(VoucherClickListener<T> voucherListener) {
        this.voucherClickListener = voucherListener;
    }


    public void setVoucherStyle(int type, final int valueType) {
        int podrAmountForamt = 2131232136;
        int backgroundId = 2131231642;
        // The default line colour is applied first, so types other than 1 and 2 keep it along with
        // the initial backgrounds. Type 1 with value type 2 also reapplies the fixed text colours.
        // Example: type 2 gets the blue line and button, the type-2 card and label backgrounds,
        // and the type-2 label text.
        setDottedLineColor(DottedLineColor.def);
        switch (type) {
            case 1:
                if (valueType == 2) {
                    backgroundId = 2131231638;
                    setDottedLineColor(DottedLineColor.yellow);
                    setCompensateColors(true);
                    podrAmountForamt = 2131232135;
                } else {
                    backgroundId = 2131231639;
                    setDottedLineColor(DottedLineColor.red);
                    podrAmountForamt = 2131232138;
                }
                break;
            case 2:
                backgroundId = 2131231641;
                setDottedLineColor(DottedLineColor.blue);
                podrAmountForamt = 2131232139;
                break;
            default:
                break;
        }
        setVoucherTypeBackground(podrAmountForamt);
        setContentBackgroundResource(backgroundId);
        setVoucherTypeText(type, valueType);
    }

    public void setVoucherTypeBackground(int backgroundId) {
        binding.typeText.setBackgroundResource(backgroundId);
    }

    /**
     * Resets to the neutral card and label backgrounds and the default line colour while still
     * showing the type text.
     */
    public void setDefaultStyle(int type, final int valueType) {
        setContentBackgroundResource(2131231643);
        setVoucherTypeBackground(2131232136);
        setVoucherTypeText(type, valueType);
        setSelectedState(false);
        setDottedLineColor(DottedLineColor.def);
    }

    /**
     * Receives the clicked item together with its position.
     */
    public interface VoucherClickListener<T> {
        void onVoucherClick(T item, int position);
    }
}
