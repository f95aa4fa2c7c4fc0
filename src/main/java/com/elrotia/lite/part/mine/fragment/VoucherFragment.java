/*
 * Shows a voucher list whose request is chosen by the "type" argument. initView reads that
 * integer, defaulting to 0 when the key is absent, and passes the view model's request config for
 * that type to the refresh list; no adapter or first load is set up here.
 */
package com.elrotia.lite.part.mine.fragment;

import android.os.Bundle;

import com.elrotia.lite.R;
import com.elrotia.lite.part.mine.viewModel.VoucherFragmentViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMFragment;

import unnamed.VoucherListBinding;

@CreateViewModel(VoucherFragmentViewModel.class)
public class VoucherFragment extends BaseMVVMFragment<VoucherFragmentViewModel, VoucherListBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_voucher;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        int type = bundle.getInt("type", 0);
        binding.refreshRecyclerView.setRefreshRecyclerNetConfig(viewModel.createVoucherRequest(type));
    }

    public void initObserver() {
    }

    @Override
    public void initData() {

    }
}
