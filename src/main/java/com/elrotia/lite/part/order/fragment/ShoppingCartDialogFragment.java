/*
 * A dialog fragment that only supplies its layout to BaseDialogFragment; its view, data and
 * listener hooks are empty, so it shows that layout with no bound data or handlers.
 */
package com.elrotia.lite.part.order.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.elrotia.lite.R;
import com.elrotia.lite.widget.dialogfragment.BaseDialogFragment;

public class ShoppingCartDialogFragment extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return R.layout.head_shopping_empey;
    }

    @Override
    public void initView(Context context, View view, AttributeSet attrs) {

    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initListener(Context context) {

    }
}
