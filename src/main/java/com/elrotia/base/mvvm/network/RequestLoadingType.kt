/*
 * Four mutually exclusive modes, from nothing shown to a whole-page status.
 */
package com.elrotia.base.mvvm.network

/**
 * 请求时显示的加载方式：不显示、加载弹窗、局部加载布局、整页状态
 */
enum class RequestLoadingType {
    NO_LOADING,
    DIALOG_LOADING,
    PART_LOADING,
    STATUS_LOADING
}
