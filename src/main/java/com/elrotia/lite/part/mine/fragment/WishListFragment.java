/*
 * Shows a goods list that is either the wish list (type 1) or the recently viewed list (other
 * types), and switches the same refresh layout to a recommended-goods feed once that list runs out
 * or fails to load. initView reads url and type from the arguments before super.initView runs, and
 * getRefreshConfig builds its page request from both. The recycler callback reads canLoadRecommend
 * to decide what each result is. While it is true, data is one of the list's own pages. After
 * loadRecommend swaps the data source and clears the flag, data is a RecommendGoodsBean whose
 * listings are appended, with a -10086 title row added once on the wish list. A LoginStateEvent
 * restores the flag and the original source, then reloads.
 */
package com.elrotia.lite.part.mine.fragment;

import androidx.appcompat.app.AlertDialog;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseListFragment;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.RecommendGoodsBean;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.part.mine.viewModel.WishListFragmentViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.FragmentWishListBinding;
import unnamed.GoodsItemListener;
import unnamed.ListDataSource;
import unnamed.AppLogger;
import unnamed.LoginStateEvent;
import unnamed.RecyclerCallback;
import unnamed.ResourceUtils;
import unnamed.ScaleFadeItemAnimator;
import androidx.core.util.Pair;
import unnamed.DialogUtil;
import io.reactivex.Observable;

/**
 * 收藏、浏览记录
 */

@CreateViewModel(WishListFragmentViewModel.class)
public class WishListFragment extends BaseListFragment<WishListFragmentViewModel, GoodsInfo> implements GoodsItemListener {
    /**
     * Latest delete confirmation; onItemRemoved dismisses it if it is still showing.
     */
    public AlertDialog dialog;
    /**
     * 1 selects the wish list and is the default when the argument is absent; other values get the
     * recently viewed empty message.
     */
    public int type;
    public String url;

    /**
     * LogoutEvent reinstalls this source to undo the recommendation source that loadRecommend set.
     */
    @Override
    public ListDataSource getRefreshConfig() {
        return viewModel.createPageRequest(url, type, adapter);
    }

