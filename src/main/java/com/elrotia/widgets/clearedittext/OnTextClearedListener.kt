/*
 * Declares the callback that is invoked when the clear button is tapped.
 */
package com.elrotia.widgets.clearedittext

interface OnTextClearedListener {
    /**
     * 点击清除按钮的回调
     */
    fun onTextCleared()
}
