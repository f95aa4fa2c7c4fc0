/*
 * Shows a remaining time as hours, minutes and seconds in three text fields from its layout.
 * setTimeView splits a value into those parts with DateTimeUtils and prints each one in its own
 * field.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseCustomView;

import unnamed.CountdownCallback;
import unnamed.TimeCountdownBinding;
import unnamed.DateTimeUtils;

/**
 * 时分秒倒计时的View
 */
public class TimeCountdownView extends BaseCustomView<TimeCountdownBinding> {


    public TimeCountdownView(Context context) {
        super(context);
    }

    public TimeCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {

    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(Context context) {
    }

    public void setTimeCountdownListener(CountdownCallback callback) {

    }

    //小时，分钟，秒实现
    private void setTimeView(long value) {
        long hours = DateTimeUtils.toHoursPart(value);
        // %02d pads each part to two digits, so 5 shows as 05, while a part of 100 or more keeps
        // all its digits.
        binding.hours.setText(String.format("%02d", hours));
        long min = DateTimeUtils.toMinutesPart(value);
        binding.minutes.setText(String.format("%02d", min));
        long sec = DateTimeUtils.toSecondsPart(value);
        binding.seconds.setText(String.format("%02d", sec));
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_time_countdown_view;
    }
}
