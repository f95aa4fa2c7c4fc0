/*
 * Prompts the user to update the app, with behaviour split on UpdateApkBean.forceUpdate. For an
 * optional update, both cancel and update dismiss the dialog and store an ignore flag. For a
 * forced update the dialog cannot be cancelled, cancel exits the process, and back must be pressed
 * twice within two seconds to exit. setApkBean must be called before initData, initView,
 * isDialogCancelable, initListener or the click handlers run, since each reads mApkBean directly.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.elrotia.lite.bean.UpdateApkBean;
import com.elrotia.lite.manager.SPManager;

import unnamed.AppRouter;
import unnamed.UpdateVersionDialogBinding;
import com.elrotia.widgets.ToastUtil;

public class UpdateVersionDialogFragment extends BaseDialogFragment<UpdateVersionDialogBinding> {

    public UpdateApkBean mApkBean;

    /**
     * Time in milliseconds of the back press that showed the toast. It starts at 0, so the first
     * press always shows the toast.
     */
    public long lastBackPressTime;

    @Override
    public void initData(Context context) {
        setCancelable(!mApkBean.forceUpdate);
    }

    @Override
    public void initView(Context context, View view, @Nullable AttributeSet attrs) {
        binding.attach(this);
        binding.bind(mApkBean);
    }

    @Override
    public boolean isDialogCancelable() {
        return !mApkBean.forceUpdate;
    }

    @Override
    public void initListener(Context context) {
        // Requires the dialog to exist when this hook runs, because getDialog() is dereferenced
        // directly.
        Dialog dialog = getDialog();
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                // Handles back only for a forced update; requiring a repeat count of 0 ignores key
                // auto-repeat events.
                if (mApkBean.forceUpdate && keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    // Example: with lastBackPressTime 0, a press at time t shows the toast and
                    // records t. A press at t+1500 is within 2000 ms and exits, while one at
                    // t+2500 shows the toast again.
                    if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                        ToastUtil.INSTANCE.toast(2131886131);
                        lastBackPressTime = System.currentTimeMillis();
                    } else {
                        System.exit(0);
                    }
                    // Consumes the key so back does not close the forced dialog.
                    return true;
                }
                // For an optional update, back falls through to the default handling.
                return false;
            }
        });
    }

    public void setApkBean(UpdateApkBean apkBean) {
        mApkBean = apkBean;
    }

    public void onCancelClick() {
        if (!mApkBean.forceUpdate) {
            dismiss();
            SPManager.UpdateApkData.saveUpdateIgnore(true);
        } else {
            // A forced update leaves no way to continue without updating, so cancel ends the
            // process.
            System.exit(0);
        }
    }

    public void onUpdateClick() {
        if (!mApkBean.forceUpdate) {
            dismiss();
            SPManager.UpdateApkData.saveUpdateIgnore(true);
        }
        // Opens the external store page for both kinds of update. For a forced update the dialog
        // stays up behind it.
        AppRouter.openUrlExternal(getActivity(), "https://play.google.com/store/apps/details?id=YOUR_APP_ID");
    }

    @Override
    public int getLayoutId() {
        return 2131558579;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

}
