package com.elrotia.base.mvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData holding any object (null before a value is set).
 */
class ObjectLiveData<T> : MutableLiveData<T>()
