/*
 * Shows the home-page brand module as a grid of two rows with 3 or 4 columns, and forwards taps to
 * a BrandClickListener. initAttributes builds an empty adapter whose item binder picks a row
 * layout type from spanCount, adds spacing, and binds this view to the layout. setData(BrandInfor)
 * checks the settings flags and toggles the more link, then calls setData(List). That overload
 * needs at least 6 brands, keeps the first 6 or 8, sets spanCount to half of that, and installs a
 * new grid before replacing the items.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.R;
import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.lite.bean.BrandInfor;
import com.elrotia.lite.bean.BrandInfor.BrandsBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingRecyclerAdapter;
import unnamed.HomeBrandItemBinding;
import unnamed.DensityUtils;
import unnamed.HomeBrandViewLayoutBinding;
import unnamed.ItemBinder;
import unnamed.BrandClickListener;
import unnamed.OnListItemClickListener;
import unnamed.SpaceItemDecoration;

/**
 * 品牌模块
 */
public class HomeBrandView extends BaseCustomView<HomeBrandViewLayoutBinding> implements OnListItemClickListener<BrandsBean> {
    /**
     * Created once in initAttributes with no items; setData only replaces its contents.
     */
    public BindingRecyclerAdapter<BrandsBean> adapter;
    public BrandClickListener viewClickListener;
    /**
     * Stays 0 until setData runs. The item binder reads it on every bind, so it must be set before
     * replaceItems.
     */
    public int spanCount = 0;
    public GridLayoutManager gridLayoutManager = null;
    
    public HomeBrandView(Context context) {
        super(context);
    }
    
    public HomeBrandView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
    
    @Override
    public void initView(Context context) {
    
    }
    
    @Override
    public int getLayoutId() {
        return 2131558689;
    }
    
    @Override
    public void initAttributes(Context context, AttributeSet attributeSet) {
        adapter = new BindingRecyclerAdapter<BrandsBean>(
          getContext(), null, 2131558688);
        //修改item布局
        adapter.setItemBinder(new ItemBinder() {
            @Override
            public void bind(Object item, int childViewId, int position, Object params) {
                HomeBrandItemBinding binding = (HomeBrandItemBinding) item;
                if (spanCount == 4) {
                    binding.setLayoutType(0);
                } else if (spanCount == 3) {
                    binding.setLayoutType(1);
                }
            }
        });
        binding.brandRecyclerView.setAdapter(adapter);
        binding.brandRecyclerView.addItemDecoration(new SpaceItemDecoration((int) DensityUtils.getDimension(R.dimen.dp_10)));
        adapter.setItemClickListener(this);
        binding.setBrandView(this);
    }
    
    @Override
    public void initData(Context context) {
    
    }
    
    
    public void setViewClickListener(BrandClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }
    
    public void onMoreClick() {
        // The tap is forwarded only while the more link is actually shown, so hiding moreLayout
        // also disables it.
        if (viewClickListener != null && binding.moreLayout.isShown()) {
            viewClickListener.onBrandsMoreClick();
        }
    }
    
    @Override
    public void onItemClick(int position, BrandsBean brandsBean) {
        if (viewClickListener != null) {
            viewClickListener.onBrandClick(position, brandsBean);
        }
    }
    
    public void setData(List<BrandsBean> resultBean) {
        // With fewer than 6 brands, the whole module is hidden.
        if (resultBean == null || resultBean.size() < 6) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        List<BrandsBean> temp = new ArrayList<>();
        // 6 or 7 brands show 6 items, and 8 or more show the first 8. For example, 7 brands give 6
        // items with spanCount 3, and 10 brands give 8 items with spanCount 4.
        if(resultBean.size()<8){
            temp.addAll(resultBean.subList(0,6));
        }else {
            temp.addAll(resultBean.subList(0,8));
        }
        //总条数和两行相除，看列表应该有几列
        spanCount = temp.size() / 2;
        // A new manager is made on each call so the column count matches the new data.
        gridLayoutManager = new GridLayoutManager(getContext(), spanCount, GridLayoutManager.VERTICAL, false);
        binding.brandRecyclerView.setLayoutManager(gridLayoutManager);
        // Items are replaced after spanCount is updated, so rebound rows use the matching layout
        // type.
        adapter.replaceItems(temp);
    }
    
    /**
     * bind of setData
     *
     * @param homeViewBean home page view bean
     */
    public void setData(BrandInfor homeViewBean) {
        // appShow is checked for null before the test below, so a missing flag hides the module
        // instead of being read.
        if (homeViewBean == null 
                || homeViewBean.brandsSettings == null 
                || homeViewBean.brands == null || homeViewBean.brands.size() < 6
                || homeViewBean.brandsSettings.appShow == null) {
            setVisibility(GONE);
            return;
        }
        if (!homeViewBean.brandsSettings.appShow) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // The more link's visibility follows moreShow, and onMoreClick checks that visibility as
        // well.
        if (!homeViewBean.brandsSettings.moreShow) {
            binding.moreLayout.setVisibility(GONE);
        } else {
            binding.moreLayout.setVisibility(VISIBLE);
        }
        // The list overload repeats the at-least-6 check and sets up the grid.
        setData(homeViewBean.brands);
    }
}
