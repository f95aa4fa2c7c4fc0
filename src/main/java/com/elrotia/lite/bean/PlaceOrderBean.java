/*
 * Holds the result of placing an order: amounts, tax, postage, ids, stores and the delivery
 * address. It is Serializable and a BaseObservable but declares no setters, so none of its fields,
 * including the @Bindable address, raise change notifications from this class.
 */
package com.elrotia.lite.bean;

import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.List;
import androidx.databinding.BaseObservable;


public class PlaceOrderBean extends BaseObservable implements Serializable {

    private static final long serialVersionUID = 7145853039328384168L;
    public long batchId;
    public List<String> notice;
    public int orderTotal;
    public int discount;
    public boolean enableRedeem;
    /**
     * 优惠券抵消的订单总额
     */
    public int voucherAmount;
    public boolean taxSwitch;
    public int vat;
    public double taxRate;
    public int preOrderId;
    public int coin;
    public long billId;
    public int regionId;
    public int postageDiscount;
    public int dueAmount;
    public String timeCreated;
    public int postage;
    @Bindable
    public ShoppingAddressInfo address;
    public int itemTotal;
    public int preAmount;
    /**
     * Here redeem is a plain int, unlike the RedeemBean object used in the pre-order details.
     */
    public int redeem;
    public int orderAmount;
    public List<OrderHasPayListInfo.PayAmountBean> payAmount;
    public List<StoresBean> stores;
    public String code;
}
