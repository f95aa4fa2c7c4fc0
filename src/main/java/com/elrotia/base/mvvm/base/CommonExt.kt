package com.elrotia.base.mvvm.base

import com.elrotia.base.BaseApp

/**
 * Activity/Fragment Base 工具类的快速获取使用
 */
/**
 * 获取状态高度
 */
fun getStatusBarHeight(): Int {
    // Stays 0 if the lookup fails, so callers get no top padding rather than a crash.
    var statusHeight = 0
    try {
        val resourcesActivity = BaseApp.instance.resources
        val resourceId = resourcesActivity.getIdentifier("status_bar_height", "dimen", "android")
        // An unknown name yields id 0, which makes this throw.
        statusHeight = resourcesActivity.getDimensionPixelSize(resourceId)
    }catch (e:Exception){

    }

    return statusHeight
}
/**
 * 是否非空处理
 * */
fun Any?.notNull(notNullAction: (value: Any) -> Unit, nullAction1: () -> Unit) {
    if (this != null) {
        notNullAction(this)
    } else {
        nullAction1()
    }
}
