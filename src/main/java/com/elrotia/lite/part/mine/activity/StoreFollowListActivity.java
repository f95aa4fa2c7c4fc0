/*
 * Lists the stores the user follows, in a paged recycler driven by a loader from the view model.
 * Every store from a page load is marked as followed before it is handed to the recycler. Follow
 * changes arrive two ways. onFollowResult applies the server's count to a row. onStoreFollowEvent
 * applies an event posted after the user opens a store from this list. currentPosition links the
 * item click to that later event.
 */
package com.elrotia.lite.part.mine.activity;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseListActivity;
import com.elrotia.lite.bean.StoreFollowBean;
import com.elrotia.lite.bean.StoreFollowListBean;
import com.elrotia.lite.bean.StoreFollowNetBean;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.mine.viewModel.StoreFollowListViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppRouter;
import unnamed.StoreFollowEvent;
import unnamed.StoreFollowCallback;
import unnamed.ItemBinder;
import unnamed.StoreFollowBindingBase;
import unnamed.ResourceUtils;
import unnamed.RecyclerCallback;
import unnamed.ListDataSource;

//店铺关注列表
@CreateViewModel(StoreFollowListViewModel.class)
public class StoreFollowListActivity extends BaseListActivity<StoreFollowListViewModel, StoreFollowListBean> implements StoreFollowCallback {


    @Override
    public boolean shouldTrackPage() {
        return true;
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void onFollowResult(boolean isFollow, StoreFollowNetBean result, StoreFollowListBean data, int position) {
        // The follower count is taken from the server result rather than adjusted locally, so the
        // row shows the server's number.
        data.follows = result.follows;
        data.isFollow = isFollow;
        adapter.notifyItemChanged(position);
    }

    @Override
    public int getItemType() {
        return R.layout.item_store_follow_list;
    }

    @Override
    public ListDataSource getRefreshConfig() {
        return viewModel.createLoader(adapter);
    }

    @Override
    public String getTitleText() {
        return ResourceUtils.getString(R.string.my_favorite_store);
    }

    @Override
    public void initView() {
        super.initView();
        binding.recyclerView.setIsDatObject(true);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.loadData();
        binding.recyclerView.setRecyclerViewBackgroundRes(R.color.bg);
        binding.recyclerView.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<StoreFollowBean>() {
            @Override
            public void onLoadSuccess(StoreFollowBean data, int page) {
                // Every entry on this list is a followed store, so isFollow is forced to true.
                // When stores is null, the null is still passed on to the recycler.
                List<StoreFollowListBean> stores = data.stores;
                if (stores != null) {
                    for (StoreFollowListBean d : stores) {
                        d.isFollow = true;
                    }
                }
                binding.recyclerView.requestNetObjectSuccess(data.stores, page);
            }
        });
        adapter.setItemChildClickListener(this);
        adapter.setItemBinder(new ItemBinder<StoreFollowListBean, StoreFollowBindingBase>() {
            @Override
            public void bind(StoreFollowBindingBase itemBinding, int itemPosition, int itemType, StoreFollowListBean data) {
                // The rating bar is set by hand here; the rest of the row is filled by the item
                // layout's data binding.
                itemBinding.ratingBar.setRating(data.starRating);
            }
        });
        GoogleAnalyticsManager.getInstance().sendScreenName("Store_Save_List");
    }

    public void toggleFollow(StoreFollowListBean data, int position) {
        if (data.isFollow) {
            viewModel.followStore(data, position);
        } else {
            viewModel.unfollowStore(data, position);
        }
    }

    /**
     * Holds the row opened by the last item click, or -1 when no row waits for a follow event.
     */
    public int currentPosition = -1;

    @Override
    public void onItemClick(int position, StoreFollowListBean data) {
        currentPosition = position;
        AppRouter.openStoreDetails(this, data.id);
        GoogleAnalyticsManager.getInstance().sendClickEvent("Store_Save_Item");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoreFollowEvent(StoreFollowEvent event) {
        // Events that arrive without a preceding item click are ignored.
        if (currentPosition == -1) {
            return;
        }
        StoreFollowListBean data = (StoreFollowListBean) adapter.getItems().get(currentPosition);
        data.isFollow = event.isFollow;
        // The count is adjusted locally by one. For example, 10 followers with event.isFollow
        // false becomes 9.
        if (data.isFollow) {
            data.follows += 1;
        } else {
            data.follows -= 1;
        }
        adapter.notifyItemChanged(currentPosition);
        // The row is consumed after one event, so later events are ignored until another item is
        // clicked.
        currentPosition = -1;
    }
}
