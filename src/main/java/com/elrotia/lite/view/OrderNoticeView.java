/*
 * Holds a notice list given through setNoticeList; the fromType and pay amount setters accept
 * values but store nothing, and every lifecycle hook is empty.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;

import com.elrotia.lite.base.BaseCustomView;

import java.util.List;

import unnamed.OrderNoticeBinding;

public class OrderNoticeView extends BaseCustomView<OrderNoticeBinding> {

    public OrderNoticeView(Context context) {
        super(context);
    }

    public OrderNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(Context context) {
    }

    @Override
    public int getLayoutId() {
        return 2131559112;
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
    }

    @Override
    public void initData(Context context) {

    }

    public List<String> noticeList;

    public void setFromType(int fromType) {

    }

    public void setNoticeList(List<String> noticeList) {
        this.noticeList = noticeList;
    }

    /**
     * Accepts a pay amount but keeps nothing, unlike OrderNoticeV2View, which stores it for
     * rendering.
     */
    public void setPayMoney(int payMoney) {

    }

}
