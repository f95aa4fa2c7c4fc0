package com.elrotia.lite.bean;

import java.io.Serializable;

/**
 * Value added tax of an order.
 */
public class VATTaxBean implements Serializable {
    public boolean taxSwitch;
    public double taxRate;
    public int vat;
}
