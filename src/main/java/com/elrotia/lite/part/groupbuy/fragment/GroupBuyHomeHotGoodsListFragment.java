/*
 * Lists a tag's hot group-buy goods in a paged list whose adapter this fragment builds itself.
 * initView reads the tag id, wires a load callback that passes the response's groupBuyings to the
 * list view, installs the data source from createRefreshConfig, creates the adapter and starts
 * loading. Item taps log a "Group_Item" click event before opening the detail page. Wish-list
 * changes redraw a single row.
 */
package com.elrotia.lite.part.groupbuy.fragment;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.GroupBuyGoodsBean;
import com.elrotia.lite.bean.GroupBuyHomeTagGoodListBean;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.groupbuy.viewmodel.GroupBuyHomeGoodListFragmentViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMFragment;

import java.util.Map;

import unnamed.AppRouter;
import unnamed.OnListItemClickListener;
import unnamed.BindingRecyclerAdapter;
import unnamed.RecyclerCallback;
import unnamed.GroupBuyHomeGoodsListView;
import unnamed.ListDataSource;
import io.reactivex.Observable;
import unnamed.GroupBuyHotGoodsListBinding;

@CreateViewModel(GroupBuyHomeGoodListFragmentViewModel.class)
public class GroupBuyHomeHotGoodsListFragment extends
    BaseMVVMFragment<GroupBuyHomeGoodListFragmentViewModel, GroupBuyHotGoodsListBinding> implements
    GroupBuyHomeGoodsListView, OnListItemClickListener<GroupBuyGoodsBean> {


  /**
   * Tag whose goods are listed; it is 0 if the arguments carry no tagId.
   */
  public long tagId;
  /**
   * Created in initView with no initial data and the hot-goods item layout, so onWishListChanged
   * must not run before initView.
   */
  public BindingRecyclerAdapter adapter;


  public ListDataSource createRefreshConfig() {
    return new ListDataSource() {
      @Override
      public Observable getData(Map<String, Object> param, int pageNum) {
        // Reads tagId at call time, so it must be set before the first load.
        return viewModel.loadGoodsByTag(param, tagId, pageNum);
      }
    };
  }


  public void refreshGoodsItem(int position, GroupBuyGoodsBean goodsInfo) {
    viewModel.toggleWishList(position, goodsInfo);
  }


  @Override
  public void onItemClick(int position, GroupBuyGoodsBean item) {
    GoogleAnalyticsManager.getInstance().sendClickEvent("Group_Item");
    AppRouter.openGroupBuyGoodsDetail(activity, item.sku.id, item.id);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_group_home_hot;
  }

  @Override
  public void initData() {
  }

  @Override
  public void initListener() {
  }

  @Override
  public void initView() {
    // Exposes this fragment to the layout's data binding as its listener.
    binding.setListener(this);
    tagId = getArguments().getLong("tagId", 0);
    binding.recyclerView.setIsDatObject(true);
    binding.recyclerView.setAddLoadMoteStatusView(true);
    binding.recyclerView.setRootViewBackgroundRes(R.color.bg);
    binding.recyclerView.setRefreshRecyclerLoadStatusListener(
        new RecyclerCallback<GroupBuyHomeTagGoodListBean>() {
          @Override
          public void onLoadSuccess(GroupBuyHomeTagGoodListBean data, int count) {
            binding.recyclerView.requestNetObjectSuccess(data.groupBuyings, count);
          }
        });
    // The data source has to be installed before loadData below.
    binding.recyclerView.setRefreshRecyclerNetConfig(createRefreshConfig());
    adapter = new BindingRecyclerAdapter(activity, null,
        R.layout.item_group_buy_home_hot_goods);
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.loadData();
    // Registers this fragment as the adapter's item click listener, which routes taps to
    // onItemClick.
    adapter.setItemChildClickListener(this);
  }

  @Override
  public void onWishListChanged(int position, GroupBuyGoodsBean goodsInfo) {
    adapter.refreshItem(position);
  }
}
