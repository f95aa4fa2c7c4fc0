/*
 * Read-only serializable media record; only mediaType is required, and the two strings default to
 * null.
 */
package com.elrotia.lite.part.comment.bean

import java.io.Serializable

/**
 * 媒体信息
 */
class MediaInfoBean : Serializable {
    /**
     * Compared by identity, not by content.
     */
    val mediaContents: String?//媒体地址
    val mediaType: Int//媒体类型
    val coverImg: String?//视频封面地址
    constructor(mediaContents: String? = null, mediaType: Int, coverImg: String? = null){
        this.mediaContents=mediaContents
        this.mediaType=mediaType
        this.coverImg=coverImg
    }
}
