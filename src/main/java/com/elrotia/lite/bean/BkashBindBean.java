package com.elrotia.lite.bean;

/**
 * The bKash wallet bound to the account; customerMsisdn is empty when none is bound.
 */
public class BkashBindBean {
    public String customerMsisdn;
}
