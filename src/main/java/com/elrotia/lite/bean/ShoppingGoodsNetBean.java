/*
 * Carries one goods line between Android components through Parcelable: the sku, count, activity
 * and promotion ids, and the cart item id. The Parcel constructor and writeToParcel must handle
 * the six fields in the same order and with the same long or int types. Otherwise every later
 * field is read shifted. Any field a constructor leaves out stays 0.
 */
package com.elrotia.lite.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A goods line sent to the server to price or place an order. Serialized to JSON by field name.
 */
public class ShoppingGoodsNetBean implements Parcelable {
    public long skuId;
    public int count;
    public int activityType;
    public long activityId;
    public long promotionId;
    public long itemId;//购物车id

    public ShoppingGoodsNetBean() {
    }

    /**
     * A plain goods line; activityType, activityId, promotionId and itemId stay 0.
     */
    public ShoppingGoodsNetBean(long skuId, int count) {
        this.skuId = skuId;
        this.count = count;
    }

    public ShoppingGoodsNetBean(long skuId, int count, int activityType, long activityId) {
        this.skuId = skuId;
        this.count = count;
        this.activityType = activityType;
        this.activityId = activityId;
    }

    /**
     * Delegates to the four-argument constructor, then adds the promotion id; itemId stays 0.
     */
    public ShoppingGoodsNetBean(long skuId, int count, int activityType, long activityId, long promotionId) {
        this(skuId, count, activityType, activityId);
        this.promotionId = promotionId;
    }

    public static final Creator<ShoppingGoodsNetBean> CREATOR = new Creator<ShoppingGoodsNetBean>() {
        @Override
        public ShoppingGoodsNetBean createFromParcel(Parcel in) {
            return new ShoppingGoodsNetBean(in);
        }

        @Override
        public ShoppingGoodsNetBean[] newArray(int size) {
            return new ShoppingGoodsNetBean[size];
        }
    };

    /**
     * Reads in write order: long, int, int, long, long, long. A new field must go at the same
     * position on both sides.
     */
    protected ShoppingGoodsNetBean(Parcel in) {
        skuId = in.readLong();
        count = in.readInt();
        activityType = in.readInt();
        activityId = in.readLong();
        promotionId = in.readLong();
        itemId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeLong(skuId);
        dest.writeInt(count);
        dest.writeInt(activityType);
        dest.writeLong(activityId);
        dest.writeLong(promotionId);
        dest.writeLong(itemId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
