/*
 * Shows the group-buy orders the user joined, each row counting down to its expiry. The recycler
 * treats the response as one GroupBean and takes its groupOrders as the rows. Each row binding
 * starts a countdown whose disposable and remaining time are stored on the row's bean, so a
 * rebound or recycled row can resume or stop it. Row clicks open the order detail, and onDestroy
 * disposes any countdown still running.
 */
package com.elrotia.lite.part.mine.activity;

import android.os.SystemClock;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseListActivity;
import com.elrotia.lite.bean.GroupBean;
import com.elrotia.lite.bean.GroupListBean;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.mine.viewModel.MineGroupListViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import java.util.List;
import java.util.Map;

import unnamed.AppRouter;
import unnamed.BaseView;
import unnamed.CountdownCallback;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import unnamed.GroupListItemBinding;
import unnamed.ItemBinder;
import unnamed.ListDataSource;
import unnamed.RecyclerCallback;
import unnamed.ResourceUtils;
import unnamed.AppViewUtils;
import unnamed.DateTimeUtils;

@CreateViewModel(MineGroupListViewModel.class)
public class MineGroupListActivity extends BaseListActivity<MineGroupListViewModel, GroupListBean> implements BaseView {
    @Override
    public String getTitleText() {
        return ResourceUtils.getString(R.string.mine_group_list_toolbar_title);
    }

    @Override
    public int getItemType() {
        return R.layout.item_mine_group;
    }

    @Override
    public void initView() {
        super.initView();
        // Needed because the response is an object rather than a list: the callback hands its
        // groupOrders and the size to the recycler.
        binding.recyclerView.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<GroupBean>() {
            @Override
            public void onLoadSuccess(GroupBean data, int dataSourceSize) {
                binding.recyclerView.requestNetObjectSuccess(data.groupOrders, dataSourceSize);
            }
        });
        // Tells the recycler to expect that single object, pairing with the callback above.
        binding.recyclerView.setIsDatObject(true);
        binding.recyclerView.loadData();
        binding.toolbar.setBackgroundResource(R.color.groupMineToolbarBackground);
        binding.recyclerView.setRecyclerViewBackgroundRes(R.color.groupMineToolbarBackground);
        GoogleAnalyticsManager.getInstance().sendScreenName("Group_Join_List");
        // the rows route their clicks through the presenter variable
        adapter.setItemChildClickListener(this);

        adapter.setItemBinder(new ItemBinder<GroupListBean, GroupListItemBinding>() {
            @Override
            public void bind(GroupListItemBinding itemBinding, int position, int itemType, GroupListBean data) {
                // Stop the countdown of the item this row view showed before
                Object previous = itemBinding.tvH.getTag();
                // The tag holds the bean this row view last showed; a different bean means the
                // view was recycled, and the old countdown would otherwise keep writing into these
                // text views.
                if (previous instanceof GroupListBean && previous != data) {
                    GroupListBean previousData = (GroupListBean) previous;
                    if (previousData.timeDisposable != null && !previousData.timeDisposable.isDisposed()) {
                        previousData.timeDisposable.dispose();
                    }
                }
                itemBinding.tvH.setTag(data);
                // Restart the item's countdown from its remaining time
                if (data.timeDisposable != null && !data.timeDisposable.isDisposed()) {
                    data.timeDisposable.dispose();
                }
                // Remaining time is computed on the first bind from queryTime and expiredAt. For
                // example, 2 h 30 min apart gives 9,000,000 ms. Later binds take off the time
                // since the last tick.
                if (data.timeDisposable == null) {
                    data.teamTimeDiffer = DateTimeUtils.diffMillis(data.queryTime, data.expiredAt);
                } else {
                    // Example: a tick left 60,000 ms and the row is rebound 5,000 ms later, giving
                    // 55,000 ms. A disposed but non-null disposable also takes this path.
                    data.teamTimeDiffer -= SystemClock.elapsedRealtime() - data.teamTimeTicked;
                }
                AppViewUtils.startCountdownFrom(data.teamTimeDiffer, null, itemBinding.tvH, itemBinding.tvM, itemBinding.tvS, new CountdownCallback() {
                    @Override
                    public void onTick(long countTime) {
                        super.onTick(countTime);
                        // Each tick records the remaining time and the clock reading, the two
                        // values the next rebind uses.
                        data.teamTimeDiffer = countTime;
                        data.teamTimeTicked = SystemClock.elapsedRealtime();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // Keeping the disposable on the bean lets later binds and onDestroy stop
                        // this countdown.
                        data.timeDisposable = disposable;
                    }

                    @Override
                    public void onFinish() {
                        // When a countdown ends the whole list reloads; clearing the disposable
                        // makes the next bind recompute from queryTime and expiredAt.
                        binding.recyclerView.refreshData();
                        data.timeDisposable = null;
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                });

            }
        });
    }

    @Override
    public ListDataSource getRefreshConfig() {
        return new ListDataSource() {
            @Override
            public Observable getData(Map<String, Object> map, int i) {
                return viewModel.fetchGroupList(map);
            }
        };
    }

    @Override
    public void onItemClick(int position, GroupListBean data) {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Group_Join_Record");
        // Opens the order detail by the row's group member ID.
        AppRouter.openGroupBuyOrderDetail(this, data.groupMemberId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop countdowns that are still running
        if (adapter != null) {
            List<GroupListBean> orderItems = adapter.getItems();
            if (orderItems != null && orderItems.size() > 0) {
                for (GroupListBean item : orderItems) {
                    if (item.timeDisposable != null && !item.timeDisposable.isDisposed()) {
                        item.timeDisposable.dispose();
                    }
                }
            }
        }
    }
}
