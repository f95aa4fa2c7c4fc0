/*
 * Centred dialog that shows the fixed group share code description layout. The fragment is handed
 * to the binding so the layout's bound actions can reach it.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.elrotia.lite.R;

import unnamed.GroupShareCodeDescDialogBinding;

public class GroupShareCodeDescDialogFragment extends BaseDialogFragment<GroupShareCodeDescDialogBinding> {
    @Override
    public void initView(Context context, View view, AttributeSet attrs) {
        binding.setFragment(this);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_group_share_code_desc;
    }

    @Override
    public void initData(Context context) {}

    @Override
    public void initListener(Context context) {}

}
