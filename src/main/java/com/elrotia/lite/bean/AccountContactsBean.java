package com.elrotia.lite.bean;

/**
 * One contact of the account: type 1 is the phone, type 2 the email.
 */
public class AccountContactsBean {
    public int type;
    public String value;
    public boolean verified;
}
