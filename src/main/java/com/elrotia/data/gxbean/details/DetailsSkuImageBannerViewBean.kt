/*
 * Holds one banner entry: an image or video URL plus a mediaType flag matching a companion
 * constant. It is Serializable, as its use inside DetailsIntentParamsBean's goodsImageList needs.
 */
package com.elrotia.data.gxbean.details

import java.io.Serializable

/**
 * Details Banner 中的图片/视频数据
 */
class DetailsSkuImageBannerViewBean : Serializable {
    constructor()

    /**
     * mediaType is not checked, so values other than IMAGE_TYPE or VIDEO_TYPE are stored as given.
     */
    constructor(imageUrl: String?, videoUrl: String?, mediaType: Int) {
        this.imageUrl = imageUrl
        this.videoUrl = videoUrl
        this.mediaType = mediaType
    }

    /**商品Banner详情 -- 图片*/
    var imageUrl: String? =null
    /**商品Banner详情 -- 视频*/
    var videoUrl: String? =null
    /**商品Banner详情类型（image-0 OR video-1）*/
    var mediaType: Int = 0

    companion object{
        /**图片Banner类型*/
        const val IMAGE_TYPE = 0
        /**视频Banner类型*/
        const val VIDEO_TYPE = 1
    }
}
