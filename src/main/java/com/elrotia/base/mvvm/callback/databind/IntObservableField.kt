package com.elrotia.base.mvvm.callback.databind

import androidx.databinding.ObservableField

/**
 * An ObservableField holding a int that a layout binds; it starts at 0 when no value is given,
 * and get never returns null.
 */
open class IntObservableField(value: Int = 0) : ObservableField<Int>(value) {

    override fun get(): Int {
        return super.get()!!
    }
}
