package com.elrotia.base.mvvm.callback.databind

import androidx.databinding.ObservableField

/**
 * An ObservableField holding a string that a layout binds; it starts at "" when no value is given,
 * and get never returns null.
 */
open class StringObservableField(value: String = "") : ObservableField<String>(value) {

    override fun get(): String {
        return super.get()!!
    }
}
