package com.elrotia.lite.bean;

/**
 * Answer to sending a verification code: the serial number to verify the code against.
 */
public class VerifyCodeBean {
    public String sn;
}
