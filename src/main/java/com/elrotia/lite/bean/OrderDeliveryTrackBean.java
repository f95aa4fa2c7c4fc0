/*
 * Pairs two waybill numbers with the list of delivery track steps.
 */
package com.elrotia.lite.bean;

import java.util.List;

/**
 * 物流追踪
 */
public class OrderDeliveryTrackBean {
    public String logisticsWaybillNumber;
    public String endWaybillNumber;
    public List<OrderLogBean> tracks;
}
