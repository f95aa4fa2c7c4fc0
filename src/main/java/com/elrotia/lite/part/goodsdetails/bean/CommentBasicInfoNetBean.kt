package com.elrotia.lite.part.goodsdetails.bean

// 评论基本信息
data class CommentBasicInfoNetBean(
    val avgScore: String?,
    val commentTotalNum: String?,
    val commentWithContentsNum: String?,
    val commentWithFiveStarNum: String?,
    val commentWithFourStarNum: String?,
    val commentWithOneStarNum: String?,
    val commentWithPhotosNum: String?,
    val commentWithThreeStarNum: String?,
    val commentWithTwoStarNum: String?
) : java.io.Serializable
