/*
 * Shows one level of areas as a tappable list and reports the chosen one through an event bus. On
 * view setup it reads the parent area id from the arguments and asks the view model to load. The
 * view model then drives the page state through the loading, empty, error and showAreas callbacks.
 * Tapping a row posts that row together with the whole loaded response, then closes the host
 * activity.
 */
package com.elrotia.lite.part.address.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BasePageManageFragment;
import com.elrotia.lite.bean.AreasInfo;
import com.elrotia.lite.part.address.viewModel.CityListFragmentViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import unnamed.AreaSelectedEvent;
import unnamed.BaseRecyclerAdapter;
import unnamed.BindingRecyclerAdapter;
import unnamed.CityListView;
import unnamed.OnListItemClickListener;
import unnamed.FragmentCityListBinding;
import org.greenrobot.eventbus.EventBus;

@CreateViewModel(CityListFragmentViewModel.class)
public class CityListFragment extends BasePageManageFragment<CityListFragmentViewModel, FragmentCityListBinding> implements CityListView, OnListItemClickListener<AreasInfo.AreasBean> {

    /**
     * Parent id sent with the request, read from the "id" argument and 0 when that key is absent.
     */
    public int areaId;

    /**
     * Last loaded response, kept so a click can send it along with the chosen row.
     */
    public AreasInfo areasInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_city_list;
    }

    @Override
    public View getContentView() {
        return binding.recyclerView;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onItemClick(int position, AreasInfo.AreasBean data) {
        EventBus.getDefault().post(new AreaSelectedEvent(data, areasInfo));
        activity.finish();
    }

    @Override
    public void showAreas(AreasInfo bean) {
        areasInfo = bean;
        pageManager.showContent();
        // A fresh adapter is built on each load, so a reload replaces the list rather than
        // appending to it.
        BaseRecyclerAdapter adapter = new BindingRecyclerAdapter<>(activity, bean.areas, R.layout.item_city);
        adapter.setItemClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        this.lazyLoadPending = false;
    }

    @Override
    public void initView() {
        super.initView();
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments bundle.
        areaId = getArguments().getInt("id", 0);
        onReload();
    }

    @Override
    public void showLoading(String s) {
        pageManager.showLoading(s);
    }

    @Override
    public void showError(String s, int errorCode) {
        pageManager.showError(s);
    }

    @Override
    public void showEmpty(String s) {
        pageManager.showEmpty(s);
    }

    @Override
    public void onReload() {
        viewModel.loadAreas(areaId);
    }

    @Override
    public void onVisible() {
    }
}
