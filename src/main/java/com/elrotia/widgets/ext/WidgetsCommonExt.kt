/*
 * Converts dp to pixels and reads screen size and status bar height from a Context's resources,
 * with extension forms that delegate to the top-level functions. The @JvmName names give those
 * forms their own static names in WidgetsCommonExtKt, since Context.dp2px and dp2px(Context, Int)
 * would otherwise compile to the same Java signature.
 */
@file:JvmName("WidgetsCommonExtKt")

package com.elrotia.widgets.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * dp 转 px, rounded to the nearest pixel.
 */
fun dp2px(context: Context, dp: Int): Int {
    // Adding 0.5 before toInt rounds positive values: 10dp at density 2.75 is 27.5, plus 0.5 gives
    // 28.
    return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

@JvmName("contextDp2px")
fun Context.dp2px(dp: Int): Int = dp2px(this, dp)

@JvmName("viewDp2px")
fun View.dp2px(dp: Int): Int = dp2px(context, dp)

fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

@JvmName("contextScreenWidth")
fun Context.getScreenWidth(): Int = getScreenWidth(this)

@JvmName("contextScreenHeight")
fun Context.getScreenHeight(): Int = getScreenHeight(this)

val Context.screenWidth: Int
    /**
     * Renamed because the default getter name would clash with getScreenWidth(Context).
     */
    @JvmName("contextScreenWidthProperty") get() = getScreenWidth(this)

fun getStatusBarHeight(context: Context): Int {
    val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the dimen is missing, so 0 is returned then.
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}

fun Activity.getInputMethodManager(): InputMethodManager? =
    getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

fun EditText.isEmpty(): Boolean = text.isNullOrEmpty()
