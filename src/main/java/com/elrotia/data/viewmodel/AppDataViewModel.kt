/*
 * Holds app-wide user, country and login-configuration values as plain mutable fields, and loads
 * the skin configuration, publishing the result state to skinState.
 */
package com.elrotia.data.viewmodel

import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.base.mvvm.state.ResultState
import com.elrotia.data.http.dataApiService
import com.elrotia.data.module.CountryInfo
import com.elrotia.data.module.LoginConfigBean
import com.elrotia.data.module.SkinBean
import com.elrotia.data.module.UserInfoData
import androidx.lifecycle.MutableLiveData
import unnamed.requestWithState
import java.util.UUID

class AppDataViewModel : BaseViewModel() {

    /**
     * Random UUID string, generated once for each instance of this view model.
     */
    private val t = UUID.randomUUID().toString()

    // 用户数据
    var userInfo: UserInfoData? = null

    // 国家信息
    var countryInfo: CountryInfo? = null

    // 登录配置
    var loginConfig: LoginConfigBean? = null

    /**
     获取皮肤信息
     */
    val skinState = MutableLiveData<ResultState<SkinBean>>()

    /**
     * The call's ResultState is published to skinState, and the loading type is passed straight
     * through to requestWithState.
     */
    fun loadSkin(loadingType: RequestLoadingType) {
        requestWithState({ dataApiService.skinConfig() }, skinState, loadingType)
    }

}
