/*
 * Pairs a HomeViewSortBean with a SkinBean so both travel together as one value.
 */
package com.elrotia.lite.bean;

import com.elrotia.data.module.SkinBean;

public class HomeChildObserbleBean {
    public HomeViewSortBean homeViewSortBean;
    public SkinBean skinBean;
}
