/*
 * Builds a labelled input row from a bound layout, with an optional title, icon, hint, error line,
 * country spinner and send-code button. initView reads the CommonEditText styleable attributes
 * from the given set and applies each one through the same public setters that callers use later.
 * The view holds a one-minute countdown timer for the send button. startCountDown disables the
 * button and shows the remaining seconds, and cancelCountDown or detaching from the window
 * restores it. Every view access goes through the nullable mDataBinding, so calls made while it is
 * null do nothing.
 */
package com.elrotia.widgets.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.Spinner
import com.elrotia.widgets.R
import com.elrotia.widgets.base.BaseConstraintLayout
import com.elrotia.widgets.databinding.LayoutCommonEditTextBinding
import java.util.Locale

class CommonEditText : BaseConstraintLayout<LayoutCommonEditTextBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 发送验证码按钮倒计时
     */
    private val countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            mDataBinding?.tvEditSend?.isEnabled = false
            // Integer division truncates the seconds, so 59,400 ms left shows as "Wait 59s".
            mDataBinding?.tvEditSend?.text = String.format(Locale.ENGLISH, "Wait %ds", millisUntilFinished / 1000)
        }

        override fun onFinish() {
            mDataBinding?.tvEditSend?.isEnabled = true
            mDataBinding?.tvEditSend?.text = "Send"
        }

    }

    /**
     * 开始倒计时
     */
    fun startCountDown() {
        countDownTimer.start()
    }

    /**
     * 取消倒计时
     */
    fun cancelCountDown() {
        // onFinish is called by hand to re-enable the button and reset its label, because cancel
        // stops the ticks without calling onFinish and would leave the button disabled.
        countDownTimer.onFinish()
        countDownTimer.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the timer so it no longer updates a view that has left the window.
        cancelCountDown()
    }

    /**
     * 获取国家选择器
     */
    fun getSpinner(): Spinner? {
        return mDataBinding?.spinnerCountryNumber
    }

    /**
     * 设置验证键盘可点击响应事件
     * @param listener [View.OnClickListener]
     */
    fun setSendCodeListener(listener: View.OnClickListener?) {
        mDataBinding?.tvEditSend?.setOnClickListener(listener)
    }

    /**
     * 布局文件，供子类重写
     * @return [Int]
     */
    override fun layout(): Int {
        return R.layout.layout_common_edit_text
    }

    /**
     * 初始化配置
     * @param attr [AttributeSet]
     */
    override fun initView(attr: AttributeSet?) {
        super.initView(attr)
        // Values are copied into locals before recycle, so the setters below never touch the
        // recycled TypedArray.
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.CommonEditText)
        val title = typedArray.getString(R.styleable.CommonEditText_edit_title)
        val iconId = typedArray.getDrawable(R.styleable.CommonEditText_edit_icon)
        // Both flags default to false, which hides the country spinner and the send button.
        val isPhone = typedArray.getBoolean(R.styleable.CommonEditText_is_phone, false)
        val isCode = typedArray.getBoolean(R.styleable.CommonEditText_is_code, false)
        val hint = typedArray.getString(R.styleable.CommonEditText_edit_hint)

        typedArray.recycle()

        setTitle(title)
        setIconId(iconId)
        setEditHint(hint)
        setIsPhone(isPhone)
        setIsCode(isCode)
    }

    /**
     * 设置输入框的提示
     * @param hint [String]
     */
    fun setEditHint(hint: String?) {
        // A null or empty hint leaves any hint already on the field unchanged.
        if (!TextUtils.isEmpty(hint))
            mDataBinding?.clearEditText?.hint = hint
    }

    /**
     * 设置输入框的错误提示
     * @param errorText [String]
     */
    fun setErrorStatus(errorText: String?) {
        // Null or empty text hides the error line, which is how callers clear an error.
        if (!TextUtils.isEmpty(errorText)) {
            mDataBinding?.tvErrorTips?.visibility = VISIBLE
            mDataBinding?.tvErrorTips?.text = errorText
        } else {
            mDataBinding?.tvErrorTips?.visibility = GONE
        }
    }

    /**
     * 设置输入框图标
     * @param iconId [Drawable]
     */
    fun setIconId(iconId: Drawable?) {
        // A null drawable sets the icon to GONE so it takes no layout space.
        if (iconId == null) {
            mDataBinding?.ivEditIcon?.visibility = GONE
        } else {
            mDataBinding?.ivEditIcon?.visibility = VISIBLE
            mDataBinding?.ivEditIcon?.setImageDrawable(iconId)
        }
    }

    /**
     * 设置是否为验证码
     * @param isCode [Boolean]
     */
    fun setIsCode(isCode: Boolean) {
        if (isCode) {
            if (mDataBinding?.tvEditSend != null) {
                mDataBinding?.tvEditSend?.visibility = VISIBLE
            }
        } else {
            mDataBinding?.tvEditSend?.visibility = GONE
        }
    }

    /**
     * 设置是否是输入电话号码
     * @param isPhone [Boolean]
     */
    fun setIsPhone(isPhone: Boolean) {
        if (isPhone) {
            mDataBinding?.spinnerCountryNumber?.visibility = View.VISIBLE
            // Only this branch changes the input type, so a later call with false hides the
            // spinner but keeps numeric input.
            mDataBinding?.clearEditText?.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            mDataBinding?.spinnerCountryNumber?.visibility = View.GONE
        }
    }

    /**
     * 设置输入框标题
     * @param title [String]
     */
    fun setTitle(title: String?) {
        // An empty title hides the title view instead of showing a blank label.
        if (!TextUtils.isEmpty(title)) {
            mDataBinding?.tvEditTitle?.visibility = VISIBLE
            mDataBinding?.tvEditTitle?.text = title
        } else {
            mDataBinding?.tvEditTitle?.visibility = GONE
        }
    }
}
