/*
 * Wraps an inflated title, password field and eye toggle in a LinearLayout. Clicking the toggle
 * switches the field between hidden and visible password input types and keeps the cursor at the
 * end. isPasswordHidden only drives the toggle's selected state, while the field's actual state is
 * read back from its inputType.
 */
package com.elrotia.widgets.password

import android.content.Context
import android.graphics.Typeface
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elrotia.widgets.R

/**
 * 密码输入控件,包含输入框,隐藏或显示密码的切换按钮和标题栏文字
 */
open class PasswordInputView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr) {
    open lateinit var etPassword: EditText
    private lateinit var ivEye: ImageView
    private lateinit var tvTitle: TextView
    private var isPasswordHidden = true

    init {
        initView(context, attributeSet)
    }

    /**
     * 真正实现密码显示隐藏
     */
    private fun seePassword(v: EditText) {
        // Only the exact visible-password value counts as shown, so the first click reveals the
        // text unless the field starts with that type. Resetting the typeface keeps the font the
        // same in both states.
        if (v.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            v.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            v.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }
        v.typeface = Typeface.DEFAULT
    }

    /**
     * 初始化视图,找到输入框、标题和切换按钮,并给切换按钮加上点击事件
     */
    fun initView(context: Context, attributeSet: AttributeSet?) {

        val view = LayoutInflater.from(context).inflate(R.layout.view_input_password, this, true)

        etPassword = view.findViewById(R.id.et_password)

        tvTitle = view.findViewById(R.id.tv_title)

        ivEye = view.findViewById(R.id.iv_password_status)

        // The selected state is set before the flag flips, so on the first click the icon becomes
        // selected as the text turns visible.
        ivEye.setOnClickListener {
            //切换图标状态
            ivEye.isSelected = isPasswordHidden
            //切换状态
            isPasswordHidden = !isPasswordHidden
            //切换密码可见性
            seePassword(etPassword)
            //光标移到文本末尾
            etPassword.setSelection(etPassword.text.length)
        }
    }

    /**
     * 初始化文字
     */
    open fun setInitText(titleText: String, hintText: String?) {
        // A null or empty hint keeps the hint the layout already set.
        if (!TextUtils.isEmpty(hintText)) {
            etPassword.hint = hintText
        }
        tvTitle.text = titleText
    }
}
