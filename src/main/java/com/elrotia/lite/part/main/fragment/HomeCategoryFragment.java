/*
 * Shows a two-column grid of goods for one category id, loaded page by page through the base list
 * fragment. initView reads categoryId from the arguments (default 1), configures the refresh
 * layout and its load callbacks, then starts the first load. Each page request goes through
 * getRefreshConfig to the view model's loadHomeListingTags with the current page. A successful
 * load hands the listings of the returned bean to the refresh layout, a failure shows a toast
 * chosen by error code, and a login event starts a fresh load; tapping an item opens the goods
 * detail screen.
 */
package com.elrotia.lite.part.main.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseListFragment;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.HomeListingTagBean;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.part.main.viewmodel.HomeCategoryViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ErrorHandler;
import unnamed.ItemBinder;
import unnamed.AbstractGoodsInfoItemBinding;
import unnamed.ListDataSource;
import unnamed.LoginStateEvent;
import io.reactivex.Observable;
import unnamed.RecyclerCallback;
import unnamed.ResourceUtils;
import com.elrotia.widgets.ToastUtil;

@CreateViewModel(HomeCategoryViewModel.class)
public class HomeCategoryFragment extends BaseListFragment<HomeCategoryViewModel, GoodsInfo> {

    /**
     * Set in initView before the first load and read every time getData asks for a page.
     */
    public int categoryId;

    @Override
    public int getItemType() {
        return R.layout.item_home_goods;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Two spans per row, scrolling vertically.
        return new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public ListDataSource getRefreshConfig() {
        return new ListDataSource() {

            @Override
            public Observable getData(Map<String, Object> params, int page) {
                // Params and page pass through unchanged; categoryId is read when each request is
                // made, not when the source is created.
                return viewModel.loadHomeListingTags(params, categoryId, page);
            }
        };
    }

    @Override
    public void onItemClick(int position, GoodsInfo recommendGoods) {
        // Opens the detail screen with the item's listing id, sku, title, sale price, highest list
        // price and image, and a final flag of false.
        CommonGoodsDetailsActivity.Companion.start(context, recommendGoods.getListingId(), recommendGoods.skuId, recommendGoods.title, recommendGoods.getSalePrice(), recommendGoods.maxListPrice, recommendGoods.image, false);
    }

    @Override
    public void initView() {
        super.initView();
        // Must be set before loadData below because getData reads it; a missing key gives 1.
        categoryId = getArguments().getInt("categoryId", 1);
        binding.refreshLayout.setEmptyMsg(ResourceUtils.getString(R.string.page_no_product));
        binding.refreshLayout.setIsDatObject(true);
        binding.refreshLayout.setIsShowErrorToast(false);
        binding.refreshLayout.setAddLoadMoteStatusView(true);
        binding.refreshLayout.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<HomeListingTagBean>() {

            @Override
            public void onLoadFailed(String msg, int code, int statusCode) {
                super.onLoadFailed(msg, code, statusCode);
                // After the base handling, code 5005 gets a fixed toast and every other code goes
                // to ErrorHandler.
                if (code == 5005) {
                    ToastUtil.INSTANCE.toast("page not found");
                } else {
                    ErrorHandler.showErrorToast(code);
                }
            }

            @Override
            public void onLoadSuccess(HomeListingTagBean t, int loadStatus) {
                // Only the bean's listings are forwarded, together with the load status.
                binding.refreshLayout.requestNetObjectSuccess(t.listings, loadStatus);
            }
        });

        // the row's own click (its binding) goes to the presenter, as on the home feed
        adapter.setItemChildClickListener(this);
        // The binder's bind does nothing.
        adapter.setItemBinder(new ItemBinder<GoodsInfo, AbstractGoodsInfoItemBinding>() {
            @Override
            public void bind(AbstractGoodsInfoItemBinding holder, int position, int viewId, GoodsInfo goodsInfo) {
            }
        });
        // Started last so the callback and binder are in place before any result arrives.
        binding.refreshLayout.loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogoutEvent(LoginStateEvent event) {
        // Only a login event reloads; a logout event (isLogin false) changes nothing.
        if (event.isLogin) {
            binding.refreshLayout.loadData();
        }
    }
}
