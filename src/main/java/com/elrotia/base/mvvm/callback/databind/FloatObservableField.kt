package com.elrotia.base.mvvm.callback.databind

import androidx.databinding.ObservableField

/**
 * An ObservableField holding a float that a layout binds; it starts at 0f when no value is given,
 * and get never returns null.
 */
open class FloatObservableField(value: Float = 0f) : ObservableField<Float>(value) {

    override fun get(): Float {
        return super.get()!!
    }
}
