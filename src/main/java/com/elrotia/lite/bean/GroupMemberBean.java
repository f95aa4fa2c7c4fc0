/*
 * Member avatar and nickname, plus a flag for showing an add-member image, made Parcelable so that
 * instances can be passed between Android components.
 */
package com.elrotia.lite.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupMemberBean implements Parcelable {
    public String avatar;
    public String nick;
    public boolean showAddMemberImage;

    public GroupMemberBean() {
    }


    /**
     * Android looks up this public static CREATOR field to rebuild instances; newArray returns an
     * array of nulls for the caller to fill.
     */
    public static final Creator<GroupMemberBean> CREATOR = new Creator<GroupMemberBean>() {
        @Override
        public GroupMemberBean createFromParcel(Parcel in) {
            return new GroupMemberBean(in);
        }

        @Override
        public GroupMemberBean[] newArray(int size) {
            return new GroupMemberBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is avatar, nick, then the flag as one byte; the Parcel constructor must read
     * fields back in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        dest.writeString(nick);
        dest.writeByte((byte) (showAddMemberImage ? 1 : 0));
    }

    public GroupMemberBean(Parcel in) {
        avatar = in.readString();
        nick = in.readString();
        // Any nonzero byte is read as true, which matches the 1 or 0 that writeToParcel writes.
        showAddMemberImage = in.readByte() != 0;
    }


}
