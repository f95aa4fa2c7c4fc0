/*
 * Observable state for a list's load-more footer: a text, a status code and a show-line flag, each
 * pushed to bound views through its setter.
 */
package com.elrotia.lite.bean;

import androidx.databinding.Bindable;

import androidx.databinding.BaseObservable;

public class FootLoadMoreBean extends BaseObservable{
    @Bindable
    public String text;
    @Bindable
    public int status;
    @Bindable
    public boolean isShowLine;

    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
        notifyPropertyChanged(73);
    }

    /**
     * Status and text notify with ids 127 and 128, the same ones FootRefreshBean uses for its
     * matching fields.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(127);
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(128);
    }

}
