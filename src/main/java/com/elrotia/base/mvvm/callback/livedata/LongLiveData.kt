package com.elrotia.base.mvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData holding a long; getValue never returns null (0 before any value is set).
 */
class LongLiveData : MutableLiveData<Long>() {

    override fun getValue(): Long {
        return super.getValue() ?: 0L
    }
}
