package com.elrotia.lite.bean;

/**
 * Answer to cancelling an order. The callers only wait for success.
 */
public class OrderCancelBean {
}
