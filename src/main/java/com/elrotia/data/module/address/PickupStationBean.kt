/*
 * Holds one pickup station's details and lets it pass between Android components as a Parcelable,
 * written field by field and read back in the same order.
 */
package com.elrotia.data.module.address

import android.os.Parcel
import android.os.Parcelable

data class PickupStationBean(val id: Long, val name: String? = null, val address: String? = null, val businessTime: String? = null, val isSupportCod: Boolean = false, val phone: String? = null) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * misaligns every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(businessTime)
        // The flag is stored as byte 1 or 0, and the constructor treats any nonzero byte as true.
        parcel.writeByte(if (isSupportCod) 1 else 0)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickupStationBean> {
        override fun createFromParcel(parcel: Parcel): PickupStationBean {
            return PickupStationBean(parcel)
        }

        override fun newArray(size: Int): Array<PickupStationBean?> {
            return arrayOfNulls(size)
        }
    }
}
