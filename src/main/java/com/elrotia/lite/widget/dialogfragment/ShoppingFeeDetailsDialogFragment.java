/*
 * Shows a centered dialog listing fee detail strings. setFeeDetails must be called before the view
 * is created. initView hands the current list to the adapter once, and a later setter call
 * replaces the field without touching the adapter.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingRecyclerAdapter;
import unnamed.ShoppingFeeDetailsDialogBinding;

public class ShoppingFeeDetailsDialogFragment extends BaseDialogFragment<ShoppingFeeDetailsDialogBinding> {

    /**
     * The list is passed to the adapter as is and is null until set.
     */
    public List<String> feeDetails;

    @Override
    public void initView(Context context, View view, @Nullable AttributeSet attrs) {
        binding.bind(this);
        List<String> items = new ArrayList<>();
        // The adapter receives the feeDetails reference and a row layout resource id.
        BindingRecyclerAdapter adapter = new BindingRecyclerAdapter(context, feeDetails, 2131558858);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    public void setFeeDetails(List<String> feeDetails) {
        this.feeDetails = feeDetails;
    }

    @Override
    public int getLayoutId() {
        return 2131558575;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initListener(Context context) {

    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

}
