/*
 * Shows a list of notice strings, each rendered by AppViewUtils.setPriceHtmlText together with the
 * stored payMoney, and hides the whole block when there are none. The binding adapter
 * bindNoticeView calls bindNotice, which stores the list and the amount and then builds the
 * recycler through setupNoticeList. fromType is accepted but not kept.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.lite.base.BaseCustomView;

import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.BindingRecyclerAdapter;
import unnamed.ItemBinder;
import unnamed.ViewOrderNoticeV2Binding;
import unnamed.ItemGoodsDetailsDeliveryPaymoneyBinding;
import unnamed.AppViewUtils;

public class OrderNoticeV2View extends BaseCustomView<ViewOrderNoticeV2Binding> {

    public OrderNoticeV2View(Context context) {
        super(context);
    }

    public OrderNoticeV2View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<String> noticeList;
    /**
     * The amount handed to the price HTML helper for every notice row.
     */
    public int payMoney;

    @Override
    public void initView(Context context) {
    }

    @Override
    public int getLayoutId() {
        return 2131559113;
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
    }

    @Override
    public void initData(Context context) {

    }

    public void setFromType(int fromType) {

    }

    public void setNoticeList(List<String> noticeList) {
        this.noticeList = noticeList;
    }

    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
    }

    public static int getPayMoney(OrderNoticeV2View view) {
        return view.payMoney;
    }

    public final void setupNoticeList() {
        // A null or empty list hides the whole block and returns early, so no new adapter replaces
        // the previous one.
        if (noticeList == null || noticeList.size() == 0) {
            binding.rootLayout.setVisibility(View.GONE);
            return;
        } else {
            binding.rootLayout.setVisibility(View.VISIBLE);
        }
        BaseRecyclerAdapter adapter = new BindingRecyclerAdapter<>(getContext(), noticeList, 2131558772);
        adapter.setItemBinder(new ItemBinder<String, ItemGoodsDetailsDeliveryPaymoneyBinding>() {
            @Override
            public void bind(ItemGoodsDetailsDeliveryPaymoneyBinding textBinding, int position, int viewType, String text) {
                // Reads payMoney through the static getter when each row binds, not when the
                // adapter is created.
                AppViewUtils.setPriceHtmlText(textBinding.noticeText, text, getPayMoney(OrderNoticeV2View.this));
            }
        });
        binding.recyclerView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());

        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setFocusableInTouchMode(false);
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    public final void bindNotice(int fromType, List<String> noticeList, int payMoney) {
        // The fields are stored before setupNoticeList because it reads noticeList and the row
        // binder reads payMoney.
        setFromType(fromType);
        setNoticeList(noticeList);
        setPayMoney(payMoney);
        setupNoticeList();
    }

    @BindingAdapter(requireAll = false, value = {"onFromType", "onNoticeList", "onPayMoney"})
    public static void bindNoticeView(OrderNoticeV2View mView, int fromType, List<String> noticeList, int payMoney) {
        mView.bindNotice(fromType, noticeList, payMoney);
    }
}
