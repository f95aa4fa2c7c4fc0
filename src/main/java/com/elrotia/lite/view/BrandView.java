/*
 * Shows brands in a two-row grid: fewer than six hides the view, six or seven show the first six
 * in three columns, and eight or more show the first eight in four columns. The adapter is built
 * in initAttributes, and its item binder sets each item's state from the current spanCount. Item
 * clicks are forwarded to the BrandClickListener. A more click is only forwarded while the title
 * row is shown.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.lite.bean.BrandInfor;

import java.util.ArrayList;
import java.util.List;

import unnamed.BrandViewLayoutBinding;
import unnamed.BindingRecyclerAdapter;
import unnamed.ItemBinder;
import unnamed.AllBrandItemBindingImpl;
import unnamed.BrandClickListener;
import unnamed.OnListItemClickListener;

/**
 * Shows six or eight brands in a two-row grid.
 */
public class BrandView extends BaseCustomView<BrandViewLayoutBinding> implements OnListItemClickListener<BrandInfor.BrandsBean> {
    public BrandView(Context context) {
        super(context);
    }

    public BrandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return 2131558522;
    }

    @Override
    public void initView(Context context) {

    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {

        // brandAdapter stays null until this runs, and setData relies on it. The adapter starts
        // with no items.
        brandAdapter = new BindingRecyclerAdapter<BrandInfor.BrandsBean>(getContext(), null, 2131558520);
        brandAdapter.setItemBinder(new ItemBinder() {
            @Override
            public void bind(Object holder, int itemType, int position, Object object) {
                AllBrandItemBindingImpl binding = (AllBrandItemBindingImpl) holder;
                // spanCount is read when each item binds: 4 columns give state 0 and 3 give state
                // 1. Before setData, spanCount is 0 and the state is left unset.
                if (spanCount == 4){
                    binding.setState(0);
                }else if (spanCount == 3){
                    binding.setState(1);
                }
            }
        });
        binding.recyclerView.setAdapter(brandAdapter);
        brandAdapter.setItemClickListener(this);

        binding.setBrandView(this);
    }

    public int spanCount = 0;
    public GridLayoutManager layoutManager = null;
    public BindingRecyclerAdapter<BrandInfor.BrandsBean> brandAdapter;

    //列表条目数据
    public void setData(BrandInfor brandInfor) {
        // A missing settings object, a missing list or fewer than six brands hides the whole view.
        if (brandInfor == null || brandInfor.brandsSettings == null || brandInfor.brands == null || brandInfor.brands.size() < 6) {//没数据不处理
            setVisibility(GONE);
            return;
        }
        // appShow false hides the view even when there are enough brands.
        if (brandInfor.brandsSettings != null && !brandInfor.brandsSettings.appShow){
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // moreShow false hides the title row, which also stops onMoreClick from forwarding.
        if (brandInfor.brandsSettings != null && !brandInfor.brandsSettings.moreShow){ //是否展示更多按钮
            binding.titleView.setVisibility(GONE);
        }else {
            binding.titleView.setVisibility(VISIBLE);
        }
        setData(brandInfor.brands);
    }

    public void setBrands(List<BrandInfor.BrandsBean> list,boolean showTitle){
        // showTitle toggles the container view, not titleView.
        binding.container.setVisibility(showTitle?VISIBLE:GONE);
        setData(list);
    }

    public void setData(List<BrandInfor.BrandsBean> list) {
        if (list == null || list.size() < 6) {//没数据不处理
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        List<BrandInfor.BrandsBean> data = new ArrayList<>();
        // Example: seven brands keep six, giving spanCount 3. Ten brands keep eight, giving
        // spanCount 4. The copy keeps the adapter off a subList view of the caller's list.
        if (list.size() < 8){
            data.addAll(list.subList(0, 6));
        }else {
            data.addAll(list.subList(0, 8));
        }
        spanCount = data.size() / 2;
        // A new GridLayoutManager is built on each call so the column count can change between
        // data sets.
        layoutManager = new GridLayoutManager(getContext(), spanCount, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        brandAdapter.setItems(data);
    }

    /**
     * 品牌条目点击
     */
    @Override
    public void onItemClick(int position, BrandInfor.BrandsBean data) {
        if (viewClickListener != null) {
            viewClickListener.onBrandClick(position, data);
        }
    }

    public void onMoreClick() {  //更多
        // isShown is true only when the title row and all its ancestors are visible.
        if (viewClickListener != null && binding.titleView.isShown()){
            viewClickListener.onBrandsMoreClick();
        }
    }

    public BrandClickListener viewClickListener;

    public void setViewClickListener(BrandClickListener listener) {
        this.viewClickListener = listener;
    }
}
