/*
 * Shows a clear icon in the end compound-drawable slot only while the field has focus and text,
 * and clears the text when a touch lifts over that icon's area. updateClearIcon recomputes the
 * slot on every text change and focus change, leaving the start, top and bottom drawables as they
 * are.
 */
package com.elrotia.widgets.clearedittext

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * 带清除按钮的输入框: 有焦点且有内容时右侧显示清除图标 (drawableEnd, 没有则用系统的),
 * 点击清空内容并通知 OnTextClearedListener.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Read once at construction from the end slot. An icon without bounds gets a square 1.2 times
     * the text size, for example 24px for 20px text, because setCompoundDrawablesRelative needs
     * drawables that already have bounds.
     */
    private val clearIcon: Drawable? = (compoundDrawablesRelative[2]
        ?: ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel))?.also {
        if (it.bounds.isEmpty) {
            val size = (textSize * 1.2f).toInt()
            it.setBounds(0, 0, size, size)
        }
    }
    var onTextClearedListener: OnTextClearedListener? = null

    init {
        updateClearIcon()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateClearIcon()
        })
        // A later setOnFocusChangeListener call replaces this listener, after which focus changes
        // no longer update the icon.
        setOnFocusChangeListener { _, _ -> updateClearIcon() }
    }

    private fun updateClearIcon() {
        val drawables = compoundDrawablesRelative
        // Both conditions are needed: an empty or unfocused field hides the icon.
        val show = hasFocus() && !text.isNullOrEmpty()
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) clearIcon else null, drawables[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Reads the slot rather than clearIcon, so the hit test only applies while the icon is
        // showing.
        val icon = compoundDrawablesRelative[2]
        val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Only the up event is tested. The hit zone is the icon width plus the end padding,
        // measured from the left edge in RTL and from the right edge otherwise. For example, width
        // 600, paddingEnd 20 and icon 48 accept x from 532.
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            (if (rtl) event.x <= paddingEnd + icon.bounds.width() else event.x >= width - paddingEnd - icon.bounds.width())
        ) {
            // Clearing triggers afterTextChanged, which hides the icon again.
            setText("")
            onTextClearedListener?.onTextCleared()
            // Returning true consumes the up event, so the normal click and cursor handling is
            // skipped for it.
            return true
        }
        return super.onTouchEvent(event)
    }
}
