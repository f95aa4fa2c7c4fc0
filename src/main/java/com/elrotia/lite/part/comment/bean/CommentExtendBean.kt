/*
 * Serializable record of a commenter's id, name and avatar, the reviewed goods' price, spec, name,
 * id, image and category, and the commented-on user's name, each a nullable string defaulting to
 * null.
 */
package com.elrotia.lite.part.comment.bean

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover all ten properties.
 */
data class CommentExtendBean(
    /**
     * 评论者Id
     */
    var buyerId: String? = null,
    /**
     * 评论者姓名
     */
    var buyerName: String? = null,
    /**
     * 评论者头像地址
     */
    var buyerAvatarUrl: String? = null,
    /**
     * 商品价格
     */
    var goodsPayPrice: String? = null,
    /**
     * 商品规格
     */
    var goodsSpec: String? = null,
    /**
     * 商品名称
     */
    var goodsName: String? = null,
    /**
     * 商品Id
     */
    var goodsId: String? = null,
    /**
     * 商品图片
     */
    var goodsImageUrl: String? = null,
    /**
     * 被评论者名称
     */
    var atUserName: String? = null,

    /**
     * 分类ID
     * */
    var categoryId: String? = null
) : Serializable
