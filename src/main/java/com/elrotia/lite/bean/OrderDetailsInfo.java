/*
 * Observable, Serializable model of one order's details: amounts, address, items, out-of-stock
 * items, payment data and refund data. On the outer class only status, applyCancelStatus and
 * codPackageStatusText notify bound views, through their setters; the other public fields change
 * silently. The nested PayChannelsBean, RefundSlipBean and CodPaymentBean hold the payment
 * channels, the refund slip and the cash-on-delivery payment state. CodPaymentBean is itself
 * observable for its online-pay flag and payment state.
 */
package com.elrotia.lite.bean;

import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.List;
import androidx.databinding.BaseObservable;


/**
 * 订单详情信息数据
 */
public class OrderDetailsInfo extends BaseObservable implements Serializable {

    /**
     * Fixed so that instances serialized earlier can still be read; changing it makes Java
     * deserialization reject them.
     */
    private static final long serialVersionUID = -2649662657129271266L;
    @Bindable
    public int status;       //订单状态
    @Bindable
    public  int applyCancelStatus;//申请退货状态
    public String code;      //订单编号
    public long orderId;
    public long billId;//账单id
    public long batchId;//批次id
    public int region;
    public String createdAt;//下单时间
    public String paidAt;//支付时间
    public List<PayAmountBean> payAmount;
    public ShoppingAddressInfo address;//收货信息
    public int payMethod;   //支付方式
    public int payStatus;
    public int itemTotal;           //商品总额
    public int postage;             //运费金额
    public int discount;           //折扣金额,优惠金额
    public int needPayAmount;           //需要支付金额
    public int onlinePaid;              //需支付线上款
    public int codPaid;               //需支付cod款
    public int vat;
    public boolean taxSwitch;
    public List<GoodsInfo> items;//订单商品
    public List<GoodsInfo> outStocks;//缺货
    public int orderType;//订单类型
    public CodPaymentBean codPayment;
    public RefundSlipBean refundSlip;
    public long shipOrderId;
    public double taxRate;//纳税率
    public int preAmount;//已付定金
    public int dueAmount;//尾款
    public int redeem;//蛋蛋优惠
    public int voucherAmount;//优惠券抵扣
    public boolean isSelfDelivery;// 自提点订单
    public String   saleOrderCreatedAt;
    public String   saleOrderCode;//售后相关的订单编号
    public long       saleOrderId;//售后相关的订单id
    /**
     * Private, unlike the other bindable fields, so it is read through getCodPackageStatusText and
     * written through its notifying setter.
     */
    @Bindable
    private String codPackageStatusText;//cod包裹状态
    public List<String> delivery;

    public String getCodPackageStatusText() {
        return codPackageStatusText;
    }

    /**
     * This setter notifies observers; assigning the public field directly does not refresh bound
     * views.
     */
    public void setApplyCancelStatus(int applyCancelStatus) {
        this.applyCancelStatus = applyCancelStatus;
        notifyPropertyChanged(12);
    }

    public void setCodPackageStatusText(String codPackageStatusText) {
        this.codPackageStatusText = codPackageStatusText;
        notifyPropertyChanged(19);
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(127);
    }


    /**
     * One selectable payment channel. Only isChecked can be changed from outside, through
     * setChecked, and that change notifies nobody because this class is not observable.
     */
    public static class PayChannelsBean implements Serializable {

        private boolean isDefault;
        private String logo;
        private String name;
        /**
         * Boxed Long, so getId returns null when no id was set.
         */
        private Long id;
        private boolean isChecked;

        public Long getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public boolean isDefault() {
            return isDefault;
        }

    }


    public static class RefundSlipBean implements Serializable {
        public int status;
        public int refundMethod;
    }

    /**
     * Observable cash-on-delivery payment state. codPaymentState and isOnlinePay notify through
     * their setters, while payChannels and codPackageState have only getters in this class.
     */
    public static class CodPaymentBean extends BaseObservable implements Serializable {

        @Bindable
        private int codPaymentState;
        private List<PayChannelsBean> payChannels;
        private int codPackageState;
        @Bindable
        private boolean isOnlinePay;

        public boolean isOnlinePay() {
            return isOnlinePay;
        }

        public void setOnlinePay(boolean onlinePay) {
            isOnlinePay = onlinePay;
            notifyPropertyChanged(65);
        }

        public int getCodPackageState() {
            return codPackageState;
        }

        public int getCodPaymentState() {
            return codPaymentState;
        }

        public List<PayChannelsBean> getPayChannels() {
            return payChannels;
        }

        public void setCodPaymentState(int codPaymentState) {
            this.codPaymentState = codPaymentState;
            notifyPropertyChanged(20);
        }
    }
}
