/*
 * Centered dialog showing a text with an optional title and a close view. setTextAndTitle stores
 * the values before showing and initView binds them, while showTextAndTitle rebinds an already
 * created view. cancelable and showClose decide whether the dialog can be cancelled and whether
 * the close view is shown.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import unnamed.SystemCenterTextDialogBinding;

public class SystemCenterTextDialogFragment extends BaseDialogFragment<SystemCenterTextDialogBinding> {

    public boolean cancelable = true;
    public String  text;
    public String  title;
    public boolean showClose = true;

    @Override
    public void initView(Context context, View view, @Nullable AttributeSet attrs) {
        binding.attach(this);
        // A null text is bound as an empty string; the title is passed as is.
        binding.bind(text == null ? "" : text);
        binding.setTitle(title);
        // The close view is only hidden here and is never shown again by this class.
        if (!showClose) binding.closeView.setVisibility(View.GONE);
    }

    @Override
    public boolean isDialogCancelable() {
        // Reports the cancelable field, which defaults to true.
        return cancelable;
    }

    public void showTextAndTitle(String text, String title) {
        // Needs the binding, so it works only after initView. It does not update the fields, so a
        // recreated view binds the values last given to setTextAndTitle.
        binding.bind(text == null ? "" : text);
        binding.setTitle(title);
    }

    public void setTextAndTitle(String text, String title) {
        // Only stores the values; they reach the screen when initView runs.
        this.text = text;
        this.title = title;
    }

    @Override
    public int getLayoutId() {
        return 2131558577;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initListener(Context context) {

    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
