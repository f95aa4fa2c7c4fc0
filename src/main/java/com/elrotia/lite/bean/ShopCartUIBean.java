/*
 * Observable shopping-cart UI state: edit or delete mode, total price, total discount, and whether
 * activity recommendations are shown.
 */
package com.elrotia.lite.bean;

import androidx.databinding.Bindable;
import androidx.databinding.BaseObservable;


/**
 * 购物车 ui 数据
 */
public class ShopCartUIBean extends BaseObservable {
    /**
     * 是否正在编辑
     * false 是结算
     * true 是删除
     */
    @Bindable
    public boolean isShowDeleteOrEditor = false;
    /**
     * Private, so code reads it through getTotalPrice and changes it through setTotalPrice.
     */
    @Bindable
    private int totalPrice;
    @Bindable
    public int totalDiscount;
    @Bindable
    public boolean isShowActivityRecommended = false;


    /**
     * 最终总金额
     */
    public int getTotalPrice() {
        return totalPrice;
    }

    /**
     * Each setter assigns the value, then calls notifyPropertyChanged with its own id, so bound
     * views refresh only after the value is in place.
     */
    public void setShowActivityRecommended(boolean showActivityRecommended) {
        isShowActivityRecommended = showActivityRecommended;
        notifyPropertyChanged(69);
    }

    public void setShowDeleteOrEditor(boolean showDeleteOrEditor) {
        isShowDeleteOrEditor = showDeleteOrEditor;
        notifyPropertyChanged(70);
    }

    public void setTotalDiscount(int totalDiscount) {
        this.totalDiscount = totalDiscount;
        notifyPropertyChanged(131);

    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
        notifyPropertyChanged(132);

    }

}
