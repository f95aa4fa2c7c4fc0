/*
 * Wraps the list of a store's categories with their goods counts.
 */
package com.elrotia.lite.bean;

import java.util.List;

public class StoreCategoryBean {
    public List<StoreCategoryListBean> categories;
}
