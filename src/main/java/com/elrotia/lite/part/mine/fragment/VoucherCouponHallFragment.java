/*
 * Shows the voucher hall list, where logged-in users can claim vouchers. initView builds an
 * adapter, hands the view model's request config to the refresh list and starts the first load;
 * from each response object, only its gens list reaches the adapter. A voucher click on a row goes
 * to onVoucherClick, which asks the view model to exchange it. onVoucherSelected, the callback for
 * a claimed voucher, marks the row earned and posts a VoucherEarnedEvent so the user's own voucher
 * list can refresh. Any LoginStateEvent reloads the whole list.
 */
package com.elrotia.lite.part.mine.fragment;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.VoucherCouponHallBean;
import com.elrotia.lite.bean.VoucherCouponHallListBean;
import com.elrotia.lite.bean.VoucherMineListBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.mine.viewModel.VoucherCouponHallViewModel;
import com.elrotia.lite.view.BaseVoucherView;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.LoginStateEvent;
import unnamed.ItemBinder;
import unnamed.FragmentVoucherCouponHallBinding;
import unnamed.VoucherCouponCallback;
import unnamed.ItemFragmentToReceiveVoucherBinding;
import unnamed.BindingRecyclerAdapter;
import unnamed.VoucherEarnedEvent;
import unnamed.RecyclerCallback;
import unnamed.ResourceUtils;
import org.greenrobot.eventbus.EventBus;

@CreateViewModel(VoucherCouponHallViewModel.class)
public class VoucherCouponHallFragment extends BaseMVVMFragment<VoucherCouponHallViewModel, FragmentVoucherCouponHallBinding> implements VoucherCouponCallback<VoucherCouponHallListBean> {
    /**
     * Kept as a field because onVoucherSelected must refresh a single row after a claim.
     */
    public BindingRecyclerAdapter<VoucherCouponHallListBean> adapter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_voucher_coupon_hall;
    }

    @Override
    public void initView() {
        adapter = new BindingRecyclerAdapter<>(context, null, R.layout.item_fragment_to_receive_voucher);
        adapter.setItemClickListener(this);
        binding.refreshRecyclerView.setRootViewBackgroundRes(R.color.dp_5_bg_color);
        binding.refreshRecyclerView.setRecyclerViewBackgroundRes(R.color.dp_5_bg_color);
        binding.refreshRecyclerView.setEmptyRes(R.mipmap.bg_voucher_empty);
        binding.refreshRecyclerView.setEmptyMsg(ResourceUtils.getString(R.string.voucher_empty));
        binding.refreshRecyclerView.setAdapter(adapter);
        binding.refreshRecyclerView.setRefreshRecyclerNetConfig(viewModel.createLastIdRequest(adapter));
        binding.refreshRecyclerView.setIsDatObject(true);
        binding.refreshRecyclerView.loadData();
        // Each loaded result is a VoucherCouponHallBean; only its gens list is handed on, with
        // afterLength passed through unchanged.
        binding.refreshRecyclerView.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<VoucherCouponHallBean>() {
            @Override
            public void onLoadSuccess(VoucherCouponHallBean t, int afterLength) {
                binding.refreshRecyclerView.requestNetObjectSuccess(t.gens, afterLength);
            }
        });
        // Each bound row sets its voucher view's click listener to forward the clicked bean and
        // position to onVoucherClick.
        adapter.setItemBinder(new ItemBinder<VoucherCouponHallListBean, ItemFragmentToReceiveVoucherBinding>() {
            @Override
            public void bind(ItemFragmentToReceiveVoucherBinding dataHolder, int layoutPosition, int viewType, VoucherCouponHallListBean bean) {
                dataHolder.mVoucherHallView.setVoucherClickListener(new BaseVoucherView.VoucherClickListener<VoucherCouponHallListBean>() {
                    @Override
                    public void onVoucherClick(VoucherCouponHallListBean voucher, int position) {
                        VoucherCouponHallFragment.this.onVoucherClick(voucher, position);
                    }
                });
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onVoucherSelected(VoucherMineListBean voucher, int position, VoucherCouponHallListBean hallItem) {
        // VoucherMyCouponFragment subscribes to VoucherEarnedEvent and refreshes its list when
        // this is posted.
        EventBus.getDefault().post(new VoucherEarnedEvent(voucher));
        // Flags the hall item in memory and redraws only that row instead of reloading the list.
        hallItem.isEarned = true;
        adapter.refreshItem(position);
    }


    @Override
    public void onItemClick(int position, VoucherCouponHallListBean itemBean) {

    }


    @Override
    public boolean useEventBus() {
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogoutEvent(LoginStateEvent loginEvent) {
        binding.refreshRecyclerView.refreshData();
    }

    public void initObserver() {
    }

    @Override
    public void onVoucherClick(VoucherCouponHallListBean voucher, int position) {
        // The analytics click is sent before the login check, so it is recorded even when the user
        // is not logged in.
        GoogleAnalyticsManager.getInstance().sendClickEvent("Voucher_Center_Get");
        // The exchange is requested only when isLoginToLogin returns true for this activity.
        if (AccountManager.getInstance().isLoginToLogin(activity)) {
            viewModel.exchangeCoupon(voucher, position);
        }
    }
}
