package com.gx.k_user.views

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.gx.k_user.R
import com.elrotia.widgets.counttime.CountDownTextView

import unnamed.CountryManager

/**
 * Inflates the phone login layout into this ConstraintLayout during construction and exposes its
 * phone field, code field, country code label and send-code countdown view. init calls initView,
 * which assigns all four lateinit fields, so they are usable after construction. initCountDown
 * styles the countdown with underlined text and the user_send string, and makes it not clickable
 * while counting. updateCountryCode fills the label from CountryManager once at setup and can be
 * called again to refresh it.
 */
class UserLoginPhoneCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var countDownTextView: CountDownTextView
    lateinit var etPhone: EditText
    lateinit var etCodeByPhone: EditText
    lateinit var tvCountryCode: TextView

    init {
        initView(context, attrs)
    }

    fun initView(context: Context, attrs: AttributeSet?) {
        val itemView = LayoutInflater.from(context).inflate(R.layout.user_item_login_phone, this, true)
        initCountDown(itemView.findViewById(R.id.countdown_phone))
        etPhone = itemView.findViewById(R.id.et_user_phone)
        etCodeByPhone = itemView.findViewById(R.id.et_user_phone_code)
        tvCountryCode = itemView.findViewById(R.id.tv_country_code)
        // Must come after tvCountryCode is assigned, because updateCountryCode writes to it.
        updateCountryCode()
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

    fun updateCountryCode() {
        val info = CountryManager.getCountryInfo()
        // When no country info is available, the label keeps whatever text the layout gave it.
        info?.let {
            // A calling code of 44 shows as "+ 44", with a space after the plus.
            tvCountryCode.text = "+ ${info.callingCode}"
        }
    }

}
