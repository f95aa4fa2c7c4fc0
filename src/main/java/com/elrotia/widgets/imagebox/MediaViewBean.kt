/*
 * Parcelable record for one media entry: its local path and server URL, the cover's local path and
 * server URL, a content Uri, a media type and an upload status. The companion holds the integer
 * codes for type and status, plus the CREATOR that Android uses to rebuild instances from a
 * Parcel. The Parcel constructor and writeToParcel must handle the fields in the same order.
 */
package com.elrotia.widgets.imagebox

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

class MediaViewBean() : Parcelable {
    companion object {
        /**
         * Upload status codes stored in status; WAIT_UPLOAD_STATUS is 0, the field's default.
         */
        const val UPLOADING_STATUS = 1
        const val UPLOAD_SUCCESS_STATUS = 2
        const val UPLOAD_FAIL_STATUS = 3
        const val DISABLE_STATUS = 4
        const val WAIT_UPLOAD_STATUS = 0
        /**
         * Media type codes stored in mediaType; ADD_TYPE is 0, the field's default.
         */
        const val ADD_TYPE = 0
        const val IMAGE_TYPE = 1
        const val VIDEO_TYPE = 2
        const val BANNER_VIDEO_NAME = "MEDIA_BANNER_VIDEO_NAME"

        @JvmField
        val CREATOR = object : Parcelable.Creator<MediaViewBean> {
            override fun createFromParcel(parcel: Parcel): MediaViewBean? {
                return MediaViewBean(parcel)
            }

            override fun newArray(size: Int): Array<MediaViewBean?> = arrayOfNulls(size)
        }
    }

    var serverUrl: String? = null
    var coverServerUrl: String? = null
    var path: String? = null
    var coverPath: String? = null
    var uri: Uri? = null
    var mediaType = 0
    var status = 0

    /**
     * Reads in the same order writeToParcel writes: path, serverUrl, coverPath, coverServerUrl,
     * uri, mediaType, status. A mismatch would put values in the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        path = parcel.readString()
        serverUrl = parcel.readString()
        coverPath = parcel.readString()
        coverServerUrl = parcel.readString()
        uri = parcel.readParcelable(Uri::class.java.classLoader)
        mediaType = parcel.readInt()
        status = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(path)
            writeString(serverUrl)
            writeString(coverPath)
            writeString(coverServerUrl)
            writeParcelable(uri, flags)
            writeInt(mediaType)
            writeInt(status)
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