    /**
     * Runs on the main thread for every LoginStateEvent. It clears both recommendation flags, so
     * the next empty or failed load can start recommendations again and add a fresh title row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogoutEvent(LoginStateEvent event) {
        canLoadRecommend = true;
        recommendHeaderAdded = false;
        binding.refreshLayout.setRefreshRecyclerNetConfig(getRefreshConfig());
        // loadRecommend turned on refresh and load more and turned off special judgment, so the
        // wish list's settings from initView are applied again here.
        if (type == 1) {
            binding.refreshLayout.setSpecialJudgment(true);
            binding.refreshLayout.setRefreshAndLoadMoreEnabled(false, false);
        }
        binding.refreshLayout.setRefreshConfig(false, true);
        binding.refreshLayout.refreshData();
    }

    @Override
    public void initData() {
        binding.refreshLayout.refreshData();
    }

    @Override
    public int getItemType() {
        return R.layout.item_wish_list;
    }

    @Override
    public void initView() {
        // The fragment must be created with arguments; a missing "url" leaves url null.
        url = getArguments().getString("url");
        type = getArguments().getInt("type", 1);
        binding.refreshLayout.getRecyclerView().setItemAnimator(new ScaleFadeItemAnimator());
        super.initView();
        // the rows' binding sends their taps to the adapter's presenter, the item child listener
        adapter.setItemChildClickListener(this);
        binding.refreshLayout.setIsDatObject(true);
        if (type == 1) {
            binding.refreshLayout.setSpecialJudgment(true);
            binding.refreshLayout.setRefreshAndLoadMoreEnabled(false, false);
            // Registers the title layout for view type -10086, which getItemViewType returns for
            // the header row that onLoadSuccess inserts.
            adapter.addItemType(-10086, R.layout.item_goods_wish_recommend_title);
        }
        binding.refreshLayout.setRefreshConfig(false, true);
        binding.refreshLayout.setAddLoadMoteStatusView(true);
        // type 1 gets the wish list empty text; every other type gets the recently viewed text.
        binding.refreshLayout.setEmptyMsg(ResourceUtils.getString(type == 1 ? R.string.Empty_Wishlist : R.string.Empty_recently));
        binding.refreshLayout.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<Object>() {
            @Override
            public void onNoMoreData(int page) {
                super.onNoMoreData(page);
                loadRecommend(page);
            }

            @Override
            public void onLoadFailed(String msg, int code, int page) {
                super.onLoadFailed(msg, code, page);
                loadRecommend(page);
            }

            @Override
            public void onLoadSuccess(Object data, int page) {
                List list;
                // While true, data came from the list's own source and is cast to List; once
                // false, it came from the recommendation source and is cast to RecommendGoodsBean.
                if (canLoadRecommend) {
                    list = (List) data;
                    // A null or empty page ends the refresh and disables load more. The empty view
                    // shows only if the adapter holds nothing, so rows from earlier pages stay.
                    // The return also skips listCallback.
                    if (list == null || list.size() < 1) {
                        binding.refreshLayout.getRefreshLayout().finishRefresh();
                        binding.refreshLayout.setRefreshConfig(false, false);
                        if (adapter == null || adapter.isDataEmpty()) {
                            binding.refreshLayout.showEmptyView();
                        }
                        return;
                    }
                    if (type == 1) {
                        // Wish list rows are flagged to show delete and edit controls; the cast
                        // assumes the page holds GoodsInfo.
                        for (GoodsInfo g : (List<GoodsInfo>)list) {
                            g.isShowDeleteOrEditor = true;
                        }
                    }
                    binding.refreshLayout.requestNetObjectSuccess(list, page);
                } else {
                    AppLogger.log("setRecyclerViewLoadRecommendrequestNetObjectSuccess");
                    RecommendGoodsBean dataObject = (RecommendGoodsBean) data;
                    List<GoodsInfo> recommendList = dataObject.listings;
                    list = recommendList;
                    // Once a title row exists, the current items go to
                    // viewModel.countFirstTypeGoods before the new batch is appended.
                    if (recommendHeaderAdded) {
                        viewModel.countFirstTypeGoods(adapter.getItems());
                    }
                    // Each listing is marked type 1 before the title row is inserted, so the title
                    // keeps -10086; listings must be non-null here.
                    for (GoodsInfo g : dataObject.listings) {
                        g.type = 1;
                    }

                    // 收藏列表首次加载推荐商品时，在前面插入标题项(-10086)
                    if (recommendList != null && recommendList.size() > 0 && !recommendHeaderAdded && type == 1) {
                        recommendHeaderAdded = true;
                        GoodsInfo mGoodsInfo = new GoodsInfo();
                        mGoodsInfo.type = -10086;
                        recommendList.add(0, mGoodsInfo);
                    }

                    // The fixed page value 3 is passed rather than the reported page.
                    binding.refreshLayout.requestNetObjectSuccess(recommendList, 3);
                }
                // Only page 1 reaches listCallback; in recommendation mode, list is the
                // recommended listings, including any title row.
                if (page == 1 && listCallback != null) {
                    listCallback.onLoadSuccess(list, page);
                }
            }
        });
    }

    public void clearAndShowEmpty() {
        adapter.clear();
        binding.refreshLayout.showEmptyView();
    }

    /**
     * Starts true and is set false once recommendations start. A login state change sets it back.
     */
    public boolean canLoadRecommend = true;
    /**
     * Set once the title row is inserted. It stops a second title being added and makes
     * loadRecommend's skip leave that row out; a LoginStateEvent clears it.
     */
    public boolean recommendHeaderAdded;

    /*
     * 显示删除弹窗
     *
     * */
    public void showDeleteDialog(GoodsInfo g, int position) {
        if (dialog != null) {
            dialog = null;
        }
        dialog = DialogUtil.showConfirmDialog(context, ResourceUtils.getString(R.string.Remove_item), ResourceUtils.getString(R.string.Are_you_sure_you_want_to_delete_the_selected_item),
                ResourceUtils.getString(R.string.Remove), ResourceUtils.getString(R.string.Cancel),
                (dialog, whitch)->{
                    // Confirm hands the item and its position to viewModel.loadGoodsDetail without
                    // dismissing the dialog; onItemRemoved dismisses it if it is still showing.
                    viewModel.loadGoodsDetail(g,position);
                }, (dialog, whitch)->{
                    dialog.dismiss();
                });
    }

