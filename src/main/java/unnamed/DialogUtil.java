/*
 * Builds and shows AlertDialogs in two shapes, a confirm-or-cancel choice and a one-button tip.
 * Each method returns its dialog already showing, so the caller can dismiss it or keep it.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * 对话框工具类.
 */
public class DialogUtil {

    /**
     * A dialog with a confirm and a cancel button; each listener gets its own button's click.
     */
    public static AlertDialog showConfirmDialog(Context context, String title, String message,
                                                String confirmText, String cancelText,
                                                DialogInterface.OnClickListener confirmListener,
                                                DialogInterface.OnClickListener cancelListener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirmText, confirmListener)
                .setNegativeButton(cancelText, cancelListener)
                .create();
        // The dialog is shown before it is returned, so the context must be able to host a window
        // when this is called.
        dialog.show();
        return dialog;
    }

    /**
     * A dialog with one button that only closes it.
     */
    public static AlertDialog showTipDialog(Context context, String title, String message, String buttonText) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, (d, which) -> d.dismiss())
                .create();
        dialog.show();
        return dialog;
    }
}
