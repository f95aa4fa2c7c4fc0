package com.elrotia.lite.bean;

/**
 * The cart state of a voucher or promotion, shown above its goods list. No caller reads a field
 * of it yet.
 */
public class ShopCartVoucherInfoBean {
}
