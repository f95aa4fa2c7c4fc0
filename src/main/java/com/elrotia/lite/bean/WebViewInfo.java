package com.elrotia.lite.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the web page opens: the url, its title, where it was opened from, and an id for that
 * source.
 */
public class WebViewInfo implements Parcelable {
    public String url;
    public String title;
    public int fromType;
    public String id;

    public WebViewInfo() {
    }

    public static final Creator<WebViewInfo> CREATOR = new Creator<WebViewInfo>() {
        @Override
        public WebViewInfo createFromParcel(Parcel in) {
            return new WebViewInfo(in);
        }

        @Override
        public WebViewInfo[] newArray(int size) {
            return new WebViewInfo[size];
        }
    };

    protected WebViewInfo(Parcel in) {
        url = in.readString();
        title = in.readString();
        fromType = in.readInt();
        id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeString(url);
        dest.writeString(title);
        dest.writeInt(fromType);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
