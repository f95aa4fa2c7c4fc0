package com.elrotia.lite.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * A count shown on a badge, such as the number of goods in the cart.
 */
public class CountInfo extends BaseObservable {
    @Bindable
    public int count;

    /**
     * Raises id 25 so bound badges refresh.
     */
    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(25);
    }
}
