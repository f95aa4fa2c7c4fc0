/*
 * Pairs a value with two timestamps, saveTime and currentTime, and can be sent through a Parcel.
 * Only the two longs are parcelled: writeToParcel writes saveTime and then currentTime, and the
 * Parcel constructor reads them back in the same order, so value is null after a round trip.
 */
package com.elrotia.data.module;

import android.os.Parcel;
import android.os.Parcelable;

public class SpSaveTimeModel<T> implements Parcelable {

    private long  saveTime;
    private T     value;
    private long currentTime;

    public long getCurrentTime() {
        return currentTime;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public T getValue() {
        return value;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * Takes an int, unlike the long constructor argument and getter, and the value is widened to
     * long when stored.
     */
    public void setSaveTime(int saveTime) {
        this.saveTime = saveTime;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public SpSaveTimeModel() {
    }

    public SpSaveTimeModel(long saveTime, T value, long currentTime) {
        this.saveTime = saveTime;
        this.value = value;
        this.currentTime = currentTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The reads must follow writeToParcel's order; swapping them would exchange saveTime and
     * currentTime.
     */
    public SpSaveTimeModel(Parcel in) {
        this.saveTime = in.readLong();
        this.currentTime = in.readLong();
    }

    public static final Creator<SpSaveTimeModel> CREATOR = new Creator<SpSaveTimeModel>() {
        @Override
        public SpSaveTimeModel createFromParcel(Parcel source) {
            return new SpSaveTimeModel(source);
        }

        @Override
        public SpSaveTimeModel[] newArray(int size) {
            return new SpSaveTimeModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.saveTime);
        dest.writeLong(this.currentTime);
    }

}
