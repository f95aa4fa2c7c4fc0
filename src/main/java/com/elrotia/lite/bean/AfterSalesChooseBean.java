package com.elrotia.lite.bean;

/**
 * One option of the after-sales choose dialog.
 */
public class AfterSalesChooseBean {
    public String text;
    public boolean isCheck;

    public AfterSalesChooseBean() {
    }

    public AfterSalesChooseBean(String text) {
        this.text = text;
    }
}
