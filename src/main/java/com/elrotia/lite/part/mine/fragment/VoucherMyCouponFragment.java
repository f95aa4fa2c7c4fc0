/*
 * Shows the user's own vouchers, or a login prompt while logged out. initView configures the
 * adapter and the refresh list, then chooses which of the two views is visible and loads data only
 * when logged in. A LoginStateEvent repeats that choice, and a VoucherEarnedEvent, posted by the
 * hall screen after a claim, refreshes the list. Tapping a voucher's view routes by that voucher's
 * limit and owner fields.
 */
package com.elrotia.lite.part.mine.fragment;

import android.view.View;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.VoucherMineBean;
import com.elrotia.lite.bean.VoucherMineListBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.part.mine.viewModel.VoucherMyCouponViewModel;
import com.elrotia.lite.view.BaseVoucherView;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppRouter;
import unnamed.OnListItemClickListener;
import unnamed.LoginStateEvent;
import unnamed.ItemBinder;
import unnamed.LoginClickHandler;
import unnamed.FragmentVoucherMyCouponBinding;
import unnamed.BindingRecyclerAdapter;
import unnamed.AbstractVoucherMineItemBinding;
import unnamed.VoucherEarnedEvent;
import unnamed.RecyclerCallback;
import unnamed.ResourceUtils;

@CreateViewModel(VoucherMyCouponViewModel.class)
public class VoucherMyCouponFragment extends BaseMVVMFragment<VoucherMyCouponViewModel, FragmentVoucherMyCouponBinding> implements LoginClickHandler, OnListItemClickListener<VoucherMineListBean> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_voucher_my_coupon;
    }

    @Override
    public void initView() {
        binding.setHandler(this);
        // Local only; the refresh list holds the adapter, and rows are bound through the item
        // binder set below.
        BindingRecyclerAdapter<VoucherMineListBean> adapter = new BindingRecyclerAdapter(context, null, R.layout.item_fragment_voucher_my_v2);
        binding.refreshRecyclerView.setRootViewBackgroundRes(R.color.dp_5_bg_color);
        binding.refreshRecyclerView.setRecyclerViewBackgroundRes(R.color.dp_5_bg_color);
        binding.refreshRecyclerView.setEmptyRes(R.mipmap.bg_voucher_empty);
        binding.refreshRecyclerView.setEmptyMsg(ResourceUtils.getString(R.string.voucher_empty2));
        // The request config is set before the first loadData below, which runs only for a
        // logged-in user.
        binding.refreshRecyclerView.setRefreshRecyclerNetConfig(viewModel.createLastIdRequest(adapter));
        binding.refreshRecyclerView.setAdapter(adapter);
        binding.refreshRecyclerView.setIsDatObject(true);
        // While the user is logged out, the list is hidden and not loaded here; the first load
        // then waits for a LoginStateEvent.
        if (AccountManager.getInstance().isLogin()) {
            binding.refreshRecyclerView.loadData();
            binding.refreshRecyclerView.setVisibility(View.VISIBLE);
            binding.loginLayout.setVisibility(View.GONE);
        } else {
            binding.loginLayout.setVisibility(View.VISIBLE);
            binding.refreshRecyclerView.setVisibility(View.GONE);
        }
        // Each response is a VoucherMineBean whose vouchers list becomes the loaded content.
        binding.refreshRecyclerView.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<VoucherMineBean>() {
            @Override
            public void onLoadSuccess(VoucherMineBean t, int afterLength) {
                binding.refreshRecyclerView.requestNetObjectSuccess(t.vouchers, afterLength);
            }
        });
        adapter.setItemBinder(new ItemBinder<VoucherMineListBean, AbstractVoucherMineItemBinding>() {
            @Override
            public void bind(AbstractVoucherMineItemBinding dataHolder, int layoutPosition, int viewType, VoucherMineListBean bean) {
                // A click on the voucher view inside a row goes to useVoucher; the row-level
                // onItemClick below stays empty.
                dataHolder.voucherMineView.setVoucherClickListener(new BaseVoucherView.VoucherClickListener<VoucherMineListBean>() {
                    @Override
                    public void onVoucherClick(VoucherMineListBean mineBean, int position) {
                        useVoucher(position, mineBean);
                    }
                });
            }
        });
        adapter.setItemClickListener(this);
    }

    public final void useVoucher(int position, VoucherMineListBean mineBean) {
        // Passes the voucher's limitType, ownerType, storeId and genId to the router, which picks
        // the destination screen.
        AppRouter.routeNotification(activity, mineBean.limitType, mineBean.ownerType,
                mineBean.storeId, mineBean.genId);
    }

    @Override
    public void initObserver() {
    }

    @Override
    public void initData() {

    }


    @Override
    public boolean useEventBus() {
        return true;
    }


    /**
     * Runs on any LoginStateEvent. Switches to the list and reloads while logged in, otherwise
     * shows the login layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogoutEvent(LoginStateEvent loginEvent) {
        if (AccountManager.getInstance().isLogin()) {
            binding.refreshRecyclerView.setVisibility(View.VISIBLE);
            binding.loginLayout.setVisibility(View.GONE);
            binding.refreshRecyclerView.loadData();
        } else {
            binding.loginLayout.setVisibility(View.VISIBLE);
            binding.refreshRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(int position, VoucherMineListBean mineBean) {

    }

    @Override
    public void onLoginClick() {
        // Called through the handler that initView sets on the binding, from the login prompt
        // layout.
        AppRouter.openLogin(activity, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEarnedVoucherSuccessEvent(VoucherEarnedEvent eventMessage) {
        // Refreshes even while the list is hidden, since this handler does not check login state.
        binding.refreshRecyclerView.refreshData();
    }
}
