/*
 * Shows the hint layout as a dialog with a raw BaseDialogFragment type and no setup of its own.
 * All behaviour comes from the base class and the layout.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.elrotia.lite.R;

public class HintDialogFragment extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_hint;
    }


    @Override
    public void initView(Context context, View view, AttributeSet attrs) {
    }

    @Override
    public void initData(Context context) {}

    @Override
    public void initListener(Context context) {}
}
