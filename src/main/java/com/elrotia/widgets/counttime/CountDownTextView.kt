/*
 * Counts down on a CountDownTimer that rewrites the text once a second. normalText comes back when
 * the count finishes, is stopped, or the view leaves the window while closeKeepCountDown is false.
 * timer also serves as the running flag: it is non-null only between startCountDown and
 * stopCountDown, and isCountingDown and setNormalText read it.
 */
package com.elrotia.widgets.counttime

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 倒计时文本: 平时显示 normalText, startCountDown 后显示 "前缀 + 剩余秒数 + 后缀" 直到结束.
 * 每个 setter 返回自身, 便于链式设置.
 */
class CountDownTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Starts as the text the view was created with, for example from XML.
     */
    private var normalText: CharSequence = text ?: ""
    private var countDownPrefix = ""
    private var countDownSuffix = ""
    private var closeKeepCountDown = false
    private var countDownClickable = false
    private var showFormatTime = false
    private var timer: CountDownTimer? = null

    fun setNormalText(text: String): CountDownTextView {
        normalText = text
        // While counting down, the new text is only stored, and it appears when the count ends.
        if (timer == null) setText(text)
        return this
    }

    fun setCountDownText(prefix: String, suffix: String): CountDownTextView {
        countDownPrefix = prefix
        countDownSuffix = suffix
        return this
    }

    /**
     * true 时 View 离开窗口后倒计时继续, false 时停止并恢复 normalText.
     */
    fun setCloseKeepCountDown(keep: Boolean): CountDownTextView {
        closeKeepCountDown = keep
        return this
    }

    fun setCountDownClickable(clickable: Boolean): CountDownTextView {
        countDownClickable = clickable
        return this
    }

    /**
     * true 时剩余时间显示为 mm:ss, 否则为秒数.
     */
    fun setShowFormatTime(show: Boolean): CountDownTextView {
        showFormatTime = show
        return this
    }

    fun isCountingDown(): Boolean = timer != null

    fun startCountDown(seconds: Long) {
        // Cancels a running count so two timers never write the text at the same time.
        timer?.cancel()
        // Clicks are enabled during the count only if setCountDownClickable allowed it;
        // stopCountDown always re-enables them, whatever they were before.
        isClickable = countDownClickable
        timer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds the remainder up to whole seconds. For example, 59001 ms shows 60, and
                // with formatting on, 125 s shows 02:05.
                val left = (millisUntilFinished + 999) / 1000
                val time = if (showFormatTime) String.format("%02d:%02d", left / 60, left % 60) else left.toString()
                text = "$countDownPrefix$time$countDownSuffix"
            }

            override fun onFinish() {
                // Finishing goes through stopCountDown, so text and clickability reset the same
                // way as a manual stop.
                stopCountDown()
            }
        }.start()
    }

    fun stopCountDown() {
        timer?.cancel()
        timer = null
        isClickable = true
        text = normalText
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // When closeKeepCountDown is true, the timer keeps running and keeps writing text into the
        // detached view.
        if (!closeKeepCountDown) stopCountDown()
    }
}
