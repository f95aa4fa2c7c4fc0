/*
 * Centered dialog that collects a phone number and hands it to a listener. As the user types, the
 * confirm button switches between a blue and a gray background depending on whether the field has
 * text. Submitting checks the field again and shows a toast if it is empty. Otherwise it calls the
 * listener with 1 and the entered number.
 */
package com.elrotia.lite.part.address.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.elrotia.lite.R;
import com.elrotia.lite.widget.dialogfragment.BaseDialogFragment;

import unnamed.OrderPrePhoneVerifyDialogBinding;
import unnamed.PhoneVerifyListener;
import unnamed.AppViewUtils;
import com.elrotia.widgets.ToastUtil;

public class OrderPrePhoneVerifyDialogFragment extends BaseDialogFragment<OrderPrePhoneVerifyDialogBinding> {

    public PhoneVerifyListener listener;

    /**
     * Takes effect only once the binding exists; if called before the view is created, the number
     * is not shown.
     */
    public void setPhone(String phone) {
        if (binding != null) {
            binding.editText.setText(phone);
        }
    }

    public void setListener(PhoneVerifyListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_order_pre_phone_verify;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(Context context, View view, AttributeSet attrs) {
        // Hands this fragment to the layout's data binding.
        binding.setDialogFragment(this);
        // Re-applies the layout's own hint text at size 12.
        AppViewUtils.setHintWithSize(binding.editText, binding.editText.getHint().toString(), 12);
    }

    @Override
    public void initListener(Context context) {
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonBackground(!TextUtils.isEmpty(binding.editText.getText().toString()));
            }
        });
    }

    /**
     * Changes only the background, and the button stays clickable, which is why onSubmitClick
     * repeats the empty check.
     */
    public final void updateButtonBackground(boolean enabled) {
        if (enabled) {
            binding.button.setBackgroundResource(R.drawable.button_blue_bg);
        } else {
            binding.button.setBackgroundResource(R.drawable.button_gray_bg);
        }
    }

    public void onSubmitClick() {
        String phone = binding.editText.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.INSTANCE.toast(R.string.tip_add_address_phone_error);
            return;
        }
        // With no listener set, a valid submit has no effect.
        if (listener != null) {
            listener.onConfirm(1, phone);
        }
    }
}
