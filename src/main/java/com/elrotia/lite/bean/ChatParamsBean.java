/*
 * Packs the parameters for opening a chat into a Parcelable so they can be passed to the chat
 * page. The constructor that takes a Parcel and writeToParcel must keep the same order: two ints
 * followed by six longs. A bean made with the no-argument constructor has every field set to 0.
 */
package com.elrotia.lite.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a chat is opened for. intentType tells the entry; the ids that apply are above 0.
 */
public class ChatParamsBean implements Parcelable {
    public int talkType;
    public int intentType;
    public long talkId;
    public long storeId;
    public long saleOrderId;
    public long skuId;
    public long listingId;
    public long afterSaleId;

    public ChatParamsBean() {
    }

    /**
     * Android rebuilds the bean from a Parcel through this creator, which calls the protected
     * Parcel constructor.
     */
    public static final Creator<ChatParamsBean> CREATOR = new Creator<ChatParamsBean>() {
        @Override
        public ChatParamsBean createFromParcel(Parcel in) {
            return new ChatParamsBean(in);
        }

        @Override
        public ChatParamsBean[] newArray(int size) {
            return new ChatParamsBean[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes, so a field added on one side must be added at the
     * same position on the other.
     */
    protected ChatParamsBean(Parcel in) {
        talkType = in.readInt();
        intentType = in.readInt();
        talkId = in.readLong();
        storeId = in.readLong();
        saleOrderId = in.readLong();
        skuId = in.readLong();
        listingId = in.readLong();
        afterSaleId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeInt(talkType);
        dest.writeInt(intentType);
        dest.writeLong(talkId);
        dest.writeLong(storeId);
        dest.writeLong(saleOrderId);
        dest.writeLong(skuId);
        dest.writeLong(listingId);
        dest.writeLong(afterSaleId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
