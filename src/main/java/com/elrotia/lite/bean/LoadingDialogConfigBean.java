/*
 * Settings for a loading dialog: a cancel flag, a bindable text and a blur switch that starts
 * true.
 */
package com.elrotia.lite.bean;

import androidx.databinding.Bindable;

import androidx.databinding.BaseObservable;

public class LoadingDialogConfigBean extends BaseObservable {
    public boolean isCancel;
    @Bindable
    public String text;
    public boolean isUseBlur = true;

    /**
     * This setter and setUseBlur do not notify, so changes to these flags reach only code that
     * reads them afterwards; setText is the one that updates bound views.
     */
    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(128);
    }

    public void setUseBlur(boolean useBlur) {
        isUseBlur = useBlur;
    }

}
