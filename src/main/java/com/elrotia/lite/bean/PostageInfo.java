/*
 * Describes an order's postage: the fee, discount settings, notice text and info lines.
 */
package com.elrotia.lite.bean;

import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.List;
import androidx.databinding.BaseObservable;


public class PostageInfo extends BaseObservable implements Serializable {
    private static final long serialVersionUID = -1247873828918549560L;
    public int discount;
    public int discountLimit;
    public List<String> info;
    @Bindable
    public int fee;
    public boolean isDiscount;
    public String notice;
    public int codDiscount;

    /**
     * Only fee notifies observers; changes to the discount fields are not pushed to bound views.
     */
    public void setFee(int fee) {
        this.fee = fee;
        notifyPropertyChanged(43);
    }
}
