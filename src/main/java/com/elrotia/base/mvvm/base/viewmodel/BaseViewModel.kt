package com.elrotia.base.mvvm.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 描述　: ViewModel 的基类，页面观察这三个状态来显示加载弹窗、局部加载和加载页
 */
open class BaseViewModel : ViewModel() {

    //加载弹窗：true 显示，false 关闭
    val loadingChange = MutableLiveData<Boolean>()

    //局部加载：LoadingPartLayout.LoadingStatus 的序号
    val parLoadingChange = MutableLiveData<Int>()

    //加载页：LoadPage.StatusType 的序号
    val statusChange = MutableLiveData<Int>()
}
