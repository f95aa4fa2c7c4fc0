/*
 * Holds coin-redeem settings: available balance, deduction, enable flag, use limits and the coins
 * to use, plus a selection flag that data binding can observe.
 */
package com.elrotia.lite.bean;

import androidx.databinding.Bindable;

import java.io.Serializable;
import androidx.databinding.BaseObservable;


public class RedeemBean extends BaseObservable implements Serializable {

    private static final long serialVersionUID = -7613896803852093630L;

    public int availableBalance;
    public int deductAmount;
    public boolean enable;
    public int minUseCoin;
    public int maxUseCoin;
    public int useCoin;
    @Bindable
    public boolean isSelectCoin;

    /**
     * Only the selection flag notifies; the amount and limit fields change silently.
     */
    public void setSelectCoin(boolean selectCoin) {
        isSelectCoin = selectCoin;
        notifyPropertyChanged(68);
    }
}
