package com.elrotia.base.mvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData holding an int; getValue never returns null (0 before any value is set).
 */
class IntLiveData : MutableLiveData<Int>() {

    override fun getValue(): Int {
        return super.getValue() ?: 0
    }
}
