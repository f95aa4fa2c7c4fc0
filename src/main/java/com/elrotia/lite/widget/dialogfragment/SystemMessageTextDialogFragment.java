/*
 * Displays a GoodsSystemMessageBean in a dialog. setMessage stores the bean and initView binds it,
 * so the message must be set before the view is created.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.elrotia.lite.bean.GoodsSystemMessageBean;

import unnamed.SystemMessageTextDialogBinding;

public class SystemMessageTextDialogFragment extends BaseDialogFragment<SystemMessageTextDialogBinding> {

    public GoodsSystemMessageBean message;

    @Override
    public void initView(Context context, View view, @Nullable AttributeSet attrs) {
        binding.attach(this);
        // The bean is bound once; a later setMessage call does not update a view that is already
        // shown.
        binding.bind(message);
    }

    public void setMessage(GoodsSystemMessageBean message) {
        this.message = message;
    }

    @Override
    public int getLayoutId() {
        return 2131558591;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initListener(Context context) {

    }


}
