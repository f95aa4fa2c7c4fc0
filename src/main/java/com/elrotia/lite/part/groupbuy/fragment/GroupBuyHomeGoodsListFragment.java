/*
 * Shows one tag's group-buy goods as a paged two-column grid. initView reads the tag id from the
 * arguments and sets up the layout, the load callback and spacing before loadData starts the first
 * load. The data source from getRefreshConfig passes tagId and the page number to the view model's
 * loadGoodsByTag, and the load callback hands the response's groupBuyings list to the refresh
 * layout. Tapping an item opens its detail page. Wish-list toggles go through the view model, and
 * onWishListChanged redraws just the changed cell.
 */
package com.elrotia.lite.part.groupbuy.fragment;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseListFragment;
import com.elrotia.lite.bean.GroupBuyGoodsBean;
import com.elrotia.lite.bean.GroupBuyHomeTagGoodListBean;
import com.elrotia.lite.part.groupbuy.viewmodel.GroupBuyHomeGoodListFragmentViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import java.util.Map;

import unnamed.DensityUtils;
import unnamed.AppRouter;
import unnamed.RecyclerCallback;
import unnamed.GroupBuyHomeGoodsListView;
import unnamed.ListDataSource;
import io.reactivex.Observable;
import unnamed.GridSpacingItemDecoration;

@CreateViewModel(GroupBuyHomeGoodListFragmentViewModel.class)
public class GroupBuyHomeGoodsListFragment extends
    BaseListFragment<GroupBuyHomeGoodListFragmentViewModel, GroupBuyGoodsBean> implements
    GroupBuyHomeGoodsListView {



  /**
   * Tag whose goods are listed; it is 0 if the arguments carry no tagId.
   */
  public long tagId;

  @Override
  public RecyclerView.LayoutManager createLayoutManager() {
    // Two columns, vertical, not reversed; the spacing decoration in initView is also given 2
    // columns and must match this count.
    return new GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false);
  }

  @Override
  public ListDataSource getRefreshConfig() {
    return new ListDataSource() {
      @Override
      public Observable getData(Map<String, Object> param, int pageNum) {
        // Runs for each page load and reads tagId at call time, so tagId has to be set in initView
        // before loadData.
        return viewModel.loadGoodsByTag(param, tagId, pageNum);
      }
    };
  }


  public void refreshGoodsItem(int position, GroupBuyGoodsBean goodsInfo) {
    viewModel.toggleWishList(position, goodsInfo);
  }


  @Override
  public void onItemClick(int position, GroupBuyGoodsBean item) {
    // Passes two distinct ids: the SKU id and the group-buy item's own id.
    AppRouter.openGroupBuyGoodsDetail(activity, item.sku.id, item.id);
  }

  @Override
  public int getItemType() {
    return R.layout.item_group_buy_home_goods;
  }

  @Override
  public void initView() {
    super.initView();
    // The fragment must be created with an arguments bundle, or this line throws.
    tagId = getArguments().getLong("tagId", 0);
    binding.refreshLayout.setIsDatObject(true);
    binding.refreshLayout.setAddLoadMoteStatusView(true);
    binding.getRoot().setBackgroundResource(R.color.bg);
    binding.refreshLayout.setRootViewBackgroundRes(R.color.bg);
    // The cast requires the refresh layout's parent to be a LinearLayout; equal x16 margins are
    // then set on both sides.
    LinearLayout.LayoutParams layoutParams =
        (LinearLayout.LayoutParams) binding.refreshLayout.getLayoutParams();
    layoutParams.leftMargin = (int) DensityUtils.getDimension(R.dimen.x16);
    layoutParams.rightMargin = (int) DensityUtils.getDimension(R.dimen.x16);
    binding.refreshLayout.setLayoutParams(layoutParams);
    binding.refreshLayout.setRefreshRecyclerLoadStatusListener(
        new RecyclerCallback<GroupBuyHomeTagGoodListBean>() {
          @Override
          public void onLoadSuccess(GroupBuyHomeTagGoodListBean data, int count) {
            // Only the groupBuyings list of the response is handed to the layout, together with
            // count.
            binding.refreshLayout.requestNetObjectSuccess(data.groupBuyings, count);
          }
        });
    binding.refreshLayout.getRecyclerView().addItemDecoration(
        new GridSpacingItemDecoration((int) DensityUtils.getDimension(R.dimen.x7), 2));
    // Starts the first page load last, after the callback and the decoration are in place.
    binding.refreshLayout.loadData();
  }

  @Override
  public void onWishListChanged(int position, GroupBuyGoodsBean goodsInfo) {

    // Redraws only this position rather than reloading the list.
    adapter.refreshItem(position);
  }

}
