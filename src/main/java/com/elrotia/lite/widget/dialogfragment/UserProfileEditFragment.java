/*
 * Dialog fragment on BaseDialogFragment that only returns a fixed layout number from getLayoutId,
 * while its view, data and listener setup hooks are all left empty.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class UserProfileEditFragment extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return 2131558593;
    }

    @Override
    public void initView(Context ctx, View contentView, AttributeSet attrs) {

    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void initListener(Context context) {

    }
}
