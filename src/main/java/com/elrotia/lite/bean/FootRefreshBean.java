/*
 * Observable footer state with a text and a status code; each setter stores the value and notifies
 * bound views, while direct field writes do not.
 */
package com.elrotia.lite.bean;

import androidx.databinding.Bindable;

import androidx.databinding.BaseObservable;

public class FootRefreshBean extends BaseObservable{
    @Bindable
    public String text;
    @Bindable
    public int status;

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(127);
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(128);
    }

}
