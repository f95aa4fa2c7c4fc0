/*
 * Shows, for one product and seller, the vouchers that can be claimed and the vouchers already
 * earned, both from one getSkuVouchers request. setGoodsParams supplies the ids before showing,
 * and initData creates the page-state helper and runs the first load. Tapping a claimable voucher
 * first passes a login check, then claims it through addVoucher. On success the data is reloaded
 * with reload=true, which puts the new lists into the existing adapters instead of building new
 * ones. The helper's retry action repeats a first-style load.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.GoodsVoucherBean;
import com.elrotia.lite.bean.VoucherCouponHallListBean;
import com.elrotia.lite.bean.VoucherMineListBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.view.BaseVoucherView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingRecyclerAdapter;
import unnamed.GoodsVoucherDialogBinding;
import unnamed.ItemBinder;
import unnamed.PageStateManager;
import unnamed.OnListItemClickListener;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.VoucherCouponCallback;
import unnamed.ItemFragmentToReceiveVoucherBinding;
import unnamed.AbstractVoucherMineItemBinding;

public class GoodsVoucherDialogFragment extends BaseDialogFragment<GoodsVoucherDialogBinding> implements VoucherCouponCallback<VoucherCouponHallListBean>, OnListItemClickListener<VoucherCouponHallListBean> {
    /**
     * Drives the loading, error and content states on statusView. It is created once in initData,
     * and its retry runnable calls loadVouchers(false).
     */
    public PageStateManager loadingHelper;
    /**
     * Sent with goodsId to getSkuVouchers. It stays 0 unless setGoodsParams is called first.
     */
    public long sellerId;
    public long goodsId;
    /**
     * Adapter for bean.gens, the claimable vouchers. It is built on a successful non-reload load
     * and then reused by reloads through setItems.
     */
    public BindingRecyclerAdapter gensAdapter;
    /**
     * Adapter for bean.earnedVouchers. Its item binder does nothing per item, so rows show only
     * what the layout binds itself.
     */
    public BindingRecyclerAdapter earnedAdapter;
    /**
     * Voucher ids sent with each load request. If still null when loadVouchers runs, it becomes an
     * empty list.
     */
    public List<Long> selectedVoucherIds;

    @Override
    public void initData(Context context) {
        binding.setFragment(this);
        // The null check lets a repeated initData reuse the existing helper and its retry action.
        if (loadingHelper == null) {
            loadingHelper = PageStateManager.create(binding.statusView, new Runnable() {
                @Override
                public void run() {
                    loadVouchers(false);
                }
            });
        }
        loadVouchers(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_goods_voucher;
    }

    @Override
    public void onVoucherSelected(VoucherMineListBean voucherMine, int position, VoucherCouponHallListBean hallListBean) {
        loadVouchers(true);
    }

    @Override
    public void onVoucherClick(final VoucherCouponHallListBean coupon, final int position) {
        GoogleAnalyticsManager.getInstance().sendClickEvent("PD_VOUCHER_GET");
        // The claim request is sent only when this check returns true. Otherwise nothing more
        // happens here.
        if (AccountManager.getInstance().isLoginToLogin(getActivity())) {
            // Claims the voucher by coupon.genId. The observer is built with true where the load
            // observer uses false. Errors are left to ResponseObserver, so a failed claim does not
            // reload the lists.
            RetrofitJsonManager.getInstance().apiService.addVoucher(coupon.genId)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ResponseObserver<VoucherMineListBean>(true, null) {
                        @Override
                        public void _onNext(VoucherMineListBean bean) {
                            GoodsVoucherDialogFragment.this.onVoucherSelected(bean, position, coupon);
                        }
                    });
        }
    }

    @Override
    public void onItemClick(int pos, VoucherCouponHallListBean data) {
    }

    /**
     * With reload=false it shows the loading state and builds both lists from scratch. With
     * reload=true the current content stays visible and only the items are replaced, which assumes
     * the adapters already exist from an earlier successful first load.
     */
    public final void loadVouchers(final boolean reload) {
        if (selectedVoucherIds == null) {
            selectedVoucherIds = new ArrayList<>();
        }
        if (!reload) {
            loadingHelper.showLoading();
        }
        // The list is copied into a Long[] because getSkuVouchers takes an array. An empty list
        // gives a zero-length array.
        Long[] selectedIds = new Long[selectedVoucherIds.size()];
        selectedVoucherIds.toArray(selectedIds);
        RetrofitJsonManager.getInstance().apiService.getSkuVouchers(goodsId, sellerId, selectedIds)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<GoodsVoucherBean>(false, null) {
                    @Override
                    public void _onError(String msg, int code) {
                        super._onError(msg, code);
                        // Any failure, reloads included, switches to the error state. The retry
                        // action there runs a full first load.
                        loadingHelper.showError();
                    }

                    @Override
                    public void _onNext(GoodsVoucherBean bean) {
                        if (!reload) {
                            loadingHelper.showContent();
                            gensAdapter = new BindingRecyclerAdapter<>(getActivity(), bean.gens, R.layout.item_fragment_to_receive_voucher);
                            earnedAdapter = new BindingRecyclerAdapter<>(getActivity(), bean.earnedVouchers, R.layout.item_fragment_voucher_my_v2);
                            binding.gensRecycler.setAdapter(gensAdapter);
                            binding.gensRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                            bindGensListeners(gensAdapter);
                            bindEarnedListeners(earnedAdapter);
                            binding.earnedRecycler.setAdapter(earnedAdapter);
                            binding.earnedRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                            // Turning off nested scrolling makes each RecyclerView pass its
                            // scrolling to the parent view instead of scrolling on its own.
                            binding.earnedRecycler.setFocusableInTouchMode(false);
                            binding.earnedRecycler.setNestedScrollingEnabled(false);
                            binding.gensRecycler.setFocusableInTouchMode(false);
                            binding.gensRecycler.setNestedScrollingEnabled(false);
                        } else {
                            gensAdapter.setItems(bean.gens);
                            earnedAdapter.setItems(bean.earnedVouchers);
                        }
                        // The whole bean is bound on every success, so other bound views in the
                        // layout update on both first loads and reloads.
                        binding.setBean(bean);
                    }
                });
    }


    /**
     * Stores the caller's list reference as-is rather than a copy, so later changes to that list
     * affect the next load.
     */
    public void setGoodsParams(long goodsId, long sellerId, List<Long> selectedVoucherIds) {
        this.goodsId = goodsId;
        this.sellerId = sellerId;
        this.selectedVoucherIds = selectedVoucherIds;
    }


    public final void bindEarnedListeners(BindingRecyclerAdapter earnedAdapter) {
        earnedAdapter.setItemBinder(new ItemBinder<VoucherMineListBean, AbstractVoucherMineItemBinding>() {
            @Override
            public void bind(AbstractVoucherMineItemBinding holder, int pos, int type, VoucherMineListBean voucher) {
            }
        });
    }


    /**
     * Each claimable row's voucher view sends its taps to this fragment's onVoucherClick, with the
     * voucher and position it reports.
     */
    public final void bindGensListeners(BindingRecyclerAdapter gensAdapter) {
        gensAdapter.setItemBinder(new ItemBinder<VoucherCouponHallListBean, ItemFragmentToReceiveVoucherBinding>() {

            @Override
            public void bind(ItemFragmentToReceiveVoucherBinding holder, int pos, int type, VoucherCouponHallListBean voucher) {
                holder.mVoucherHallView.setVoucherClickListener(new BaseVoucherView.VoucherClickListener<VoucherCouponHallListBean>() {
                    @Override
                    public void onVoucherClick(VoucherCouponHallListBean systemVoucher, int position) {
                        GoodsVoucherDialogFragment.this.onVoucherClick(systemVoucher, position);
                    }
                });
            }
        });
    }

    @Override
    public void initView(Context context, View view, AttributeSet attrs) {}

    @Override
    public void initListener(Context context) {}

}
