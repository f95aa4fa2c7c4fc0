/*
 * Lists the vouchers named by the comma-separated gen ids of the "gensId" extra, and lets the user
 * claim them one at a time. initView reads the extra and builds an empty list whose rows send taps
 * to claim. initData asks the view model for the vouchers, which come back through showCouponHall
 * or onError. A claim goes to the view model with its row position. The answer returns through
 * showMineVouchers, which marks the row, or through onClaimError, which shows a toast.
 */
package com.elrotia.lite.part.voucher.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.VoucherCouponHallBean;
import com.elrotia.lite.bean.VoucherCouponHallListBean;
import com.elrotia.lite.bean.VoucherMineListBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.part.voucher.viewmodel.SingleVoucherViewModel;
import com.elrotia.lite.view.BaseVoucherView;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity;
import com.elrotia.widgets.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import unnamed.ActivitySingleVoucherBinding;
import unnamed.BindingRecyclerAdapter;
import unnamed.ItemFragmentToReceiveVoucherBinding;
import unnamed.ItemBinder;
import unnamed.ResourceUtils;
import unnamed.SingleVoucherView;
import unnamed.ToolbarUtils;
import unnamed.VoucherEarnedEvent;

/**
 * The vouchers a link hands out (extra "gensId": their gen ids, comma separated), each with its
 * claim button. A claimed voucher is stamped in place and goes to my vouchers.
 */
@CreateViewModel(SingleVoucherViewModel.class)
public class SingleVoucherActivity extends BaseMVVMActivity<SingleVoucherViewModel, ActivitySingleVoucherBinding> implements SingleVoucherView {

    /**
     * Read once in initView and passed unchanged to the hall request; a missing extra gives null.
     */
    public String gensId;
    public BindingRecyclerAdapter<VoucherCouponHallListBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_single_voucher;
    }

    @Override
    public void initView() {
        ToolbarUtils.setup(binding.toolbar, ResourceUtils.getString(R.string.single_voucher_title), -1, true, this);
        gensId = getIntent().getStringExtra("gensId");
        // Starts with no items; showCouponHall fills it.
        adapter = new BindingRecyclerAdapter<>(this, null, R.layout.item_fragment_to_receive_voucher);
        adapter.setItemBinder(new ItemBinder<VoucherCouponHallListBean, ItemFragmentToReceiveVoucherBinding>() {
            @Override
            public void bind(ItemFragmentToReceiveVoucherBinding holder, int position, int viewType, VoucherCouponHallListBean voucher) {
                // The listener takes its item and position from the voucher view at tap time, not
                // from the arguments of this bind call.
                holder.mVoucherHallView.setVoucherClickListener(new BaseVoucherView.VoucherClickListener<VoucherCouponHallListBean>() {
                    @Override
                    public void onVoucherClick(VoucherCouponHallListBean item, int itemPosition) {
                        claim(item, itemPosition);
                    }
                });
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        viewModel.loadCouponHall(gensId);
    }

    /**
     * Claiming needs a login; a voucher already earned is not claimed again.
     */
    public void claim(VoucherCouponHallListBean voucher, int position) {
        // isEarned is tested first, so an earned voucher returns before the login check runs.
        if (voucher.isEarned || !AccountManager.getInstance().isLoginToLogin(this)) {
            return;
        }
        viewModel.loadMineVouchers(position, voucher);
    }

    @Override
    public void showCouponHall(VoucherCouponHallBean response) {
        adapter.setItems(response.gens);
        // A null gens list counts as empty, the same as a list with no entries.
        boolean empty = response.gens == null || response.gens.isEmpty();
        // The text is set again on each load because onError writes its message into the same
        // view.
        binding.emptyText.setText(R.string.single_voucher_empty);
        binding.emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(String message, int code) {
        binding.emptyText.setText(message);
        binding.emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMineVouchers(VoucherMineListBean mineListBean, int position, VoucherCouponHallListBean bean) {
        // The position saved at tap time picks the row to redraw, so that row shows the voucher as
        // earned.
        bean.isEarned = true;
        adapter.refreshItem(position);
        // The claim response is posted on the default EventBus so other subscribers can update.
        EventBus.getDefault().post(new VoucherEarnedEvent(mineListBean));
    }

    @Override
    public void onClaimError(String message, int code) {
        // A failed claim leaves isEarned unchanged, so the voucher can be tapped again.
        ToastUtil.INSTANCE.toast(message);
    }
}
