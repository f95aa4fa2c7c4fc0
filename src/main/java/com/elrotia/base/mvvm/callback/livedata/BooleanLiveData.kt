package com.elrotia.base.mvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData holding a boolean; getValue never returns null (false before any value is set).
 */
class BooleanLiveData : MutableLiveData<Boolean>() {

    override fun getValue(): Boolean {
        return super.getValue() ?: false
    }
}
