/*
 * Shows a countdown as separate hour, minute and second text fields, driven by an Android
 * CountDownTimer that ticks once a second. startCountDown cancels any running timer and builds a
 * new one. On each tick it turns the remaining milliseconds into whole seconds, splits them with
 * secToTime, and writes the three two-digit strings into the binding. When the timer finishes it
 * calls the optional OnTimeListener. stopCountDown cancels the stored timer but leaves the
 * reference in place.
 */
package com.elrotia.widgets.textview

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import com.elrotia.widgets.R
import com.elrotia.widgets.base.BaseLinearLayout
import com.elrotia.widgets.databinding.LayoutCountDownTimeBinding
import unnamed.AppLogger

class HMSCountDownTextView : BaseLinearLayout<LayoutCountDownTimeBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var mCountDownTimer:CountDownTimer?= null

    override fun layout(): Int {
        return R.layout.layout_count_down_time
    }

    /**
     * 用于时分秒格式化
     */
     private fun unitFormat(value: Long): String {
        // Values 0 to 9 get a leading zero, so 7 becomes "07". Values of 10 and above, and
        // negatives, come back unchanged.
        var retStr = ""
         retStr += if (0 <= value && value < 10) {
             "0"
         } else {
             ""
         }
        retStr += "$value"
        return retStr
    }

    fun secToTime(time: Long): Array<String> {
        val strList = Array(3) { "" }
        // Zero or negative input gives "00" in every field rather than negative numbers.
        if (time <= 0) {
            strList[0] = "00"
            strList[1] = "00"
            strList[2] = "00"
        } else {
            var minute = time / 60
            val hour = minute / 60
            // Under an hour the hour field is written as "00" directly. For example, 125 gives
            // "00", "02", "05".
            if (minute < 60) {
                strList[0] = "00"
                strList[1] = unitFormat(minute)
                strList[2] = unitFormat(time % 60)
            } else {
                // For 3725, minute is 62 and hour is 1. Minute becomes 2, and the seconds are 3725
                // − 3600 − 120 = 5, giving "01", "02", "05".
                minute %= 60
                strList[0] = unitFormat(hour)
                strList[1] = unitFormat(minute)
                strList[2] = unitFormat(time - hour * 3600 - minute * 60)
            }
        }
        return strList
    }

    fun startCountDown(durTime: Long,listener:OnTimeListener?){
        // Cancelling first stops two timers from writing to the same fields when startCountDown is
        // called again.
        mCountDownTimer?.cancel()
        AppLogger.e("countDownTimer: time:${durTime}")
        mCountDownTimer = object : CountDownTimer(durTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 1999 ms remaining shows as 1 second.
                val strList = secToTime(millisUntilFinished / 1000)

                mDataBinding.tvTimeHour.text = strList[0]
                mDataBinding.tvTimeMin.text = strList[1]
                mDataBinding.tvTimeSec.text = strList[2]

            }

            override fun onFinish() {
                if (listener != null) {
                    listener.onTimeEnded()
                }
            }
        }
        mCountDownTimer?.start()
    }

    fun stopCountDown(){
        // 停止倒计时
        if (mCountDownTimer != null){
            mCountDownTimer?.cancel()
        }
    }

    fun interface OnTimeListener{
        fun onTimeEnded()
    }

}
