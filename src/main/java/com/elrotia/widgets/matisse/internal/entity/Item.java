package com.elrotia.widgets.matisse.internal.entity;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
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

    /**
     * The media of the current row of an album's cursor (columns _id, mime_type, _size, duration,
     * _data); its uri is the MediaStore uri of an image or a video.
     */
    public static Item valueOf(Cursor cursor) {
        Item item = new Item();
        item.id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
        item.mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
        item.size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
        item.duration = cursor.getLong(cursor.getColumnIndex("duration"));
        item.path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
        Uri contentUri = item.isVideo() ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        item.uri = ContentUris.withAppendedId(contentUri, item.id);
        return item;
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

    /**
     * One media file: the same id and uri, whichever copy (e.g. one passed through a Parcel).
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Item)) {
            return false;
        }
        Item other = (Item) obj;
        return id == other.id && (uri == null ? other.uri == null : uri.equals(other.uri));
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id) * 31 + (uri == null ? 0 : uri.hashCode());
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
