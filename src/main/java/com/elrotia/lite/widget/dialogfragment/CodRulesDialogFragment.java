/*
 * Shows the cash-on-delivery rules in a list. initView creates a PageStateManager on the recycler
 * view with loadRules as its retry action and then requests the rules straight away. On success
 * bindRules inserts a title row built from the city and area strings, adds a header bound to the
 * whole rules bean and attaches a new adapter; on failure the error view shows the message.
 * Clicking any item dismisses the dialog.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.CodRulesBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;

import unnamed.BindingRecyclerAdapter;
import unnamed.CodRulesBinding;
import unnamed.PageStateManager;
import unnamed.OnListItemClickListener;
import unnamed.ResourceUtils;
import unnamed.RxSchedulers;
import unnamed.ResponseObserver;

/**
 * COD规则
 */
public class CodRulesDialogFragment extends BaseDialogFragment<CodRulesBinding> implements OnListItemClickListener<Object> {

    public BindingRecyclerAdapter adapter;
    public PageStateManager loadingHelper;

    @Override
    public void initListener(Context context) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_cod_rules;
    }

    @Override
    public void initView(Context context, View root, AttributeSet attrs) {
        binding.setFragment(this);
        loadingHelper = PageStateManager.create(binding.recyclerView, () -> loadRules());
        // Loading starts from initView, right after loadingHelper is created, because loadRules
        // calls showLoading on it first.
        loadRules();
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void onItemClick(int position, Object item) {
        dismiss();
    }

    public final void bindRules(CodRulesBean rules) {
        CodRulesBean.CodAddressesBean title = new CodRulesBean.CodAddressesBean();
        title.city = getString(R.string.city);
        title.area = getString(R.string.area);
        title.isTitle = true;
        // The title row goes into the response's own list at index 0, so it becomes the first data
        // row below the header; isTitle sets it apart from the address rows.
        rules.codAddresses.add(0, title);
        // A new adapter is built on every successful load, including retries, replacing any
        // earlier one.
        adapter = new BindingRecyclerAdapter<>(ResourceUtils.getAppContext(), rules.codAddresses, R.layout.item_cod_rules_city);
        adapter.addHeader(1, R.layout.head_cod_rules_city, rules);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        loadingHelper.showContent();
    }

    public final void loadRules() {
        loadingHelper.showLoading();

        RetrofitJsonManager.getInstance().getApiService().getCodRules().compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<CodRulesBean>(false, null) {
            @Override
            public void _onError(String ex, int code) {
                super._onError(ex, code);
                // The error message from the request is passed on to the error view.
                loadingHelper.showError(ex);
            }


            @Override
            public void _onNext(CodRulesBean cartData) {
                bindRules(cartData);
            }
        });
    }
}
