package com.elrotia.lite.bean;

/**
 * Delivery info of the goods. Carried by GoodsDetailsInfo; no caller reads it yet.
 */
public class DeliveryInfo {
}
