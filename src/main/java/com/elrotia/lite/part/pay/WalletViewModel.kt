/*
 * Fetches the wallet URL and the account's contacts through ApiHolder.api and publishes each
 * result to its own LiveData for observers. A failed request only shows a toast. buildQueryString
 * is separate from the requests: it serializes a WalletParamsBean to JSON with Gson and then walks
 * the JSON keys to build a URL-encoded query string. The two requests do not depend on each other.
 */
package com.elrotia.lite.part.pay

import com.google.gson.Gson
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.lite.bean.AccountContactsBean
import com.elrotia.lite.part.main.fragment.MineFragment
import com.elrotia.widgets.ToastUtil
import unnamed.AppLogger
import unnamed.requestWithCallbacks
import androidx.lifecycle.MutableLiveData
import unnamed.ApiHolder
import org.json.JSONException
import org.json.JSONObject
import java.net.URLEncoder

class WalletViewModel : BaseViewModel() {
    /**
     * Holds the last successful wallet response. A failed request leaves it unchanged.
     */
    val walletUrlLiveData = MutableLiveData<WalletUrlBean>()
    /**
     * Holds the chosen type-1 contact. It is null when no contact matches or the response is null.
     */
    val contactsLiveData = MutableLiveData<AccountContactsBean>()

    /**
     * 拼接查询字符串
     * @param postData parameters to join as key=value pairs; null gives an empty string
     * @return 转化结果字符串, empty if the JSON could not be read
     */
    fun buildQueryString(postData: WalletParamsBean?): String {
        var str = ""
        try {
            if (postData != null) {
                // Gson uses the bean's field names as JSON keys, such as countryCode, so those
                // names appear in the query string.
                val json = Gson().toJson(postData)
                val jObject = JSONObject(json)
                val iterator = jObject.keys()
                val stringBuffer = java.lang.StringBuilder()
                while (iterator.hasNext()) {
                    val itKey = iterator.next()
                    // Keys and values are URL-encoded as UTF-8.
                    stringBuffer.append("&" + URLEncoder.encode(itKey, "UTF-8") + "=" + URLEncoder.encode(jObject[itKey].toString(), "UTF-8"))
                }
                // Each pair was given a leading &, so the first & is dropped: "&a=1&b=2" becomes
                // "a=1&b=2".
                stringBuffer.toString().replaceFirst("&".toRegex(), "").also {str = it}
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return str
    }

    fun requestPhoneBind(){
        requestWithCallbacks({ApiHolder.api.getAccountContacts()}
            , {
                AppLogger.tag(MineFragment.TAG).log("phone bind request callback")
                // first contact whose type is 1, or null
                contactsLiveData.value = it?.firstOrNull { it.type == 1}
            }, {
                // On failure only a toast is shown, and contactsLiveData keeps its previous value.
                ToastUtil.toast(it.errorMsg)
            })
    }

    fun requestWalletUrl() {
        requestWithCallbacks({ ApiHolder.api.getWalletUrl()}
            , {
                // This assignment uses setValue, which LiveData allows only on the main thread.
                walletUrlLiveData.value = it
            }, {
                ToastUtil.toast(it.errorMsg)
            })
    }

}
