package com.elrotia.lite.bean;

/**
 * Payment state of a cash on delivery bill; 2 is paid.
 */
public class CodPaymentStatusBean {
    private int payStatus;

    public int getPayStatus() {
        return payStatus;
    }
}