    /**
     * Optional, since onLoadSuccess checks it for null; it receives only page 1 results and is set
     * through setListCallback.
     */
    public RecyclerCallback listCallback;

    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public void onDataLoaded() {
    }

    /**
     * Removes the row at position, then shows the empty view if nothing remains.
     */
    @Override
    public void onItemRemoved(GoodsInfo goodsInfo, int position) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        adapter.removeItem(position);
        if (adapter.isDataEmpty()) {
            binding.refreshLayout.showEmptyView();
        }
    }

    @Override
    public int getItemViewType(int layoutResId, Pair<Integer, Integer> spanInfo, GoodsInfo item) {
        // Maps the title row to its own view type so it uses item_goods_wish_recommend_title.
        if (item.type == -10086) {
            return -10086;
        } else {
            return super.getItemViewType(layoutResId, spanInfo, item);
        }
    }

    /**
     * Type 2 logs the recent list event and type 1 the wish list event, while other types log
     * nothing; every type then opens the goods details with the item's fields.
     */
    @Override
    public void onItemClick(int pos, GoodsInfo g) {
        if (type == 2) {
            GoogleAnalyticsManager.getInstance().sendClickEvent("Recent_List_Item");
        } else if (type == 1) {
            GoogleAnalyticsManager.getInstance().sendClickEvent("Wish_List_Item");
        }
        CommonGoodsDetailsActivity.Companion.start(context, g.listingId, g.skuId, g.title, g.getSalePrice(), g.maxListPrice, g.image, false);
    }

    /**
     * Does nothing once canLoadRecommend is false, so it runs once until a LoginStateEvent resets
     * the flag. It swaps the layout's data source for a recommendation request and enables refresh
     * and load more.
     */
    public final void loadRecommend(int page) {
        AppLogger.log("setRecyclerViewLoadRecommend" + canLoadRecommend);
        if (!canLoadRecommend) {
            return;
        }

        List list = adapter.getItems();

        binding.refreshLayout.setRefreshAndLoadMoreEnabled(true, true);
        binding.refreshLayout.setSpecialJudgment(false);
        binding.refreshLayout.setIsDatObject(true);

        // Counts the non-title rows shown when recommendations start; these are the list's own
        // items.
        int loadedCount = 0;
        for (GoodsInfo g : (List<GoodsInfo>)list) {
            if (g.type != -10086) {
                loadedCount++;
            }
        }
        // A final copy so the anonymous ListDataSource can capture the count.
        int finalLoadedCount = loadedCount;
        binding.refreshLayout.setRefreshRecyclerNetConfig(new ListDataSource() {
            @Override
            public Observable getData(Map<String, Object> param, int page) {
                // skip is the row count minus the counted own items, minus one if a title exists.
                // With 5 own items it starts at 5-5-0=0. If list then holds 26 rows (5 own, a
                // title and 20 recommended), it is 26-5-1=20.
                param.put("skip", list.size() - finalLoadedCount - (recommendHeaderAdded ? 1 : 0));
                param.put("limit", 20);
                // Each request asks for 20 recommended goods, with the fixed first argument 7.
                return RetrofitJsonManager.getInstance().getApiService().getRecommendedGoodsList(7, param);
            }
        });
        // On page 1 the recommendations load as a refresh; on a later page they load as load more.
        if (page == 1) {
            binding.refreshLayout.refreshData();
        } else {
            binding.refreshLayout.onLoadMore();
            AppLogger.log("setRecyclerViewLoadRecommend onLoadMore");
        }
        // From here, onLoadSuccess takes the recommendation branch, and onNoMoreData and
        // onLoadFailed no longer start a new recommendation source.
        canLoadRecommend = false;
    }

    /**
     * Passing null is allowed; onLoadSuccess then skips the callback.
     */
    public void setListCallback(RecyclerCallback listCallback) {
        this.listCallback = listCallback;
    }

}
