package com.elrotia.widgets.matisse.internal.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture or video of the media picker. Taken photos and videos are made locally with a
 * negative id.
 */
public class Item implements Parcelable {
    public long id;
    public String mimeType;
    public Uri uri;
    public String path;
    public long size;
    public long duration;
    // 1 while the item is the one shown in the preview
    public int isCurrent;

    public Item() {
    }

    public Uri getContentUri() {
        return uri;
    }

    public int getIsCurrent() {
        return isCurrent;
    }

    public boolean isGif() {
        return "image/gif".equals(mimeType);
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video");
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    protected Item(Parcel in) {
        id = in.readLong();
        mimeType = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
        path = in.readString();
        size = in.readLong();
        duration = in.readLong();
        isCurrent = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeLong(id);
        dest.writeString(mimeType);
        dest.writeParcelable(uri, 0);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeInt(isCurrent);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
