/*
 * A text view that counts elapsed time upward while its state is 1. A TickTask posted through a
 * Handler adds 1000 to totalTime each second, redraws the text as mm:ss and posts itself again.
 * setState drives it: going to 1 starts ticking, and going from 1 to 3 stops and resets to 00:00.
 * Only minutes within the hour are shown, so the display wraps every hour.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.elrotia.lite.R;

public class TimerView extends AppCompatTextView {

    /**
     * Counted in milliseconds, since the extract methods divide by 1000.
     */
    public Long totalTime = 0L;
    /**
     * A Handler built with no arguments binds to the current thread's Looper, so the view must be
     * created on a thread that has one.
     */
    public Handler handler = new Handler();
    public int state = 0;
    public TickTask tickTask;

    public TimerView(Context context) {
        super(context);
    }

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("00:00");
        setTextColor(getResources().getColor(R.color.main_color_1));
        setTextSize(30f);
        tickTask = new TickTask();
    }


    public class TickTask implements Runnable {
        @Override
        public void run() {
            // For example, after 65 ticks totalTime is 65000 and the text reads 01:05.
            totalTime += 1000;
            updateDisplay();
            postTick();
        }
    }


    public long getTotalTime() {
        return totalTime;
    }

    public int getState() {
        return state;
    }

    public void setMax(long max) {
    }

    public void setState(int state) {
        // A change from 1 to 3 resets the timer; otherwise the state is stored and a change to 1
        // starts ticking.
        if (this.state == 1 && state == 3) {
            //reset
            resetTimer();
        } else {
            int oldState = this.state;
            this.state = state;
            // The oldState check keeps a second task from being posted while already ticking,
            // which would double the rate.
            if (state == 1 && oldState != 1) postTick();
        }
    }

    public final void postTick() {
        // Checks state on every post, so the chain of ticks ends once state leaves 1.
        if (state == 1) handler.postDelayed(tickTask, 1000);
    }

    public final int extractMinutes(long time) {
        // For example, 3725000 ms becomes 3725 s, then 125 s past the hour, then 2 minutes;
        // extractSeconds gives 5, for 02:05.
        time /= 1000;
        time %= 3600;
        return (int) (time / 60);
    }

    public final int extractSeconds(long time) {
        time /= 1000;
        time %= 60;
        return (int) (time);
    }

    public void resetTimer() {
        stopTimer();
        setText("00:00");
    }

    public void stopTimer() {
        totalTime = 0L;
        // Sets state directly to 3, so a later setState(1) starts counting again from zero.
        state = 3;
        handler.removeCallbacks(tickTask);
    }

    public final void updateDisplay() {
        Integer minutes = extractMinutes(totalTime);
        Integer seconds = extractSeconds(totalTime);

        setText(String.format("%02d",minutes) + ":" + String.format("%02d",seconds));
    }
}
