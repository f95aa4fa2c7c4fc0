package com.elrotia.base.mvvm.callback.databind

import androidx.databinding.ObservableField

/**
 * An ObservableField holding a long that a layout binds; it starts at 0 when no value is given,
 * and get never returns null.
 */
open class LongObservableField(value: Long = 0) : ObservableField<Long>(value) {

    override fun get(): Long {
        return super.get()!!
    }
}
