/*
 * Gives the video cache proxy one fixed Referer header, the same for every url it requests.
 */
package com.elrotia.widgets.video.proxy

import com.danikula.videocache.headers.HeaderInjector

class S3HeadersInjector: HeaderInjector {
    override fun addHeaders(url: String): MutableMap<String, String> {
        val headers: MutableMap<String,String> = HashMap()
        headers["Referer"] = "https://android.shop.example"
        return headers
    }
}
