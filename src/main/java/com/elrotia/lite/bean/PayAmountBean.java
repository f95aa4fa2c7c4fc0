package com.elrotia.lite.bean;

import java.io.Serializable;

/**
 * One paid or payable amount of an order; type tells the kind of payment.
 */
public class PayAmountBean implements Serializable {
    public int type;
    public int amount;
    public int payStatus;
}
