package com.elrotia.lite.part.goodsdetails.bean

import java.io.Serializable

/**
 * 商品支持的支付方式，目前没有调用方读取其中的字段
 */
class SupportPayments : Serializable
