package com.elrotia.lite.bean;

import java.util.List;

/**
 * 购物车: the goods grouped by store.
 */
public class ShoppingCartBean {
    public List<StoresBean> stores;
}
