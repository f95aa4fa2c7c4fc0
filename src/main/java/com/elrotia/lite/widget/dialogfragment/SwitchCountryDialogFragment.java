/*
 * Loads the list of countries from the server each time the view is created and shows it in a
 * centered dialog. Tapping a country dismisses the dialog and posts the choice on the default
 * EventBus. A progress view stays visible until the request either succeeds or fails. The adapter
 * and layout manager are attached only when data arrives.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.data.module.CountryInfo;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DialogFragmentSwtichCountryBinding;
import unnamed.BaseRecyclerAdapter;
import unnamed.BindingRecyclerAdapter;
import unnamed.SwitchCountryEvent;
import unnamed.OnListItemClickListener;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import org.greenrobot.eventbus.EventBus;

public class SwitchCountryDialogFragment extends BaseDialogFragment<DialogFragmentSwtichCountryBinding> implements OnListItemClickListener<CountryInfo> {

    @Override
    public void initView(Context context, View view, @Nullable AttributeSet attrs) {
        loadCountries();
    }

    public final void loadCountries() {
        Map<String, Object> params = new HashMap<>();
        // isRegistrationConfig=1 is the only query parameter sent.
        params.put("isRegistrationConfig", 1);
        RetrofitJsonManager.getInstance().getApiService()
                .getCountries(params)
                .compose(RxSchedulers.<List<CountryInfo>>applySchedulers())
                .subscribe(new ResponseObserver<List<CountryInfo>>(false, null) {

                    @Override
                    public void _onError(String message, int status) {
                        super._onError(message, status);
                        // On failure the progress view is hidden and no list is shown; nothing
                        // retries the request.
                        binding.pbLoadingItem.setVisibility(View.GONE);
                    }

                    @Override
                    public void _onNext(List<CountryInfo> countryInfos) {
                        binding.pbLoadingItem.setVisibility(View.GONE);
                        // A new adapter is built for each response, over the returned list itself,
                        // with a row layout resource id.
                        BaseRecyclerAdapter<CountryInfo> adapter = new BindingRecyclerAdapter<>(getContext(), countryInfos, 2131558747);
                        binding.recyclerView.setAdapter(adapter);
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        // The click listener is attached after the adapter, and taps route to
                        // onItemClick.
                        adapter.setItemClickListener(SwitchCountryDialogFragment.this);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return 2131558576;
    }

    @Override
    public void initListener(Context context) {

    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void onItemClick(int position, CountryInfo item) {
        // Dismisses first, then hands the chosen country to EventBus wrapped in a SwitchCountryEvent.
        dismiss();
        EventBus.getDefault().post(new SwitchCountryEvent(item));
    }


    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
