package com.elrotia.lite.bean;

/**
 * The payments the goods support. Carried by the details beans; no caller reads it yet.
 */
public class PaymentSupportBean {
}
