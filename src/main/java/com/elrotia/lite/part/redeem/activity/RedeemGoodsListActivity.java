/*
 * Shows a paged list of redeemable goods. initView builds the row adapter, sets the list's data
 * source to viewModel.queryRedeemGoods, forwards each response's redeemList to the list, and
 * starts the first load. Each row shows its sold share as a percentage and a progress bar. Tapping
 * an item opens its redeem details by id, and a payment event refreshes the list.
 */
package com.elrotia.lite.part.redeem.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.RedeemGoodsBean;
import com.elrotia.lite.bean.RedeemGoodsListBean;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.redeem.viewmodel.RedeemGoodsListViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppRouter;
import unnamed.BindingRecyclerAdapter;
import unnamed.BaseView;
import unnamed.ItemBinder;
import unnamed.ListDataSource;
import io.reactivex.Observable;
import unnamed.OnListItemClickListener;
import unnamed.PayNowEvent;
import unnamed.RecyclerCallback;
import unnamed.RedeemGoodsItemBindingBase;
import unnamed.ResourceUtils;
import unnamed.ActivityRedeemGoodsBinding;
import unnamed.StatusBarHelper;
import unnamed.ToolbarUtils;

@CreateViewModel(RedeemGoodsListViewModel.class)
public class RedeemGoodsListActivity extends BaseMVVMActivity<RedeemGoodsListViewModel, ActivityRedeemGoodsBinding>
        implements BaseView, OnListItemClickListener<RedeemGoodsListBean> {
    public BindingRecyclerAdapter<RedeemGoodsListBean> goodsAdapter;

    @Override
    public void initView() {
        super.initView();
        StatusBarHelper.getInstance().setTitleBarPadding(binding.titleBar);
        ToolbarUtils.setupWithIcon(binding.toolbar,this,R.mipmap.ic_details_back);
        GoogleAnalyticsManager.getInstance().sendScreenName("Redeem_Main");

        goodsAdapter = new BindingRecyclerAdapter<>(this, null, R.layout.item_redeem_goods_list);
        // Child clicks on rows are routed to onItemClick below.
        goodsAdapter.setItemChildClickListener(this);
        binding.refreshRecyclerView.setIsDatObject(true);
        binding.refreshRecyclerView.setRefreshRecyclerNetConfig(createNetConfig());
        binding.refreshRecyclerView.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<RedeemGoodsBean>() {
            @Override
            public void onLoadSuccess(RedeemGoodsBean value, int loadDateState) {
                // Hands only redeemList from the response to the list, together with the load
                // state.
                binding.refreshRecyclerView.requestNetObjectSuccess(value.redeemList, loadDateState);
            }
        });

        goodsAdapter.setItemBinder(new ItemBinder<RedeemGoodsListBean, RedeemGoodsItemBindingBase>() {
            @Override
            public void bind(RedeemGoodsItemBindingBase itembinding, int position, int layoutResId, RedeemGoodsListBean parent) {
                String percent = ResourceUtils.getString(R.string.lk_txt_goods_sell_percent);
                // The division is done in double and the percentage is truncated by the int cast.
                // For example, sold 37 of promiseStock 200 gives 0.185, shown as 18.
                double proportion = (double) parent.sold / parent.promiseStock;
                itembinding.percentText.setText(String.format(percent, (int)(proportion * 100)));
                // The bar's range is the promised stock, so progress is measured in units rather
                // than percent.
                itembinding.progressBar.setMax(parent.promiseStock);
                // keep a small sold share visible on the progress bar
                if (proportion > 0 && proportion <= 0.04) {
                    // A sold share above 0 and up to 4% is drawn as 5% of stock, rounded up. For
                    // example, sold 3 of 100 draws progress 5 instead of 3. A share of exactly 0
                    // still draws 0.
                    double v = 0.05 * parent.promiseStock;
                    itembinding.progressBar.setProgress((int)Math.ceil(v));
                } else {
                    itembinding.progressBar.setProgress(parent.sold);
                }
            }
        });

        binding.refreshRecyclerView.setAdapter(goodsAdapter, new LinearLayoutManager(this));
        binding.refreshRecyclerView.loadData();
        binding.refreshRecyclerView.setRecyclerViewBackgroundRes(R.color.lk_color_E61F19);
        binding.refreshRecyclerView.setRootViewBackgroundRes(R.color.lk_color_E61F19);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_redeem_goods;
    }

    @Override
    public void onItemClick(int position, RedeemGoodsListBean parent) {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Redeem_Item");
        AppRouter.openRedeemDetails(this, parent.id);
    }

    /**
     * Each page request passes only the list's params on to the view model.
     */
    public ListDataSource createNetConfig() {
        return new ListDataSource() {
            @Override
            public Observable getData(Map<String, Object> params, int page) {
                return viewModel.queryRedeemGoods(params);
            }
        };
    }

    @Override
    public boolean isStatusBarDark() {
        return true;
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayNowStatusEvent(PayNowEvent event) {
        // Reloads the list so the sold counts and progress bars rebind after a payment.
        binding.refreshRecyclerView.refreshData();
    }
}
