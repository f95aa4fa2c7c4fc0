/*
 * Keeps the base addresses for the API, the Java gateway, image storage and web pages in each
 * environment, and setAppEnvUrl switches the mutable BASE_* values among them. Besides the
 * addresses, each switch records the environment in EnvStore and pushes the debug flag and image
 * address into AppConfig. The web page getters join the current BASE_H5_URL with a fixed path at
 * call time, so they follow later switches. The DataApiService companion, by contrast, copies the
 * values only once.
 */
package com.elrotia.data.http

import unnamed.AppConfig
import unnamed.EnvStore

/**
 *地址url配置管理类
 */
object HttpConstant {
    val BASE_PRODUCT_URL = "https://mall-api.shop.example/"
    val BASE_TEST_URL = "https://mall-api.shop-test.example/"
    val BASE_DEV_URL = "https://mall-api.shop-dev.example/"
    val BASE_H5_PRODUCT_URL = "https://m.shop.example/"
    val BASE_H5_TEST_URL = "https://m-page.shop-test.example/"
    val BASE_H5_DEV_URL = "https://wap.gw.shop-dev.example/"

    val BASE_IMAGE_PRODUCT_URL = "https://image.shop.example/"
    val BASE_IMAGE_DEBUG_URL = "https://image.shop-test.example/"

    const val TEST_ENV = "Test";  //测试
    const val PRO_ENV = "Pro";  //线上
    const val DEV_ENV = "Dev";  //开发

    //java服务
    val BASE_JAVA_DEBUG_URL = "https://java-gw.shop-test.example/"
    val BASE_JAVA_PRODUCT_URL = "https://j.api.shop.example/"

    /**
     * Production defaults stay in effect until setAppEnvUrl is called.
     */
    var BASE_URL = BASE_PRODUCT_URL
    var BASE_H5_URL = BASE_H5_PRODUCT_URL

    /**
     * Starts equal to the production Java address; setAppEnvUrl overwrites it.
     */
    var BASE_JAVA_URL = "https://j.api.shop.example/"

    //图片存储
    var BASE_IMAGE_URL = BASE_IMAGE_PRODUCT_URL //存储地址

    //H5页面
    private const val H5_MULTI_COUNTY_INTRO = "rich-text-to-html?key=about"
    private const val H5_COD_RULES = "rich-text-to-html?key=cod_rule"
    private const val H5_REVIEW_RULE = "reviews-rule/"  //rule
    private const val H5_LOGIN_MM = "Terms-and-conditions-&-Privacy-policies/mm/Terms-and-conditions-&-Privacy-policies.html"
    private const val H5_AFTER_SALE = "after-sale/"
    /**
     * Ends with an empty regionCode value, so callers must append the region code themselves.
     */
    private const val H5_MESSAGE_CENTER_FAQ = "faq?tags=kililite&regionCode="
    private const val H5_LUCKY_DRAW = "lucky-draw/"

    /**
     * Matching is exact and case-sensitive: null, "test" or any unknown value all fall back to
     * production.
     */
    fun setAppEnvUrl(env: String?) {
        when (env) {
            DEV_ENV -> setDevEnvUrl()
            PRO_ENV -> setProEnvUrl()
            TEST_ENV -> setTestEnvUrl()
            else -> setProEnvUrl()
        }
    }

    /**
     * Dev and test share the same debug image and Java hosts; only the API and web hosts differ.
     */
    private fun setDevEnvUrl() {
        EnvStore.instance.setEnv(DEV_ENV)
        BASE_URL = BASE_DEV_URL
        BASE_H5_URL = BASE_H5_DEV_URL
        BASE_IMAGE_URL = BASE_IMAGE_DEBUG_URL
        BASE_JAVA_URL = BASE_JAVA_DEBUG_URL

        // Runs after BASE_IMAGE_URL is reassigned, so AppConfig receives the new environment's
        // image address.
        AppConfig.instance.also {
            it.setDebug(true) //Debug模式开关
            it.setImgUrl(BASE_IMAGE_URL)
        }
    }

    private fun setProEnvUrl() {
        EnvStore.instance.setEnv(PRO_ENV)
        BASE_URL = BASE_PRODUCT_URL
        BASE_H5_URL = BASE_H5_PRODUCT_URL
        BASE_IMAGE_URL = BASE_IMAGE_PRODUCT_URL
        BASE_JAVA_URL = BASE_JAVA_PRODUCT_URL

        AppConfig.instance.also {
            it.setDebug(false) //Debug模式开关
            it.setImgUrl(BASE_IMAGE_URL)
        }
    }

    private fun setTestEnvUrl() {
        EnvStore.instance.setEnv(TEST_ENV)
        BASE_URL = BASE_TEST_URL
        BASE_H5_URL = BASE_H5_TEST_URL
        BASE_IMAGE_URL = BASE_IMAGE_DEBUG_URL
        BASE_JAVA_URL = BASE_JAVA_DEBUG_URL

        AppConfig.instance.also {
            it.setDebug(true) //Debug模式开关
            it.setImgUrl(BASE_IMAGE_URL)
        }
    }

    fun getMultiCountyIntroWebUrl(): String {
        return BASE_H5_URL + H5_MULTI_COUNTY_INTRO
    }

    fun getCodRulesWebUrl(): String {
        return BASE_H5_URL + H5_COD_RULES
    }

    fun getReviewRulesWebUrl(): String {
        return BASE_H5_URL + H5_REVIEW_RULE
    }

    fun getLoginPrivacyWebUrl(): String {
        return BASE_H5_URL + H5_LOGIN_MM
    }

    fun getAfterSaleWebUrl(): String {
        return BASE_H5_URL + H5_AFTER_SALE
    }

    fun getMessageFaqWebUrl(): String {
        return BASE_H5_URL + H5_MESSAGE_CENTER_FAQ
    }

    fun getLuckyDrawWebUrl(): String {
        return BASE_H5_URL + H5_LUCKY_DRAW
    }
}
