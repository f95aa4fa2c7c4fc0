/*
 * Full-screen dialog holding a single vertical RecyclerView list. Only initView does any work;
 * initData and initListener are empty.
 */
package com.elrotia.lite.part.search.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.lite.R;
import com.elrotia.lite.widget.dialogfragment.BaseDialogFragment;

import unnamed.BindingRecyclerAdapter;
import unnamed.DialogSearchListBinding;

public class SearchListDialogFragment extends BaseDialogFragment<DialogSearchListBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_search_list;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void initView(Context context, View view, AttributeSet attrs) {
        // The adapter is built from the context, null and the old_code layout, then attached after
        // a LinearLayoutManager so rows stack vertically.
        BindingRecyclerAdapter adapter = new BindingRecyclerAdapter<>(context, null, R.layout.old_code);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener(Context context) {
    }
}
