package com.elrotia.lite.bean;

/**
 * Answer to binding an email. The caller only waits for success.
 */
public class UserBindEmailBean {
}
