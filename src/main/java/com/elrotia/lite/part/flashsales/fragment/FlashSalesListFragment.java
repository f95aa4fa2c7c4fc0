/*
 * Shows one flash sale tab as a paged list. The ListDataSource from getRefreshConfig fetches flash
 * goods for flashSalesId, the load listener hands results to the refresh layout, and the item
 * binder styles each row by its goodsType. On the first tab (position 0), once the first flash
 * load completes or fails, loadForPosition posts loadInitialPage. That call swaps in a source for
 * regular goods and turns on refresh and load-more, and later results arrive as lists that get one
 * header row. firstLoad and headerAdded are the state shared by these callbacks and that switch.
 */
package com.elrotia.lite.part.flashsales.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseListFragment;
import com.elrotia.lite.bean.FlashSalesGoodsBean;
import com.elrotia.lite.bean.FlashSalesGoodsListBean;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.flashsales.viewModel.FlashSalesFragmentViewModel;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.widget.FlashProgressView;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import java.util.List;
import java.util.Map;

import unnamed.AbstractFlashSalesBinding;
import unnamed.AppRouter;
import unnamed.BaseMVVMViewModel;
import unnamed.BindingRecyclerAdapter;
import unnamed.ItemBinder;
import unnamed.ListDataSource;
import io.reactivex.Observable;
import androidx.core.util.Pair;
import unnamed.RecyclerCallback;
import unnamed.ListFragmentBinding;
import unnamed.ResourceUtils;

@CreateViewModel(FlashSalesFragmentViewModel.class)
public class FlashSalesListFragment extends BaseListFragment<FlashSalesFragmentViewModel, FlashSalesGoodsListBean> {
    /**
     * Sale id sent with each flash page request. position is the tab index, and only tab 0 ever
     * switches to the regular goods list.
     */
    public long flashSalesId;
    public int position;

    /**
     * headerAdded makes the -1 header go in once and lets the skip math discount it. firstLoad
     * stays true until loadInitialPage runs and decides how onLoadSuccess reads its result.
     */
    public boolean headerAdded;
    public boolean firstLoad = true;

    @Override
    public ListDataSource getRefreshConfig() {
        return new ListDataSource() {
            @Override
            public Observable getData(Map<String, Object> map, int loadingStatus) {
                // When loadingStatus is 3 and rows already exist, the last row's index goes into
                // the request map as lastIndex. With no rows, the map is sent without it.
                if (getListPresenter(FlashSalesListFragment.this) != null
                        && loadingStatus == 3) {
                    List<FlashSalesGoodsListBean> list =
                            getListPresenterForData(FlashSalesListFragment.this).getItems();
                    if (list.size() != 0) {
                        map.put("lastIndex", list.get(list.size() - 1).index);
                    }
                }
                // The request goes through the view model with this tab's sale id. On tab 0 this
                // source is replaced once loadInitialPage installs its own.
                return ((FlashSalesFragmentViewModel) getViewModel(FlashSalesListFragment.this)).loadFlashSalesPage(map,
                        getFlashSalesId(FlashSalesListFragment.this));
            }
        };
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // A missing position defaults to 0, so such a fragment takes the first-tab path.
        flashSalesId = bundle.getLong("id", 0);
        position = bundle.getInt("position", 0);
        super.initView();
        binding.refreshLayout.setIsDatObject(true);
        binding.refreshLayout.setRecyclerViewBackgroundRes(R.drawable.bg_list_container);
        // The first tab starts with refresh and load-more off, and loadInitialPage turns both on
        // later. Other tabs have them from the start.
        if (position == 0) {
            binding.refreshLayout.setSpecialJudgment(true);
            binding.refreshLayout.setRefreshAndLoadMoreEnabled(false, false);
        } else {
            binding.refreshLayout.setRefreshAndLoadMoreEnabled(true, true);
        }
        binding.refreshLayout.setAddLoadMoteStatusView(true);
        binding.refreshLayout.setEmptyMsg(ResourceUtils.getString(R.string.rc_no_flash_sales_goods));
        // view type -1 is the header placed before the regular goods
        adapter.addItemType(-1, R.layout.item_flash_list_td_title);

        binding.refreshLayout.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<Object>() {
            @Override
            public void onLoadComplete(int loadingStatus) {
                super.onLoadComplete(loadingStatus);
                // Only the first tab switches sources. Doing so on failure as well means a failed
                // flash load still leads to the regular goods list.
                if (getPosition(FlashSalesListFragment.this) == 0) {
                    loadForPosition(FlashSalesListFragment.this, loadingStatus);
                }
            }

            @Override
            public void onLoadFailed(String msg, int code, int loadingStatus) {
                super.onLoadFailed(msg, code, loadingStatus);
                if (getPosition(FlashSalesListFragment.this) == 0) {
                    loadForPosition(FlashSalesListFragment.this, loadingStatus);
                }
            }

            @Override
            public void onLoadSuccess(Object o, int loadingStatus) {
                // After the switch, results are plain lists of regular goods. Each bean is tagged
                // goodsType 1, and a goodsType -1 header bean is put in front on the first
                // nonempty page. An empty or null page is passed on unchanged.
                if (!firstLoad) {
                    List<FlashSalesGoodsListBean> mList = (List<FlashSalesGoodsListBean>) o;
                    if (mList != null && mList.size() > 0) {
                        for (FlashSalesGoodsListBean bean : mList) {
                            bean.goodsType = 1;
                        }
                        if (!isHeaderAdded(FlashSalesListFragment.this)) {
                            FlashSalesGoodsListBean head = new FlashSalesGoodsListBean();
                            head.goodsType = -1;
                            mList.add(0, head);
                            setHeaderAdded(FlashSalesListFragment.this, true);
                        }
                    }
                    ((ListFragmentBinding) getRootBinding(FlashSalesListFragment.this)).refreshLayout.requestNetObjectSuccess(mList,
                            loadingStatus);
                } else {
                    // Before the switch, and always on tabs other than 0, the result is a
                    // FlashSalesGoodsBean whose skus become the rows.
                    FlashSalesGoodsBean data = (FlashSalesGoodsBean) o;
                    for (FlashSalesGoodsListBean bean : data.skus) {
                        // isStart is true only on the first tab while stock remains. For example,
                        // sold 3 of promiseStock 10 gives true, and sold 10 of 10 gives false.
                        bean.isStart = getPosition(FlashSalesListFragment.this) == 0 && bean.sold < bean.promiseStock;
                    }
                    ((ListFragmentBinding) getContentBinding(FlashSalesListFragment.this)).refreshLayout.requestNetObjectSuccess(data.skus,
                            loadingStatus);
                }
            }
        });

