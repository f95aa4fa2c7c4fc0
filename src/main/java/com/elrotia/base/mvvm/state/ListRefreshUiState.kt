package com.elrotia.base.mvvm.state

/**
 * 描述　: 列表请求的结果，供页面刷新或加载更多
 */
data class ListRefreshUiState<T>(
    //请求是否成功
    val isSuccess: Boolean,
    //失败时的提示
    val errMessage: String = "",
    //是否是第一页（刷新）
    val isRefresh: Boolean = false,
    //本页是否没有数据
    val isEmpty: Boolean = false,
    //是否还有下一页
    val hasMore: Boolean = false,
    //第一页就没有数据
    val isFirstEmpty: Boolean = false,
    //本页的数据
    var listData: MutableList<T>? = null
)
