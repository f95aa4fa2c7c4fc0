/*
 * Shows toasts built from a custom layout, inflated and displayed through the application context
 * BaseApp.instance. The resource-id overloads resolve their strings through BaseApp.instance.
 * Every overload forwards to the private show, which sets the vertical offset from the gravity.
 * showSmallSize is a separate copy of that logic that also fixes the text at 14 sp and accepts a
 * null message. The toast(...) overloads without gravity default to center and long duration.
 */
package com.elrotia.widgets

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.elrotia.base.mvvm.base.BaseApp
import com.elrotia.widgets.ext.dp2px

/**
 * 类描述：提醒类
 */
object ToastUtil {

    /**
     * The Toast is created with LENGTH_LONG, and the duration argument then replaces that value
     * before show.
     */
    fun showSmallSize(msg: String?, gravity: Int, duration: Int) {
        val toastRoot: View =
            LayoutInflater.from(BaseApp.instance).inflate(R.layout.layout_custom_toast, null)
        val txt = toastRoot.findViewById<TextView>(R.id.tv_message)
        txt.text = msg
        // TextView.setTextSize(float) takes scaled pixels (sp), so this is 14 sp.
        txt.textSize = 14f
        val toast = Toast.makeText(BaseApp.instance, "", Toast.LENGTH_LONG)
        toast.view = toastRoot
        // Gravity is compared with ==, so combined flags such as BOTTOM or CENTER_HORIZONTAL fall
        // to the last branch with no offset.
        if (gravity == Gravity.BOTTOM) {
            // Bottom toasts are raised by dp2px(60) and top toasts moved down by dp2px(20); every
            // other gravity uses offset 0.
            toast.setGravity(gravity, 0, dp2px(BaseApp.instance, 60))
        } else if (gravity == Gravity.TOP) {
            toast.setGravity(gravity, 0, dp2px(BaseApp.instance, 20))
        } else {
            toast.setGravity(gravity, 0, 0)
        }
        toast.duration = duration
        toast.show()
    }


    /**
     * Centered and long, like the resource-id overload below.
     */
    fun toast(msg: String) {
        show(msg, Gravity.CENTER, Toast.LENGTH_LONG)
    }
    fun toast(@StringRes id: Int) {
        val str = BaseApp.instance.getString(id)
        show(str, Gravity.CENTER, Toast.LENGTH_LONG)
    }

    fun toast(@StringRes id: Int, gravity: Int, duration: Int) {
        val str = BaseApp.instance.getString(id)
        show(str, gravity, duration)
    }

    /**
     * Short and long variants differ only in the duration constant they pass to show.
     */
    fun toastShort(@StringRes id: Int, gravity: Int) {
        val str = BaseApp.instance.getString(id)
        show(str, gravity, Toast.LENGTH_SHORT)
    }

    fun toastLong(@StringRes id: Int, gravity: Int) {
        val str = BaseApp.instance.getString(id)
        show(str, gravity, Toast.LENGTH_LONG)
    }


    /**
     * Center variants let the caller choose the duration while the gravity stays fixed.
     */
    fun toastCenter(@StringRes id: Int, duration: Int) {
        val str = BaseApp.instance.getString(id)
        show(str, Gravity.CENTER, duration)
    }

    fun toastCenter(message: String, duration: Int) {
        show(message, Gravity.CENTER, duration)
    }


    fun toastShort(message: String, gravity: Int) {
        show(message, gravity, Toast.LENGTH_SHORT)
    }

    fun toastLong(message: String, gravity: Int) {
        show(message, gravity, Toast.LENGTH_LONG)
    }

    /**
     * The duration goes straight into makeText. The same gravity offsets as showSmallSize apply,
     * but the text size comes from the layout.
     */
    private fun show(msg: String, gravity: Int, duration: Int) {
        val toastRoot: View =
            LayoutInflater.from(BaseApp.instance).inflate(R.layout.layout_custom_toast, null)
        val txt = toastRoot.findViewById<TextView>(R.id.tv_message)
        txt.text = msg
        // The text is left empty here because the custom view below replaces the default toast
        // view.
        val toast = Toast.makeText(BaseApp.instance, "", duration)
        toast.view = toastRoot
        if (gravity == Gravity.BOTTOM) {
            toast.setGravity(gravity, 0, dp2px(BaseApp.instance, 60))
        } else if (gravity == Gravity.TOP) {
            toast.setGravity(gravity, 0, dp2px(BaseApp.instance, 20))
        } else {
            toast.setGravity(gravity, 0, 0)
        }
        toast.show()
    }
}
