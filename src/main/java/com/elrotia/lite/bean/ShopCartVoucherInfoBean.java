package com.elrotia.lite.bean;

/**
 * The cart state of a voucher or promotion, shown above its goods list: its name, what the cart
 * holds of the goods it applies to, and the spend it needs.
 */
public class ShopCartVoucherInfoBean {
    public String name;
    public int cartAmount;
    public int limitAmount;
}
