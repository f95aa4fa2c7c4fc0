/*
 * Represents a shipping address as an observable, Serializable object that can be built from the
 * address module's AddressBean. The area list holds the region levels. getAreaFromList joins their
 * names, and getSecondArea picks the second level. Only account and isDraw have notifying setters.
 */
package com.elrotia.lite.bean;

import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.elrotia.data.module.address.AddressBean;

import java.io.Serializable;
import java.util.List;
import androidx.databinding.BaseObservable;


public class ShoppingAddressInfo extends BaseObservable implements Serializable {

    private static final long serialVersionUID = 523011532460596915L;
    public long id;
    @Bindable
    public String name;
    @Bindable
    public String account;
    /**
     * Gson maps the JSON key "default", a Java keyword, onto this field.
     */
    @SerializedName("default")
    public boolean defaultAddress;
    public String address;
    /**
     * 省，市，区
     */
    public List<com.elrotia.data.module.address.AreaBean> areaNameList;
    public int regionId;

    @Bindable
    public String phone;
    public String postcode;
    public long pickupStationId;
    @Bindable
    public boolean isDraw;
    @Bindable
    public String postcode1;
    @Bindable
    public String postcode2;

    public ShoppingAddressInfo() {
    }


    public ShoppingAddressInfo(long id) {
        this.id = id;
    }

    /**
     * Copies only some fields, so regionId, the postcodes and pickupStationId keep their default
     * values. The phone is copied into both account and phone. A null addressBean throws
     * NullPointerException.
     */
    public static ShoppingAddressInfo translateFromAddressModule(com.elrotia.data.module.address.AddressBean addressBean) {
        ShoppingAddressInfo obj = new ShoppingAddressInfo();
        obj.account = addressBean.getPhone();
        obj.address = addressBean.getAddress();
        obj.areaNameList = addressBean.getAreaNameList();
        obj.defaultAddress = addressBean.getDefault();
        obj.id = addressBean.getId();
        obj.name = addressBean.getName();
        obj.phone = addressBean.getPhone();
        return obj;
    }

    /**
     * 获得 areaNameList 的区名字符串，以空格分隔
     */
    public String getAreaFromList() {
        // A space goes before every name except the first, so there is no leading or trailing
        // space. Example: areas named A, B and C give "A B C". A null or empty list returns an
        // empty string.
        String str = "";
        if (areaNameList != null && areaNameList.size() > 0) {
            StringBuilder builder = new StringBuilder(str);
            for (int i = 0; i < areaNameList.size(); i++) {
                if (i != 0) {
                    builder.append(" ");
                }
                builder.append(areaNameList.get(i).getName());
            }
            str = builder.toString();
        }
        return str;
    }

    /**
     * 获取第二级区域
     */
    public com.elrotia.data.module.address.AreaBean getSecondArea() {
        com.elrotia.data.module.address.AreaBean zoneBean = null;
        // Needs at least two entries because index 1 is the second level; with fewer, null is
        // returned.
        if (areaNameList != null && areaNameList.size() > 1) {
            zoneBean = areaNameList.get(1);
        }
        return zoneBean;
    }

    public void setAccount(String account) {
        this.account = account;
        notifyPropertyChanged(1);
    }


    public void setDraw(boolean draw) {
        isDraw = draw;
        notifyPropertyChanged(59);
    }


}
