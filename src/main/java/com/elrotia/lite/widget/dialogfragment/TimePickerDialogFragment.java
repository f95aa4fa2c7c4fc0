/*
 * A dialog fragment declared with the raw BaseDialogFragment type; it supplies only a layout
 * resource id, and its data, view and listener hooks do nothing.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class TimePickerDialogFragment extends BaseDialogFragment {


    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(Context context, View view, @Nullable AttributeSet attrs) {

    }

    @Override
    public int getLayoutId() {
        return 2131558578;
    }

    @Override
    public void initListener(Context context) {

    }


}
