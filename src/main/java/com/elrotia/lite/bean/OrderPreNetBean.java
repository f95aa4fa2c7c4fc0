/*
 * Carries the request data for creating a pre-order and implements Parcelable so it can travel in
 * Android bundles and intents. A Parcel is read strictly in sequence, so writeToParcel and the
 * Parcel constructor must handle the fields in the same order: flash flag, goods list, refer list,
 * source, phone. CREATOR routes unparcelling through that constructor.
 */
package com.elrotia.lite.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class OrderPreNetBean implements Parcelable {
    /**
     * Parcelable
     */
    public static final Parcelable.Creator<OrderPreNetBean> CREATOR = new Parcelable.Creator<OrderPreNetBean>() {
        @Override
        public OrderPreNetBean createFromParcel(Parcel source) {
            return new OrderPreNetBean(source);
        }

        @Override
        public OrderPreNetBean[] newArray(int size) {
            return new OrderPreNetBean[size];
        }
    };

    public String phone;
    public int source;
    /**
     * 是否是闪购
     */
    public boolean isFlash;
    public ArrayList<ShoppingGoodsNetBean> shoppingGoodsNetBeans;
    public ArrayList<ShoppingGoodsReferBean> shoppingGoodsReferBeans;

    public OrderPreNetBean() {
    }


    /**
     * Parcelable
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as one byte, 1 for true and 0 for false, and the reader treats
        // any non-zero byte as true.
        dest.writeByte(this.isFlash ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.shoppingGoodsNetBeans);
        dest.writeTypedList(this.shoppingGoodsReferBeans);
        dest.writeInt(this.source);
        dest.writeString(this.phone);
    }

    public OrderPreNetBean(Parcel in) {
        this.isFlash = in.readByte() != 0;
        this.shoppingGoodsNetBeans = in.createTypedArrayList(ShoppingGoodsNetBean.CREATOR);
        this.shoppingGoodsReferBeans = in.createTypedArrayList(ShoppingGoodsReferBean.CREATOR);
        this.source = in.readInt();
        this.phone = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
