/*
 * Counts a text view up to a number by showing a series of intermediate values. setContent or
 * startAnimation parses the string as a double or an int depending on mode. A one-thread executor
 * then posts the first step to MessageHandler. The handler shows each value and posts the next
 * message until the running value reaches the target, then shows the target itself. The handler
 * reads the current and target fields through a weak reference, and each start clears pending
 * messages, so a new value replaces a running count.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.elrotia.lite.R;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppViewUtils;

public class NumberRunningTextView extends AppCompatTextView {
    /**
     * Also the int threshold: int targets below it are shown without counting.
     */
    public int stepCount; // 迭代步数
    public int mode;// 模式 0 double 1 int
    public boolean useFormat;
    public boolean animateOnChange;  // 启动动画 打开防止重复赋值显示
    /**
     * Shut down on detach and recreated by liveExecutor on the next start.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(1); // 创建一个线程
    /**
     * Running value shown by the next double frame; reset to 0 at each start.
     */
    public double currentDouble = 0.00;
    public double targetDouble;
    public int currentInt;
    public int targetInt;

    /**
     * Built in the constructor with no Looper argument, so it runs on the looper of the thread
     * that creates the view.
     */
    public MessageHandler messageHandler; // 显示的Handler
    public String content;

    public NumberRunningTextView(Context context) {
        this(context, null);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read by styleable index: 0 stepCount (default 30), 1 animateOnChange
        // (true), 2 mode (0), 3 useFormat (true).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberRunningTextView);
        stepCount = typedArray.getInt(0, 30);
        mode = typedArray.getInt(2, 0);
        useFormat = typedArray.getBoolean(3, true);
        animateOnChange = typedArray.getBoolean(1, true);
        typedArray.recycle();
        messageHandler = new MessageHandler(this);
    }

    /**
     * 开始动画
     */
    public void startDoubleAnimation(String content) {
        // Commas are stripped and the sign kept. The running value only counts up, so "-1,250.5"
        // shows 0.00 and then -1,250.50.
        String test = content.replace(",", "");
        // Pending frames are removed so a running count stops before the new one starts.
        messageHandler.removeCallbacksAndMessages(null);

        try {
            targetDouble = Double.parseDouble(test);
            // A zero target is shown as given, with no count.
            if (targetDouble == 0) {
                setText(content);
                return;
            }
            currentDouble = 0.00;
            liveExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    Message msg = messageHandler.obtainMessage();
                    // The step is the target divided by stepCount, floored at 0.01. With stepCount
                    // 30, 1250.5 steps by about 41.68, and 0.1 steps by 0.01, taking about ten
                    // frames.
                    double step = targetDouble / stepCount;
                    msg.what = 0;
                    msg.obj = step < 0.01 ? 0.01 : step;
                    messageHandler.sendMessage(msg);
                }
            });
        } catch (NumberFormatException e) {
            // Text that is still not a number after commas are removed is shown unchanged.
            e.printStackTrace();
            setText(content);
        }

    }

    public void startIntAnimation(String content) {
        String test = content.replace(",", "");
        messageHandler.removeCallbacksAndMessages(null);
        try {
            targetInt = Integer.parseInt(test);
            // Targets below stepCount, including zero and negatives, are shown directly, which
            // also keeps the integer step at 1 or more.
            if (targetInt < stepCount) {
                setText(content);
                return;
            }
            currentInt = 0;
            liveExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    Message msg = messageHandler.obtainMessage();
                    // Integer division: with a target of 100 and stepCount 30 the step is 3, so
                    // frames show 0, 3, … 99 and then 100.
                    int step = targetInt / stepCount;
                    msg.what = 1;
                    msg.obj = step;
                    messageHandler.sendMessage(msg);
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
            setText(content);
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the executor thread; liveExecutor creates a new one if the view starts counting
        // again.
        executor.shutdown();
    }

    private ExecutorService liveExecutor() {
        if (executor.isShutdown()) {
            executor = Executors.newFixedThreadPool(1);
        }
        return executor;
    }

    public final void startAnimation(String content) {
        // Mode 0 counts as a double; any other mode counts as an int.
        if (mode == 0) {
            startDoubleAnimation(content);
        } else {
            startIntAnimation(content);
        }
    }

    /**
     * 设置内容
     *
     * @param content
     */
    public void setContent(final String content) {
        // 判断 animateOnChange 是否进行重复赋值显示
        if (animateOnChange) {
            // With animateOnChange on, the first value is stored and animated, a changed value
            // replaces it, and a repeat of the stored value returns without restarting. With it
            // off, every call animates and content is not updated.
            if (TextUtils.isEmpty(this.content)) {
                this.content = content;
            } else {
                if (!this.content.equals(content)) {
                    this.content = content;
                } else {
                    return;
                }
            }
        }
        startAnimation(content);
    }

    public static class MessageHandler extends Handler {
        /**
         * A weak reference, so queued messages do not keep the view alive; handleMessage stops
         * once it is cleared.
         */
        public WeakReference<NumberRunningTextView> viewRef;
        /**
         * Instance initializer: each handler gets its own DecimalFormat, two decimals without
         * grouping ("1250.50"), which formatWithCommas groups when useFormat is on.
         */
        public DecimalFormat decimalFormat ;{
            decimalFormat = AppViewUtils.getPercentFormat();
            decimalFormat.applyPattern("0.00");
        }
        public MessageHandler(NumberRunningTextView textView) {
            this.viewRef = new WeakReference<>(textView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (viewRef == null) {
                return;
            }
            if (viewRef.get() == null) {
                return;
            }
            switch (msg.what) {
                case 0: // double
                    // The value before the step is shown, so the first frame is 0.00.
                    String text = decimalFormat.format(viewRef.get().currentDouble).toString();
                    if (viewRef.get().useFormat) {
                        String formatText = AppViewUtils.formatWithCommas(text);
                        viewRef.get().setText(formatText);
                    } else {
                        viewRef.get().setText(text);
                    }
                    viewRef.get().currentDouble += (Double) msg.obj;
                    // The next frame is sent with no delay, so the count runs as fast as the
                    // handler's looper delivers messages.
                    if (viewRef.get().currentDouble < viewRef.get().targetDouble) {
                        Message msgNext = obtainMessage();
                        msgNext.what = 0;
                        msgNext.obj = msg.obj;
                        sendMessage(msgNext);
                    } else {
                        // The running value can overshoot, so the last frame shows the exact
                        // target instead.
                        if (viewRef.get().useFormat) {
                            //format逗号
                            viewRef.get().setText(AppViewUtils.formatWithCommas(decimalFormat.format(viewRef.get().targetDouble)));
                        } else {
                            viewRef.get().setText(decimalFormat.format(viewRef.get().targetDouble));
                        }

                    }
                    break;
                case 1: // int
                    // Same pattern as the double case, without formatting: show the value, add the
                    // step, repost, and end on the exact target.
                    viewRef.get().setText(String.valueOf(viewRef.get().currentInt));
                    viewRef.get().currentInt += (int) msg.obj;
                    if (viewRef.get().currentInt < viewRef.get().targetInt) {
                        Message msgNext = obtainMessage();
                        msgNext.what = 1;
                        msgNext.obj = msg.obj;
                        sendMessage(msgNext);
                    } else {
                        viewRef.get().setText(String.valueOf(viewRef.get().targetInt));
                    }
                    break;
            }
        }
    }

}
