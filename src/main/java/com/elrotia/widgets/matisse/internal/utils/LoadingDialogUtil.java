/*
 * Holds at most one dialog. showLoading dismisses any current dialog, then creates and shows a
 * non-cancelable new one. hideLoading dismisses it and drops the reference. setPercent and
 * setProgress update the current dialog and do nothing when none is held.
 */
package com.elrotia.widgets.matisse.internal.utils;

import android.app.Activity;

import com.elrotia.widgets.R;
import com.elrotia.widgets.matisse.internal.ui.widget.MatisseLoadingDialog;

/**
 * Shows one MatisseLoadingDialog at a time over an activity: mode 1 an indicator, 2 a percentage,
 * 3 a done/total count. Nothing is shown over a finishing activity.
 */
public class LoadingDialogUtil {
    private MatisseLoadingDialog dialog;

    public void showLoading(Activity activity, String text, int mode) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Ensures a second showLoading never leaves the earlier dialog on screen.
        hideLoading(activity);
        dialog = new MatisseLoadingDialog(activity, R.style.loadingDialogStyle, mode);
        dialog.setLoadingText(text);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void setPercent(Activity activity, float percent) {
        if (dialog != null && !activity.isFinishing()) {
            dialog.setPercent(percent);
        }
    }

    public void setProgress(Activity activity, int total, int current) {
        if (dialog != null && !activity.isFinishing()) {
            dialog.setProgress(total, current);
        }
    }

    public void hideLoading(Activity activity) {
        if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not dismissed, so later updates are ignored.
        dialog = null;
    }
}
