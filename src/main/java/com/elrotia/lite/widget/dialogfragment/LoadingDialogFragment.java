/*
 * Full-screen loading dialog whose text is shown through a LoadingDialogConfigBean. initData
 * copies loadingText into a new bean once, so setLoadingText must come before the view is built. A
 * dismiss is passed to an optional listener after the base handling. An optional key listener is
 * attached to the dialog each time it starts.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.LoadingDialogConfigBean;

import unnamed.LoadingDialogBinding;
import unnamed.AppLogger;

public class LoadingDialogFragment extends BaseDialogFragment<LoadingDialogBinding> {
    /**
     * Default text, used when setLoadingText is not called before initData.
     */
    public String loadingText = "加载中,请稍后";
    public LoadingDialogConfigBean loadingConfig;
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnKeyListener keyListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_net_loading;
    }


    @Override
    public void initView(Context context, View view, AttributeSet attrs) {
    }

    @Override
    public void initData(Context context) {
        loadingConfig = new LoadingDialogConfigBean();
        loadingConfig.text = loadingText;
        binding.setConfig(loadingConfig);
    }

    @Override
    public void initListener(Context context) {}

    /**
     * Calls DialogFragment.setCancelable, which decides whether the shown dialog can be cancelled,
     * for example with the back key.
     */
    public void setCancelableFlag(boolean isCancel) {
        setCancelable(isCancel);
    }

    public void setCancelOnTouchOutside(boolean isCancelable) {
    }

    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        // Always true, whatever setCancelOnTouchOutside is given.
        return true;
    }

    @Override
    public boolean isDialogCancelable() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getDialogStyle() {
        return 3;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Base handling runs first. Then the dismiss is logged and passed to the listener.
        super.onDismiss(dialog);
        AppLogger.debug("loadingDialogFragment onDismiss");
        // Logs true when no dismiss listener is set.
        AppLogger.debug("loadingDialogFragment " + (dismissListener == null));
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setLoadingText(String text) {
        this.loadingText = text;
    }

    public void setOnKeyListener(DialogInterface.OnKeyListener keyListener) {
        this.keyListener = keyListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart because the dialog exists by then. A null keyListener clears any key
        // listener, and a listener set after start only takes effect at the next onStart.
        if (getDialog() != null) getDialog().setOnKeyListener(keyListener);
    }
}
