/*
 * Inflates the email login layout into this ConstraintLayout during construction and exposes its
 * email field, code field and send-code countdown view. init calls initView, which assigns the
 * lateinit fields, so they are usable once construction finishes. initCountDown styles the
 * countdown with underlined text and the user_send string, and makes it not clickable while
 * counting.
 */
package com.gx.k_user.views

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout

import com.gx.k_user.R
import com.elrotia.widgets.counttime.CountDownTextView

class UserLoginEmailCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var countDownTextView: CountDownTextView
    lateinit var etEmail: EditText
    lateinit var etCodeByEmail: EditText

    init {
        initView(context, attrs)
    }

    fun initView(context: Context, attrs: AttributeSet?) {
        val itemView = LayoutInflater.from(context).inflate(R.layout.user_item_login_email, this, true)
        // The countdown is configured before the two text fields are looked up.
        initCountDown(itemView.findViewById(R.id.countdown_email))
        etEmail = itemView.findViewById(R.id.et_user_email)
        etCodeByEmail = itemView.findViewById(R.id.et_user_code)
    }


    fun initCountDown(kProgressTV: CountDownTextView) {
        countDownTextView = kProgressTV
        val tp = kProgressTV.paint
        // Assigning flags replaces any paint flags already set with underline alone.
        tp.flags = Paint.UNDERLINE_TEXT_FLAG

        kProgressTV
            .setNormalText(context.getString(R.string.user_send))
            .setCountDownText("", "S").setCloseKeepCountDown(false)
            .setCountDownClickable(false).setShowFormatTime(false)

    }

}
