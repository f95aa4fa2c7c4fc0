/*
 * Centred dialog that shows a message through data binding. Tapping outside closes it only when
 * cancelable is true, which is the default. initView reads message and showButton once, so their
 * setters must be called before the view is built.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.elrotia.lite.R;

import unnamed.DialogFragmentNoticeBinding;

public class NoticeDialogFragment extends BaseDialogFragment<DialogFragmentNoticeBinding> {
    public String message;
    /**
     * Read only by isCanceledOnTouchOutside. It does not call DialogFragment.setCancelable, so
     * other cancelling is left to the base class.
     */
    public boolean cancelable = true;
    public boolean showButton = true;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_notice;
    }


    @Override
    public void initView(Context context, View view, AttributeSet attrs) {
        binding.setFragment(this);
        // The message goes to the layout as the bound content variable instead of being set on a
        // view directly.
        binding.setContent(message);

        if (!showButton) {
            binding.messageView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return cancelable;
    }


    public void setCancelableFlag(boolean isCancel) {
        this.cancelable = isCancel;
    }

    public void setButtonVisible(boolean showButton) {
        this.showButton = showButton;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initData(Context context) {}

    @Override
    public void initListener(Context context) {}
}
