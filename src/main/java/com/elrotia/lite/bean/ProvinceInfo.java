/*
 * A region entry that can nest its own list of states and carries a bindable selection flag.
 */
package com.elrotia.lite.bean;

import androidx.databinding.Bindable;

import java.util.List;
import androidx.databinding.BaseObservable;


public class ProvinceInfo extends BaseObservable {
    public int id;
    public int regionId;
    public String regionName;
    public List<ProvinceInfo> states;
    public String name;
    @Bindable
    public boolean isSelect = false;

    /**
     * Sets the flag, then notifies, so a bound selection view refreshes with the new value.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        notifyPropertyChanged(67);
    }
}