        adapter.setItemBinder(new ItemBinder<FlashSalesGoodsListBean, ViewDataBinding>() {
            @Override
            public void bind(ViewDataBinding binding, int bindingVariable, int position, FlashSalesGoodsListBean item) {
                if (position == -1) return;
                AbstractFlashSalesBinding aBinding = (AbstractFlashSalesBinding) binding;
                // Regular goods get a gray background and no progress bar. A skuStock above zero
                // shows the buy layout, and zero or below shows the sold-out layout.
                if (item.goodsType == 1) {
                    aBinding.itemLayout.setBackgroundResource(R.drawable.bg_default_gray);
                    aBinding.progressView.setVisibility(View.GONE);
                    if (item.skuStock > 0) {
                        aBinding.statusImage.setImageResource(R.mipmap.off_sale);
                        aBinding.buyLayout.setVisibility(View.VISIBLE);
                        aBinding.soldOutLayout.setVisibility(View.GONE);
                    } else {
                        aBinding.statusImage.setImageResource(R.mipmap.out_of_stock);
                        aBinding.buyLayout.setVisibility(View.GONE);
                        aBinding.soldOutLayout.setVisibility(View.VISIBLE);
                    }
                } else if (item.goodsType == 0) {
                    aBinding.itemLayout.setBackgroundResource(R.drawable.bg_flash_stroke);
                    aBinding.progressView.setVisibility(View.VISIBLE);
                    if (getPosition(FlashSalesListFragment.this) == 0) {
                        if (item.sold < item.promiseStock) {
                            aBinding.statusImage.setImageResource(R.mipmap.snapping_up);
                            aBinding.buyLayout.setVisibility(View.VISIBLE);
                            aBinding.soldOutLayout.setVisibility(View.GONE);
                        } else {
                            aBinding.statusImage.setImageResource(R.mipmap.sell_out);
                            aBinding.buyLayout.setVisibility(View.GONE);
                            aBinding.soldOutLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        aBinding.statusImage.setImageResource(R.mipmap.sold_out);
                        aBinding.buyLayout.setVisibility(View.GONE);
                        aBinding.soldOutLayout.setVisibility(View.VISIBLE);
                    }

                    // The progress bar shown above stays only for deep discounts, where
                    // activityPrice is at most 40% of listPrice and at most 60% of salePrice. With
                    // listPrice 100 and salePrice 80, activityPrice 40 passes both checks (40 ≤
                    // 40, 40 ≤ 48), while 45 fails the first and hides the bar.
                    if (item.activityPrice <= item.listPrice * 0.4 && item.activityPrice <= item.salePrice * 0.6) {
                        aBinding.progressView.setVisibility(View.VISIBLE);
                        FlashProgressView.setProgress(aBinding.progressView, item.sold,
                                item.promiseStock, 0);
                    } else {
                        aBinding.progressView.setVisibility(View.GONE);
                    }
                }
            }
        });
        binding.refreshLayout.setAddLoadMoteStatusView(true);
        binding.refreshLayout.setRefreshConfig(false, true);
        // The first load starts only after the listener and binder above are in place, so its
        // result goes through them.
        binding.refreshLayout.loadData();
    }

    @Override
    public int getItemType() {
        return R.layout.item_flash_sales;
    }

