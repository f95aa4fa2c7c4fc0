/*
 * Dialog that loads the vouchers usable for a goods list, shows them in a list and lets the user
 * tick some of them under per-type and amount limits. The caller sets goodsList, payMethod,
 * amountLimit, forceRefresh and selectionListener before the dialog is shown, and initData then
 * starts loadVouchers. Each tap goes through onItemClick, which keeps the selectedVouchers map and
 * each item's isCheck flag in step. The dialog ends through cancelSelection or confirmSelection,
 * and both report to selectionListener and dismiss.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.lite.bean.OrderMyVoucherBean;
import com.elrotia.lite.bean.PayMethodBean;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.bean.VoucherMineListBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.widgets.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.OnListItemClickListener;
import unnamed.DialogVoucherListBinding;
import unnamed.JsonUtils;
import unnamed.BindingRecyclerAdapter;
import unnamed.PageStateManager;
import unnamed.ResourceUtils;
import unnamed.RxSchedulers;
import unnamed.ResponseObserver;
import unnamed.VoucherSelectionListener;

/**
 * Voucher Selection Pop up Window
 */
public class VoucherDialogFragment extends BaseDialogFragment<DialogVoucherListBinding> implements OnListItemClickListener<VoucherMineListBean> {
    public VoucherSelectionListener selectionListener;
    public List<ShoppingGoodsNetBean> goodsList;
    public List<VoucherMineListBean> voucherList;
    public PayMethodBean payMethod;
    /**
     * Ticked vouchers keyed by voucherId, so a voucher is held once; each entry's isCheck is true
     * while it is in the map.
     */
    public Map<Long, VoucherMineListBean> selectedVouchers = new HashMap<>();
    /**
     * Total voucher amount at which onItemClick stops new picks when payMethod.id is 1; compared
     * before the new voucher is added.
     */
    public int amountLimit;
    public BindingRecyclerAdapter<VoucherMineListBean> adapter;
    public PageStateManager stateView;
    /**
     * When true, initData reloads even if goodsList has items; otherwise it loads only for a null
     * or empty goodsList.
     */
    public boolean forceRefresh;

    @Override
    public int getLayoutId() {
        return 2131558594;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void initView(Context ctx, View contentView, AttributeSet attrs) {
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    public void setGoodsList(List<ShoppingGoodsNetBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setAmountLimit(int amountLimit) {
        this.amountLimit = amountLimit;
    }

    public void setSelectionListener(VoucherSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setPayMethod(PayMethodBean payMethod) {
        this.payMethod = payMethod;
    }

    @Override
    public void initData(Context context) {
        binding.setFragment(this);
        if (goodsList == null || goodsList.size() == 0 || forceRefresh) {
            // The state view is built once and kept across calls; its callback re-runs
            // loadVouchers.
            if (stateView == null) {
                stateView = PageStateManager.create(binding.contentLayout, () -> loadVouchers());
            }
            loadVouchers();
        }
    }

    //query vouchers
    public final void loadVouchers() {
        // Needs stateView, which only initData creates, so this must not run before initData.
        stateView.showLoading();
        // Sends the goods list as JSON and handles the reply through the ResponseObserver
        // callbacks.
        RetrofitJsonManager.getInstance().apiService.getBillVouchers(JsonUtils.toJSON(goodsList))
                .compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<OrderMyVoucherBean>(false, null) {
            @Override
            public void _onError(String message, int code) {
                super._onError(message, code);
                stateView.showError();
            }

            @Override
            public void _onNext(OrderMyVoucherBean bean) {
                // Picks from an earlier load are dropped because the list and its adapter are
                // replaced below.
                selectedVouchers.clear();
                if (bean != null && bean.vouchers != null && bean.vouchers.size() != 0) {
                    binding.rootLayout.setBackgroundResource(2131231904);

                    stateView.showContent();
                    voucherList = bean.vouchers;
                    // A new adapter is built on each successful load, and the dialog registers
                    // itself as its click listener.
                    adapter = new BindingRecyclerAdapter<>(getActivity(), voucherList, 2131558824);

                    binding.recyclerView.setAdapter(adapter);
                    adapter.setItemClickListener(VoucherDialogFragment.this);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                } else {
                    stateView.showEmpty(ResourceUtils.getString(2131887803), 2131231646);
                    binding.rootLayout.setBackgroundResource(2131232015);
                }
            }
        });
    }

    @Override
    public void onItemClick(int position, VoucherMineListBean item) {
        if (item.isCheck) {
            selectedVouchers.remove(item.voucherId);
        } else {
            // Sums the amounts of ticked vouchers and counts platform vouchers (ownerType 1) and
            // store vouchers (ownerType 2) of voucherType 1; other voucher types have no count
            // limit.
            int totalMoney = 0;
            int useOwnStoreVouchers = 0;
            int usePlatformVouchers = 0;
            for (VoucherMineListBean bean : selectedVouchers.values()) {
                if (bean.isCheck)
                    totalMoney = totalMoney + bean.amount;
                if (bean.ownerType == 1 && bean.voucherType == 1) {
                    usePlatformVouchers++;
                }
                if (bean.ownerType == 2 && bean.voucherType == 1) {
                    useOwnStoreVouchers++;
                }
            }
            // payMethod must be set before any unticked item is tapped. Example: limit 100 with
            // picks of 60 and 50 gives 110, so a third pick is refused; with only 60 picked a 50
            // voucher is still allowed, so the total can pass the limit by one voucher.
            if (payMethod.id == 1 && totalMoney >= amountLimit) {
                ToastUtil.INSTANCE.toast("The vouchers you chose are enough");
                return;
            }
            if (usePlatformVouchers >= 1 && item.ownerType == 1 && item.voucherType == 1) {
                ToastUtil.INSTANCE.toast("You can only choose one platform type voucher");
                return;
            }
            if (useOwnStoreVouchers >= 1 && item.ownerType == 2 && item.voucherType == 1) {
                ToastUtil.INSTANCE.toast("You can only choose one store type voucher");
                return;
            }
            // Each rejection above returns before this put and before the toggle, so a refused
            // item stays unticked.
            selectedVouchers.put(item.voucherId, item);
        }
        // The flag is flipped only after the map has been updated, which keeps the two in step for
        // both removals and additions.
        item.isCheck = !item.isCheck;
        adapter.refresh();
    }

    public void cancelSelection() {
        selectedVouchers.clear();
        // A null voucherList is treated as an empty one, so cancelling before any load finishes is
        // still fine.
        for (VoucherMineListBean bean : voucherList == null ? new ArrayList<VoucherMineListBean>() : voucherList) {
            bean.isCheck = false;
        }
        if (adapter != null) adapter.refresh();
        // Cancel reports an empty list with -1, while an empty confirm reports an empty list with
        // 0, so the listener can tell the two apart.
        if (selectionListener != null) selectionListener.onSelected(new ArrayList<>(), -1);
        dismiss();
    }

    public void confirmSelection() {
        if (selectedVouchers.size() == 0) {
            if (selectionListener != null) selectionListener.onSelected(new ArrayList<>(), 0);
            dismiss();
            return;
        }
        // The ids come from a HashMap key set, so their order is not defined.
        List<Long> ids = new ArrayList<>(selectedVouchers.keySet());
        if (selectionListener != null) selectionListener.onSelected(ids, 0);
        dismiss();
    }

    @Override
    public void initListener(Context context) {

    }
}
