package com.elrotia.lite.part.comment.bean

import java.io.Serializable

/**
 * 提交评价 一级评价
 */
data class AddCommentItemRequestBean (
    var commentId :String?= null,	//评论id
    var userId :String?=null,		//用户id
    var orderId :String?=null,		//订单id
    var commentObjectId :String?= null,//评论对象id
    var commentObjectType :String?= null,//评论对象类型
    var commentContents :String?= null,//评论内容
    var isAnonymous :String?= null,//是否匿名
    var ipAddress :String?= null,	//IP
    var extContents :String?= null,//追加评论
    var languageCode :String?= null,//语言编码
    var scoreValue :String?= null,//评分
    var commentCreateTime :String?= null,//评论时间
    var skuId :String?= null,		//商品skuId
    var sign :String = "ExampleShop",//签名
    var commentMediaFormList :List<AddCommentMediaRequestBean>? = null,
):Serializable
