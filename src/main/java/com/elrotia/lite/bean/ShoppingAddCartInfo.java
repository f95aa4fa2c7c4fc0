package com.elrotia.lite.bean;

/**
 * Answer to adding to the cart: the number of items now in it.
 */
public class ShoppingAddCartInfo {
    public int itemsTotal;
}
