/*
 * Shows brands in a four-column grid, with a hot-brands header and a divider above the regular
 * brand items, loaded page by page through the view model. initData requests page 1. For page 1,
 * showBrands builds the adapter and configures the refresh layout; later pages update the existing
 * adapter. Clicks on grid items and on hot-brand icons both go through openBrandLink, which routes
 * by link type. Errors and loading are shown through the page manager.
 */
package com.elrotia.lite.part.brand.activity;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.BrandInfor;
import com.elrotia.lite.part.brand.contract.BRandsContract$ViewModel;
import com.elrotia.lite.part.brand.viewmodel.BrandsViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import java.util.Map;

import unnamed.AppRouter;
import unnamed.BindingRecyclerAdapter;
import unnamed.ItemBrandsTopHotBinding;
import unnamed.BrandsView;
import unnamed.DensityUtils;
import unnamed.ItemBinder;
import unnamed.ListDataSource;
import unnamed.BrandClickListener;
import unnamed.RefreshLoadMoreCallback;
import io.reactivex.Observable;
import unnamed.OnListItemClickListener;
import unnamed.RecyclerCallback;
import unnamed.RefreshRecyclerBinding;
import unnamed.ResourceUtils;

/**
 * desc   : 品牌汇总界面
 */
@CreateViewModel(BrandsViewModel.class)
public class BrandsActivity extends BasePageManageActivity<BRandsContract$ViewModel, RefreshRecyclerBinding>
        implements BrandsView, BrandClickListener, OnListItemClickListener<BrandInfor.BrandsBean>, RefreshLoadMoreCallback {

    /**
     * Created only in showBrands for page 1, so page 1 must arrive before any later page is shown.
     */
    public BindingRecyclerAdapter<BrandInfor.BrandsBean> adapter;

    @Override
    public View getContentView() {
        return binding.refreshLayout;
    }

    @Override
    public void onLoadNextPage() {
        viewModel.loadBrandPage(2);
    }

    @Override
    public void onReload() {
        // Page 1 makes showBrands rebuild the adapter and reconfigure the refresh layout from
        // scratch.
        viewModel.loadBrandPage(1);
    }

    @Override
    public void initData() {
        super.initData();
        onReload();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brands;
    }

    @Override
    public void initView() {
        super.initView();
        // The layout's viewModel variable is bound to this activity, not to the viewModel field.
        binding.setViewModel(this);
        //设置沉浸式状态栏标题栏fitWindow问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and above, rootLayout's top margin is set to the status bar height so
            // content starts below the status bar. This only happens when the layout params
            // support margins.
            int statusBarHeight = DensityUtils.getStatusBarHeight(ResourceUtils.getContext());
            if (binding.rootLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.rootLayout.getLayoutParams();
                params.topMargin = statusBarHeight;
                binding.rootLayout.setLayoutParams(params);
            }
        }
    }

    @Override
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onItemClick(int pos, BrandInfor.BrandsBean data) {//品牌点击
        openBrandLink(data);
    }

    @Override
    public void onBrandClick(int pos, BrandInfor.BrandsBean data) {//品牌点击
        openBrandLink(data);
    }

    public final void openBrandLink(BrandInfor.BrandsBean bean) {
        // linkType is unboxed here, so a null linkType throws NullPointerException. Type 1 opens
        // brand search with the fixed value 5 and linkValue. Every other type goes to the generic
        // router.
        if (bean.linkType.intValue() == 1) {//关键词处理
            AppRouter.openNewSearchWithBrands(this, 5, bean.linkValue);
            return;
        }
        AppRouter.routeToTypeTarget(this, bean.linkType, bean.linkValue);
    }


    @Override
    public void showBrands(Map<String, BrandInfor> map, int page) {
        // Each page's data is keyed by "HOT_BRAND_KEY" and "BRAND_KEY", and either key may be
        // missing.
        BrandInfor hotBean = map.get("HOT_BRAND_KEY");
        BrandInfor otherBean = map.get("BRAND_KEY");
        if (page == 1) {
            pageManager.showContent();

            // If no regular brands came back, the adapter starts with a null item list.
            adapter = new BindingRecyclerAdapter<>(this, otherBean == null ? null : otherBean.brands, R.layout.all_brand_item);
            // The span lookup below makes positions 0 and 1 full width. That matches these two
            // headers if they are placed before the items.
            adapter.addHeader(2, R.layout.item_brands_top_hot, hotBean);//热门品牌
            adapter.addHeader(3, R.layout.item_goods_category_line, new BrandInfor());//分割线
            adapter.setHeaderBinder(new ItemBinder<BrandInfor, Object>() {
                @Override
                public void bind(Object holder, int pos, int type, BrandInfor data) {
                    // Only the hot-brands item needs extra binding. The cast assumes type 2 items
                    // are built with an ItemBrandsTopHotBinding.
                    if (type == 2) {//热门品牌绑定热门品牌图标
                        ItemBrandsTopHotBinding itemHolder = (ItemBrandsTopHotBinding) holder;
                        itemHolder.viewLine.setBrands(data.brands, false);
                        itemHolder.viewLine.setViewClickListener(BrandsActivity.this);
                    }
                }
            });

            // Four columns, so regular brands at positions 2 to 5 fill one row.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
            // 前两项占满一行
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int pos) {
                    if (pos == 0 || pos == 1) {
                        // getSpanCount returns 4 here, so each header takes the whole row.
                        return layoutManager.getSpanCount();
                    } else {
                        return 1;
                    }
                }
            });
            binding.refreshLayout.setAdapter(adapter, layoutManager);

            binding.refreshLayout.setIsDatObject(true);

            binding.refreshLayout.setRefreshAndLoadMoreEnabled(true, true);
            binding.refreshLayout.setRootViewBackgroundRes(R.color.bg_home_color);
            // Results fetched through the data source below come back here with their page number.
            // Only the brands list is forwarded to the refresh layout.
            binding.refreshLayout.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<BrandInfor>() {
                @Override
                public void onLoadSuccess(BrandInfor objBean, int page) {

                    binding.refreshLayout.requestNetObjectSuccess(objBean.brands, page);
                }
            });
            // The refresh layout's own loading calls fetchBrandList with its query map.
            binding.refreshLayout.setRefreshRecyclerNetConfig(new ListDataSource() {
                @Override
                public Observable getData(Map<String, Object> queryMap, int page) {
                    return viewModel.fetchBrandList(queryMap);
                }
            });
            binding.refreshLayout.setAddLoadMoteStatusView(false);
            binding.refreshLayout.initRefreshListener(this);

            binding.refreshLayout.setIsRefreshCallBack(true);
            binding.refreshLayout.setOnLoadMoreListener(this);

            adapter.setItemClickListener(this);

        } else {//下一页数据
            // A later page replaces the hot-brands header (type 2) with the new hot-brands data, then appends
            // any regular brands.
            adapter.updateHeader(2, hotBean);
            // Without regular brands, a later page only updates the header.
            if (otherBean != null) {
                adapter.addAllItems(otherBean.brands);
            }
        }

        // Both the refresh and load-more indicators are stopped for every page, so neither keeps
        // spinning whichever kind of load delivered the data.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.showContentView();


    }

    @Override
    public boolean isStatusBarDark() {
        return true;
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void showError(String msg, int page) {//加载失败回调
        // Any load failure replaces the whole page with the page manager's error state.
        pageManager.showError(msg);
    }

    @Override
    public void showLoading(String msg) {
        // Loading also goes through the page manager, which covers the whole content view.
        pageManager.showLoading(msg);
    }

    @Override
    public void onStartLoad() {

    }

}
