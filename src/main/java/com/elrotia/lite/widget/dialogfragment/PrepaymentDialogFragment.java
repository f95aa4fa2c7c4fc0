/*
 * Dialog that shows a text with confirm and cancel actions. Each action dismisses the dialog, then
 * calls PrepaymentCallback if one is set. The text must be set before the view is built, because
 * initView copies it once.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.elrotia.lite.R;

import unnamed.PrepaymentCallback;
import unnamed.PrepaymentDialogBinding;

public class PrepaymentDialogFragment extends BaseDialogFragment<PrepaymentDialogBinding> {
    public String text;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_prepayment;
    }

    public PrepaymentCallback callback;

    @Override
    public void initView(Context context, View view, AttributeSet attrs) {
        binding.textView.setText(text);
        binding.setFragment(this);
    }

    public void onConfirmClick() {
        // The dialog is dismissed whether or not a callback is set.
        dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }

    public void onCancelClick() {
        dismiss();
        if (callback != null) {
            callback.onCancel();
        }
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Sets the text and the callback together. Passing a null callback makes both buttons only
     * dismiss.
     */
    public void setTextAndCallback(String text, PrepaymentCallback callback) {
        setText(text);
        this.callback = callback;
    }

    @Override
    public void initData(Context context) {}

    @Override
    public void initListener(Context context) {}
}
