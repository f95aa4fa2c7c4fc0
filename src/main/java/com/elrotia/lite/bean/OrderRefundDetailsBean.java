/*
 * Holds one refund slip: its ids, order serial and message, and numeric status, channel and method
 * codes.
 */
package com.elrotia.lite.bean;

/**
 * 退款详情
 */
public class OrderRefundDetailsBean {
    public long refundSlipId;
    public long afterSaleOrderId;
    public String orderSerial;
    public String refundMessage;
    public int refundStatus;
    public int refundChannel;
    public int refundMethod;
    public String refundAccount;
}
