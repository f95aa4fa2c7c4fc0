package com.elrotia.lite.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * A title row in a goods list, with an optional button on its right.
 */
public class HomeListTypeInfo extends BaseObservable implements Serializable {
    public String title;
    public boolean isShowRightBotton;
    public String rightBottonText;

    public HomeListTypeInfo() {
    }

    public HomeListTypeInfo(String title, boolean isShowRightBotton, String rightBottonText) {
        this.title = title;
        this.isShowRightBotton = isShowRightBotton;
        this.rightBottonText = rightBottonText;
    }
}
