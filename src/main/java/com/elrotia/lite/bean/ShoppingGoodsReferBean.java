/*
 * Records where an ordered goods line came from. It holds the sku, count, activity and listing,
 * plus the refer code, source, source id and author code. It implements both Parcelable, for
 * passing between Android components, and Serializable; the two are separate ways of writing it.
 * The Parcel constructor and writeToParcel handle the nine fields in one fixed order, mixing
 * longs, ints and strings.
 */
package com.elrotia.lite.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Where a goods line of an order came from (a share, an article, a listing ...). Sent to the
 * server as JSON next to the goods lines.
 */
public class ShoppingGoodsReferBean implements Parcelable, Serializable {
    public long skuId;
    public int count;
    public int activityType;
    public long activityId;
    public long listingId;
    public String referCode;
    public String referSource;
    public long referSourceId;
    public String authorCode;

    public ShoppingGoodsReferBean() {
    }

    /**
     * Sets only the goods part. listingId and referSourceId stay 0, and the three refer strings
     * stay null.
     */
    public ShoppingGoodsReferBean(long skuId, int count, int activityType, long activityId) {
        this.skuId = skuId;
        this.count = count;
        this.activityType = activityType;
        this.activityId = activityId;
    }

    public static final Creator<ShoppingGoodsReferBean> CREATOR = new Creator<ShoppingGoodsReferBean>() {
        @Override
        public ShoppingGoodsReferBean createFromParcel(Parcel in) {
            return new ShoppingGoodsReferBean(in);
        }

        @Override
        public ShoppingGoodsReferBean[] newArray(int size) {
            return new ShoppingGoodsReferBean[size];
        }
    };

    /**
     * Strings use readString, which returns null where writeString wrote null, so unset refer
     * fields come back as null after a round trip.
     */
    protected ShoppingGoodsReferBean(Parcel in) {
        skuId = in.readLong();
        count = in.readInt();
        activityType = in.readInt();
        activityId = in.readLong();
        listingId = in.readLong();
        referCode = in.readString();
        referSource = in.readString();
        referSourceId = in.readLong();
        authorCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeLong(skuId);
        dest.writeInt(count);
        dest.writeInt(activityType);
        dest.writeLong(activityId);
        dest.writeLong(listingId);
        dest.writeString(referCode);
        dest.writeString(referSource);
        dest.writeLong(referSourceId);
        dest.writeString(authorCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
