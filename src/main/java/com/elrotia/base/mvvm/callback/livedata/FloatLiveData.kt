package com.elrotia.base.mvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData holding a float; getValue never returns null (0f before any value is set).
 */
class FloatLiveData : MutableLiveData<Float>() {

    override fun getValue(): Float {
        return super.getValue() ?: 0f
    }
}
