/*
 * Holds the values entered across the login and sign-up screens and carries them between
 * components as a Parcelable. Only activityType and isVerifyCodeTimeOut have notifying setters, so
 * they are the only fields whose changes reach bound views; the other public fields change
 * silently. The Parcel constructor and writeToParcel must list the fields in the same order,
 * because a Parcel holds no field names.
 */
package com.elrotia.lite.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.BaseObservable;


/**
 * 登录 注册 数据保存
 */
public class LoginAndSignInfo extends BaseObservable implements Parcelable {
    @Bindable
    public int activityType;
    public String phone;
    public String name;
    public String countryCode;
    public String countryName;
    public String verifyCode;
    @Bindable
    public boolean isVerifyCodeTimeOut;
    public String password;
    public String sn;
    public boolean isSendError;

    /**
     * Use this setter rather than writing the field, so that bound views see the new type.
     */
    public void setActivityType(int activityType) {
        this.activityType = activityType;
        notifyPropertyChanged(4);
    }

    /**
     * Notifies observers after the flag changes; assigning isVerifyCodeTimeOut directly skips the
     * refresh.
     */
    public void setVerifyCodeTimeOut(boolean verifyCodeTimeOut) {
        isVerifyCodeTimeOut = verifyCodeTimeOut;
        notifyPropertyChanged(76);
    }

    public LoginAndSignInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Booleans come back from one byte, where any
     * nonzero value means true.
     */
    public LoginAndSignInfo(Parcel in) {
        activityType = in.readInt();
        phone = in.readString();
        name = in.readString();
        countryCode = in.readString();
        countryName = in.readString();
        verifyCode = in.readString();
        isVerifyCodeTimeOut = in.readByte() != 0;
        password = in.readString();
        sn = in.readString();
        isSendError = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(activityType);
        dest.writeString(phone);
        dest.writeString(name);
        dest.writeString(countryCode);
        dest.writeString(countryName);
        dest.writeString(verifyCode);
        dest.writeByte((byte) (isVerifyCodeTimeOut ? 1 : 0));
        dest.writeString(password);
        dest.writeString(sn);
        dest.writeByte((byte) (isSendError ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoginAndSignInfo> CREATOR = new Creator<LoginAndSignInfo>() {
        @Override
        public LoginAndSignInfo createFromParcel(Parcel in) {
            return new LoginAndSignInfo(in);
        }

        @Override
        public LoginAndSignInfo[] newArray(int size) {
            return new LoginAndSignInfo[size];
        }
    };
}
