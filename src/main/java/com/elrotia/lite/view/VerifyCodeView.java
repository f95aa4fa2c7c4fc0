/*
 * A send-verification-code button. sendVerifyCode asks the API service for an email or SMS code.
 * On success, SendCodeObserver greys the button, passes the result to each registered
 * VerifyCodeListener and starts a 60-step countdown. Its CountdownObserver shows the count with
 * the button disabled, and on completion restores the normal look. The sending flag blocks new
 * requests from the start of a send until an error or the end of the countdown. mode, read from
 * the attributes, picks primaryText when it is 0 and the secondaryText/backgroundView pair
 * otherwise.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.lite.bean.VerifyCodeBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import unnamed.CountdownTimer;
import unnamed.ObserverHost;
import unnamed.ObserverCallback;
import unnamed.ResourceUtils;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.ViewVerifyCodeBinding;
import unnamed.VerifyCodeListener;

public class VerifyCodeView extends BaseCustomView<ViewVerifyCodeBinding> {

    /**
     * 验证码背景和文案
     */
    public int normalBackground;
    /**
     * String resource put back on the button when the countdown completes.
     */
    public int normalText;
    /**
     * 用于标识是否正在发送验证码
     */
    public boolean sending;
    /**
     * Subscription of the running countdown, set in CountdownObserver.onSubscribe.
     */
    public Disposable countdownDisposable;
    /**
     * Created in initData; listeners are notified in the order they were added.
     */
    public List<VerifyCodeListener> verifyCodeListeners;

    public int mode;


    public VerifyCodeView(Context context) {
        super(context);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeView);
        // mode is 0 when the attribute is absent.
        mode = ta.getInteger(R.styleable.VerifyCodeView_mode, 0);

        if (mode == 1) {
            // Mode 1 uses fixed resources and ignores the normalBackground, normalText and
            // textSize attributes.
            binding.container.setVisibility(VISIBLE);
            binding.primaryText.setVisibility(GONE);
            normalBackground = R.color.main_color_1;
            normalText = 2131887504;
        }else{
            normalBackground = ta.getResourceId(R.styleable.VerifyCodeView_normalBackground, R.drawable.login_g);
            normalText = ta.getResourceId(R.styleable.VerifyCodeView_normalText, R.string.send_verify_code);
            // getDimension returns pixels, hence COMPLEX_UNIT_PX below. The fallback is the
            // current size, which is already in pixels, so an absent attribute leaves the size
            // unchanged.
            float textSize = ta.getDimension(R.styleable.VerifyCodeView_textSize, binding.primaryText.getTextSize());
            binding.primaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            int bgColor = normalBackground;
            binding.primaryText.setBackgroundResource(bgColor);
            binding.primaryText.setText(normalText);
        }
        // Recycled after the last read.
        ta.recycle();
    }

    @Override
    public void initData(Context context) {
        verifyCodeListeners = new ArrayList<>();

    }

    @Override
    public void initView(Context context) {

    }

    @Override
    public int getLayoutId() {
        return 2131559127;
    }

    public void setVerifyCodeListener(VerifyCodeListener listener) {
        // Duplicates are not checked, so a listener added twice is notified twice.
        verifyCodeListeners.add(listener);
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode(String countryCode, String phone, int type) {
        // A tap while a request or countdown is active is ignored.
        if (sending) return;
        sending = true;
        Observable observable;
        TextView markColorView = mode == 0 ? binding.primaryText : binding.secondaryText;
        // Types 5, 7 and 8 send an email code with phone as the address and action 3, 2 or 1. Any
        // other type sends an SMS code with a fixed 2.
        if (type == 5 || type == 7 || type == 8) {
            int action;
            if (type == 5) action = 3;
            else if (type == 7) action = 2;
            else if (type == 8) action = 1;
            else action = 0;
            observable = RetrofitJsonManager.getInstance().apiService.sendEmailCode(phone, action);
        } else {
            observable = RetrofitJsonManager.getInstance().apiService.sendSmsCode(countryCode, phone, 2);
        }
        observable.compose(RxSchedulers.applySchedulers())
                .subscribe(new SendCodeObserver(VerifyCodeView.this, type == 1 ? false : true, null, markColorView));
    }


    //处理发送验证码返回结果的SendCodeObserver
    public static class SendCodeObserver extends ResponseObserver<VerifyCodeBean> {

        private final VerifyCodeView owner;
        private final TextView button;

        SendCodeObserver(VerifyCodeView owner, boolean isLoading, ObserverHost loadingCallback, TextView button) {
            super(isLoading, loadingCallback);
            this.owner = owner;
            this.button = button;
        }

        @Override
        public void _onNext(VerifyCodeBean verifyCodeBean) {
            // Mode 0 greys the button itself; other modes grey its text and recolor
            // backgroundView.
            if (owner.mode == 0) {
                button.setBackgroundResource(R.drawable.verify_code_period_send);
                button.setTextColor(ResourceUtils.getColor(R.color.color_E3E3E3));
            } else {
                button.setTextColor(ResourceUtils.getColor(R.color.color_E3E3E3));
                owner.binding.backgroundView.setBackgroundResource(R.color.color_E3E3E3);
            }

            if (owner.verifyCodeListeners.size() != 0) {
                for (VerifyCodeListener listener : owner.verifyCodeListeners) {
                    listener.showVerifyCode(verifyCodeBean);
                }
            }
            // The countdown starts only after a successful response, and sending stays true until
            // it completes.
            CountdownTimer.countdown(60).subscribe(new CountdownObserver(this));
        }

        @Override
        public void _onError(String errorMsg, int errorCode) {
            super._onError(errorMsg, errorCode);
            // Clearing sending lets the user retry at once after an error, with no countdown.
            owner.sending = false;
            for (VerifyCodeListener listener : owner.verifyCodeListeners) {
                listener.showError(errorMsg, errorCode);
            }
        }

        public static class CountdownObserver extends ObserverCallback<Integer> {

            private final SendCodeObserver sendObserver;

            CountdownObserver(SendCodeObserver sendObserver) {
                this.sendObserver = sendObserver;
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                sendObserver.owner.countdownDisposable = disposable;
            }

            @Override
            public void onNext(Integer time) {
                super.onNext(time);
                // Shows each emitted value with an S suffix, for example 60S, and keeps the button
                // disabled on every tick.
                sendObserver.button.setText(time + "S");
                sendObserver.button.setEnabled(false);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                sendObserver.button.setEnabled(true);
                if (sendObserver.owner.mode == 0) {
                    sendObserver.button.setBackgroundResource(sendObserver.owner.normalBackground);
                } else {
                    sendObserver.owner.binding.backgroundView.setBackgroundResource(sendObserver.owner.normalBackground);
                }
                sendObserver.button.setText(sendObserver.owner.normalText);
                sendObserver.button.setTextColor(ResourceUtils.getColor(2131100272));
                // Cleared only after the normal look is restored, so a new send cannot begin while
                // the countdown's style is still on the button.
                sendObserver.owner.sending = false;
                //通知监听者倒计时结束
                for (VerifyCodeListener listener : sendObserver.owner.verifyCodeListeners) {
                    listener.hideLoading();
                }
            }
        }

    }

}
