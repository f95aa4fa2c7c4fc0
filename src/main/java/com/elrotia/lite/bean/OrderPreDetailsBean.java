/*
 * Holds the pre-order details for checkout. It extends BaseObservable so data binding can observe
 * some of its fields, and it is Serializable so the whole object can be passed as a serialized
 * value. Most fields are plain public fields. Only the address, redeem, voucherAmount and
 * voucherIds setters raise change notifications, so direct writes to any other field are not
 * pushed to bound views.
 */
package com.elrotia.lite.bean;

import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.List;
import androidx.databinding.BaseObservable;


public class OrderPreDetailsBean extends BaseObservable implements Serializable {

    /**
     * Fixed serial id; changing it breaks deserializing instances written with the previous value.
     */
    private static final long serialVersionUID = -4683833882623657815L;


    public List<String> notice;

    public List<VoucherMineListBean> vouchers;
    public PayMethodBean codPaymentInfo;
    public int availableVoucherCount;
    public boolean enableRedeem;

    public ShoppingAddressInfo address;
    public int payAmount;
    public List<GoodsInfo> items;
    public int orderTotal;
    public int preAmount;
    public int itemTotal;
    public int dueAmount;
    public int postage;
    public long preOrderId;
    public PostageInfo postageInfo;
    public OrderTimeFrameBean timeframe;
    public double prepaymentRatio;
    public boolean isAndroidCoins;
    public boolean isAndroidVoucher;
    public int payMoney;
    public int discount;

    public VATTaxBean tax;
    @Bindable
    public int voucherAmount;
    @Bindable
    public List<Long> voucherIds;
    public boolean platformCodEnabled;
    public List<PayChannelBean> payChannels;
    public List<PayMethodBean> payMethods;
    public List<ShoppingGoodsReferBean> referItems;


    @Bindable
    public RedeemBean redeem;
    public List<StoresBean> stores;

    /**
     * Assigns first, then notifies, so observers that read the field on notification see the new
     * address.
     */
    public void setAddress(ShoppingAddressInfo address) {
        this.address = address;
        notifyPropertyChanged(7);
    }

    public void setRedeem(RedeemBean redeem) {
        this.redeem = redeem;
        notifyPropertyChanged(113);
    }

    public void setVoucherAmount(int voucherAmount) {
        this.voucherAmount = voucherAmount;
        notifyPropertyChanged(141);
    }

    public void setVoucherIds(List<Long> voucherIds) {
        this.voucherIds = voucherIds;
        notifyPropertyChanged(142);
    }
}
