/*
 * Base for dialogs with text input. When the view is set up, the dialog window is made to resize
 * when the soft keyboard opens, and the keyboard starts hidden.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

public abstract class InputPanelDialogFragment<D extends ViewDataBinding> extends BaseDialogFragment<D> {
    @Override
    public void initView(Context context, View view, AttributeSet attrs) {
        // This needs getDialog() to be non-null at this point. A subclass that overrides initView
        // must call super to keep these keyboard settings.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
}
