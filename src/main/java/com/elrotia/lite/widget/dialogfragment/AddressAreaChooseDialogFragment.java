/*
 * Shows a bottom-aligned list dialog for choosing one address level: states when level is 1,
 * cities under parentId when it is 2, and areas under parentId otherwise. initData creates a
 * PageStateManager on the recycler view whose retry runs loadData again, then loads at once. Each
 * loader shows the loading state, requests the list for the account's country id and passes the
 * result to setList, which builds the adapter on the first load and replaces its items on later
 * ones. Tapping an item reports the level and item to listener and dismisses the dialog.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.AddressAreaListInfo;
import com.elrotia.lite.bean.AreaBean;
import com.elrotia.lite.bean.CityBean;
import com.elrotia.lite.bean.StateBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;

import java.util.List;

import unnamed.PopAddressAreaChooseBinding;
import unnamed.BindingRecyclerAdapter;
import unnamed.PageStateManager;
import unnamed.OnAreaSelectedListener;
import unnamed.OnListItemClickListener;
import unnamed.RxSchedulers;
import unnamed.ResponseObserver;

/**
 * 地址选择器,地址列表切换等
 */
public class AddressAreaChooseDialogFragment extends BaseDialogFragment<PopAddressAreaChooseBinding> implements OnListItemClickListener<AddressAreaListInfo> {
    /**
     * Read only in loadData: it is the state id when level is 2 and the city id for any level
     * other than 1 or 2; level 1 ignores it.
     */
    public long parentId;
    public int level;
    /**
     * May stay null; onItemClick then just dismisses without reporting.
     */
    public OnAreaSelectedListener listener;
    public PageStateManager loadingHelper;

    @Override
    public void initListener(Context context) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_address_area_choose;
    }

    @Override
    public void initView(Context context, View root, AttributeSet attrs) {

    }

    @Override
    public void initData(Context context) {
        // loadingHelper has to exist before loadData runs, since every loader calls showLoading on
        // it first; its retry lambda reruns loadData with whatever level and parentId hold at that
        // time.
        loadingHelper = PageStateManager.create(binding.recyclerView, () -> loadData());
        loadData();
        binding.closeImage.setOnClickListener(v -> dismiss());
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public final void loadData() {
        // Any level other than 1 or 2, including the default 0, falls through to the areas
        // request.
        if (level == 1)
            loadStates();
        else if (level == 2)
            loadCities(parentId);
        else
            loadAreas(parentId);
    }

    public void loadAreas(long cityId) {
        loadingHelper.showLoading();
        // The areas request takes the country id first and the city id second, the reverse of the
        // order used for cities below.
        RetrofitJsonManager.getInstance().apiService.getDistrictInfo(AccountManager.getInstance().getCountryId(), cityId).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<AreaBean>(false, null) {

            @Override
            public void _onError(String ex, int code) {
                super._onError(ex, code);
                showError(ex, code);
            }

            @Override
            public void _onNext(AreaBean loginInfo) {
                setList(loginInfo.areas);
            }

        });
    }

    public void loadCities(long stateId) {
        loadingHelper.showLoading();
        RetrofitJsonManager.getInstance().apiService.getCityInfo(stateId, AccountManager.getInstance().getCountryId()).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<CityBean>(false, null) {


            // A city failure runs the superclass handling and then switches loadingHelper to its
            // error view.
            @Override
            public void _onError(String ex, int code) {
                super._onError(ex, code);
                showError(ex, code);
            }

            @Override
            public void _onNext(CityBean loginInfo) {
                setList(loginInfo.cities);
            }

        });
    }

    public final void loadStates() {
        loadingHelper.showLoading();
        RetrofitJsonManager.getInstance().apiService.getProvinceInfo(AccountManager.getInstance().getCountryId()).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<StateBean>(false, null) {

            @Override
            public void _onError(String ex, int code) {
                super._onError(ex, code);
                showError(ex, code);
            }

            @Override
            public void _onNext(StateBean loginInfo) {
                setList(loginInfo.states);
            }

        });
    }

    /**
     * Created on the first successful load and kept afterwards, so the layout manager, adapter and
     * item click listener are attached only once.
     */
    public BindingRecyclerAdapter adapter;

    public final void setList(List<AddressAreaListInfo> list) {
        if (adapter == null) {
            adapter = new BindingRecyclerAdapter<>(getActivity(), list, R.layout.item_address_choose);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerView.setAdapter(adapter);
            adapter.setItemClickListener(this);
        } else {
            // Later loads, such as a retry after an error, swap the items inside the existing
            // adapter.
            adapter.replaceItems(list);
        }
        loadingHelper.showContent();
    }

    public final void showError(String errorMsg, int code) {
        // The message and code are not used; only the generic error view is shown.
        loadingHelper.showError();
    }

    @Override
    public void onItemClick(int position, AddressAreaListInfo item) {
        if (listener != null) {
            listener.onAreaSelected(level, item);
        }
        // The dialog is dismissed whether or not a listener is set.
        dismiss();
    }

}