    @Override
    public int getItemViewType(int position, Pair<Integer, Integer> pair, FlashSalesGoodsListBean item) {
        // Any goodsType other than 0 or 1, such as the -1 header, serves directly as the view
        // type, which picks the layout registered for it. Types 0 and 1 fall back to the base
        // class type.
        if (item.goodsType != 0 && item.goodsType != 1) {
            return item.goodsType;
        }
        return super.getItemViewType(position, pair, item);
    }

    @Override
    public void onItemClick(int position, FlashSalesGoodsListBean data) {
        binding.refreshLayout.setIsShowPageManager(false);
        // Rows with goodsType 1 open the common goods details screen. Every other row logs a
        // Flash_Item click and opens flash sale details with its activityId, skuId and id.
        if (data.goodsType == 1) {//跳转到正常商品详情 : id,skuId,goodsTitle,price,mktPrice,goodsImage,isSosouChange
            CommonGoodsDetailsActivity.Companion.start(activity, data.id, data.skuId, data.title, data.salePrice, data.listPrice, data.image, false);
        } else {
            GoogleAnalyticsManager.getInstance().sendClickEvent("Flash_Item");
            AppRouter.openFlashSaleDetails(activity, data.activityId, data.skuId, data.id);
        }
    }


    /**
     * Static accessors used by the anonymous callbacks, each reading or writing an instance field
     * directly. getContentBinding and getRootBinding return the same binding, and getListPresenter
     * and getListPresenterForData return the same adapter.
     */
    public static BaseMVVMViewModel getViewModel(FlashSalesListFragment fragment) {
        return fragment.viewModel;
    }

    public static boolean isHeaderAdded(FlashSalesListFragment fragment) {
        return fragment.headerAdded;
    }

    public static boolean setHeaderAdded(FlashSalesListFragment fragment, boolean headerAdded) {
        return fragment.headerAdded = headerAdded;
    }

    public static int getPosition(FlashSalesListFragment fragment) {
        return fragment.position;
    }

    public static ViewDataBinding getContentBinding(FlashSalesListFragment fragment) {
        return fragment.binding;
    }

    public static ViewDataBinding getRootBinding(FlashSalesListFragment fragment) {
        return fragment.binding;
    }

    public static void loadForPosition(FlashSalesListFragment fragment, int loadingStatus) {
        // after the list has placed the page that just completed
        fragment.binding.getRoot().post(() -> fragment.loadInitialPage(loadingStatus));
    }

    public static BaseMVVMViewModel getFragmentViewModel(FlashSalesListFragment fragment) {
        return fragment.viewModel;
    }

    public static long getFlashSalesId(FlashSalesListFragment fragment) {
        return fragment.flashSalesId;
    }

    public static BindingRecyclerAdapter getListPresenterForData(FlashSalesListFragment fragment) {
        return fragment.adapter;
    }

    public static BindingRecyclerAdapter getListPresenter(FlashSalesListFragment fragment) {
        return fragment.adapter;
    }

    // After the flash sale items, switches the list source to the regular goods list
    public final void loadInitialPage(int loadingStatus) {
        // Runs at most once per fragment, so later completions and failures return here. Clearing
        // firstLoad also changes how onLoadSuccess parses results and allows the header to be
        // inserted.
        if (!firstLoad) return;
        firstLoad = false;
        List<FlashSalesGoodsListBean> items = adapter.getItems();
        binding.refreshLayout.setRefreshAndLoadMoreEnabled(true, true);
        binding.refreshLayout.setSpecialJudgment(false);
        // The count of flash rows and headers is fixed here. items.size() is read again on each
        // request, so skip counts only the regular rows added after the switch.
        int count = 0;
        // Headers go in only after firstLoad is false, so at this point the count is in practice
        // the flash rows.
        for (FlashSalesGoodsListBean bean : items) {
            if (bean.goodsType == 0 || bean.goodsType == -1) {
                count++;
            }
        }
        final int skip = count;

        binding.refreshLayout.setRefreshRecyclerNetConfig(new ListDataSource() {
            @Override
            public Observable getData(Map<String, Object> map, int loadingStatus) {
                // The skip value is the number of regular rows already shown, and pages hold 8.
                // With 5 flash rows at the switch, the first request sends 5 - 5 - 0 = 0. After 8
                // regular rows and the header arrive, the list holds 14, so the next request sends
                // 14 - 5 - 1 = 8.
                map.put("skip", items.size() - skip - (isHeaderAdded(FlashSalesListFragment.this) ? 1 : 0));
                map.put("limit", 8);
                return ((FlashSalesFragmentViewModel) getFragmentViewModel(FlashSalesListFragment.this)).loadFlashSalesList(map);
            }
        });
        // With no flash rows the new source reloads the list; else its goods follow the flash rows.
        if (count == 0) {
            binding.refreshLayout.loadData();
        } else {
            binding.refreshLayout.onLoadMore();
        }
    }
}
