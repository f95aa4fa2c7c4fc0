/*
 * Holds one bought item that is waiting for a review, with its listing, sku, store, order and
 * shipment ids and its display fields. It is passed to the review page as a Parcelable. The
 * constructor that takes a Parcel and writeToParcel must keep the same field order and the same
 * types.
 */
package com.elrotia.lite.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bought goods item still waiting for a review. Handed to the add-review page as a Parcelable.
 */
public class CommentApplyListBean implements Parcelable {
    public long listingId;
    public long skuId;
    public long storeId;
    public String storeName;
    public long saleOrderId;
    public long shipOrderDetailId;
    public String title;
    public String image;
    public String spec;
    public int salePrice;

    public CommentApplyListBean() {
    }

    /**
     * Android rebuilds the bean from a Parcel through this creator, which calls the protected
     * Parcel constructor.
     */
    public static final Creator<CommentApplyListBean> CREATOR = new Creator<CommentApplyListBean>() {
        @Override
        public CommentApplyListBean createFromParcel(Parcel in) {
            return new CommentApplyListBean(in);
        }

        @Override
        public CommentApplyListBean[] newArray(int size) {
            return new CommentApplyListBean[size];
        }
    };

    /**
     * The Parcel has no field names, so values are matched by position alone. Each read must line
     * up with the write at the same position: long, long, long, String, long, long, String,
     * String, String, int.
     */
    protected CommentApplyListBean(Parcel in) {
        listingId = in.readLong();
        skuId = in.readLong();
        storeId = in.readLong();
        storeName = in.readString();
        saleOrderId = in.readLong();
        shipOrderDetailId = in.readLong();
        title = in.readString();
        image = in.readString();
        spec = in.readString();
        salePrice = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeLong(listingId);
        dest.writeLong(skuId);
        dest.writeLong(storeId);
        dest.writeString(storeName);
        dest.writeLong(saleOrderId);
        dest.writeLong(shipOrderDetailId);
        dest.writeString(title);
        dest.writeString(image);
        dest.writeString(spec);
        dest.writeInt(salePrice);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
