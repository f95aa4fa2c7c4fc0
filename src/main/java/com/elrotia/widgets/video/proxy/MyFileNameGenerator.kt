/*
 * Names cache files from the url: a name-based UUID of the url joined to its last path segment, so
 * the same url maps to the same file. An empty url, or one without a slash, gets a random name.
 */
package com.elrotia.widgets.video.proxy

import android.text.TextUtils
import com.danikula.videocache.file.FileNameGenerator
import java.util.UUID

class MyFileNameGenerator : FileNameGenerator {

    override fun generate(url: String): String {

        var fileName = ""
        if (!TextUtils.isEmpty(url) && url.contains("/")) {
            //這裡可以根據URL定義名字，只要能儘量保證唯一就行
            //比如使用時間戳 使用url某個分隔段後面

            fileName = UUID.nameUUIDFromBytes(url.toByteArray()).toString() + "_" + url.substring(url.lastIndexOf("/") + 1)

        }
        if (TextUtils.isEmpty(fileName)) {
            fileName = UUID.randomUUID().toString() +System.currentTimeMillis()+".mp4"
        }

        return fileName

    }
}
