/*
 * Observable, Serializable model of one paid order in an order list: status, timestamps, address,
 * amounts, items and pre-sale data. The setters for the address, the default-address flag, the
 * delivery-info flag and postage notify data-binding observers; the remaining public fields change
 * without notification. The nested PayAmountBean pairs an amount with its type.
 */
package com.elrotia.lite.bean;

import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import androidx.databinding.BaseObservable;


/**
 * 订单列表
 */
public class OrderHasPayListInfo extends BaseObservable implements Serializable {
    /**
     * Fixed serialization id; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 545358309351312327L;

    // 订单状态
    public int status;
    //订单的编号
    public String code;
    //批次Id
    public long batchId;
    //账单ID
    public long billId;
    public long packageId;
    // 地区ID
    public int region;
    //订单创建时间
    public String createdAt;
    //首次支付时间
    public String paidAt;
    // 订单发货时间
    public String shippedAt;
    //配货时间
    public String matchedAt;
    //采购时间
    public String purchasedAt;
    public String collectedAt;
    //订单列表显示时间
    public String viewShowTime;
    //订单地址
    @Bindable
    public ShoppingAddressInfo address;
    /**
     * Gson maps the JSON key payAmount onto this field, so the field can be renamed as long as the
     * annotation stays.
     */
    @SerializedName("payAmount")
    public List<PayAmountBean> payAmountList;

    //购买商品可以使用的支付方式
    public List<PayMethodBean> paymentMethods;
    public int payMoney;
    //运费
    @Bindable
    public int postage;
    //商品总金额
    public int itemTotal;
    //优惠金额
    public int discount;
    //蛋蛋优惠
    public int redeem;
    //此订单下的商品信息
    public List<GoodsInfo> items;
    public boolean isOpenItem;
    public List<GoodsInfo> itemsData;

    public OrderPreDetailsBean preOrderData;//预售订单信息

    public List<String> delivery;

    public List<String> notice;

    public long shipOrderId;
    public String saleOrderCode;
    public String saleOrderCreatedAt;
    public long saleOrderId;

    public static class PayAmountBean implements Serializable {
        public int type;
        public int amount;//金额
    }

    public void setAddress(ShoppingAddressInfo address) {
        this.address = address;
        notifyPropertyChanged(7);
    }

    @Bindable
    public boolean isDefaultAddress;

    /**
     * Named without the is prefix; it writes isDefaultAddress and notifies bound views.
     */
    public void setDefaultAddress(boolean defaultAddress) {
        isDefaultAddress = defaultAddress;
        notifyPropertyChanged(58);
    }

    @Bindable
    public boolean isNetDeliveryInfo;

    public void setNetDeliveryInfo(boolean netDeliveryInfo) {
        isNetDeliveryInfo = netDeliveryInfo;
        notifyPropertyChanged(63);
    }

    /**
     * postage is bindable, so change it through this setter for bound views to refresh.
     */
    public void setPostage(int postage) {
        this.postage = postage;
        notifyPropertyChanged(101);
    }
}
