/*
 * Base activity whose onCreate checks the layout id, applies the saved language and status bar,
 * registers the activity with ActivityNavigator, locks orientation, and optionally injects ARouter
 * arguments and tracks the page. Subclasses control these steps through boolean hooks such as
 * isStatusBarEnabled, isRegisterEvent, needsBaseInject and shouldTrackPage. EventBus registration
 * happens only when registerEvent is called, and onDestroy undoes it together with the navigator
 * entry. Touch events go through a lazily built SwipeWindowController before normal dispatch.
 */
package com.elrotia.lite.base;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elrotia.data.base.BaseDataApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import unnamed.ActivityNavigator;
import unnamed.BindingHost;
import unnamed.LocaleHelper;
import unnamed.PushManager;
import unnamed.StatusBarHelper;
import unnamed.SwipeWindowController;
import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends RxAppCompatActivity implements BindingHost {
    /**
     * Created on the first touch event while interception is enabled, then reused.
     */
    public SwipeWindowController touchHelper;

    /**
     * Does nothing when isStatusBarEnabled is false; otherwise the colour and dark flag come from
     * the two overridable getters.
     */
    public void setupStatusBar() {
        if (isStatusBarEnabled()) {
            StatusBarHelper.getInstance().apply(this, getStatusBarColor(), isStatusBarDark());
        }
    }

    public int getStatusBarColor() {
        // colour resource id
        return 2131100299;
    }

    public boolean isStatusBarDark() {
        return false;
    }

    public boolean isStatusBarEnabled() {
        return true;
    }

    public boolean isRegisterEvent() {
        return false;
    }

    public boolean isTouchInterceptEnabled() {
        return true;
    }

    public boolean needsBaseInject() {
        return false;
    }

    /**
     * true reports the page to the analytics tracker when it is created.
     */
    public boolean shouldTrackPage() {
        return false;
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!isTouchInterceptEnabled()) return super.dispatchTouchEvent(ev);
        boolean ret = false;
        if (null == touchHelper) {
            touchHelper = new SwipeWindowController(getWindow());
        }
        try {
            // The helper sees the event first, and if it returns true, super.dispatchTouchEvent is
            // not called. An exception from either call leaves ret false, so the event is reported
            // as not consumed.
            ret = touchHelper.handleTouchEvent(ev) || super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate, so a subclass without a positive layout id fails before
        // any of the setup below.
        if (getLayoutId() <= 0) {
            throw new NullPointerException("layout Id is null ");
        }
        LocaleHelper.applyLanguage(this);
        setupStatusBar();
        ActivityNavigator.INSTANCE.addActivity(this);
        // Portrait is forced on every API level except 26 (O), where the orientation declared for
        // the activity is left as is.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (needsBaseInject()) {
            ARouter.getInstance().inject(this);
        }
        if (shouldTrackPage()) {
            BaseDataApplication.sensorTrack.trackActivity(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityNavigator.INSTANCE.removeActivity(this);
        // Matches registerEvent: it unregisters only when the hook is on and the bus actually
        // holds this instance, so a subclass that never called registerEvent is unaffected.
        if (isRegisterEvent()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes to onBackPressed and every other item to onMenuItemSelected; super and the
        // analytics call run in both cases.
        if (item.getItemId() != android.R.id.home) {
            onMenuItemSelected(item);
        } else {
            onBackPressed();
        }
        boolean result = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return result;
    }

    public void onMenuItemSelected(MenuItem item) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The simple class name is the tag PushManager passes to its callback, such as the one
        // installed in BaseApplication.initPushRouter.
        PushManager.getInstance().checkPendingPush(this, getClass().getSimpleName());
    }

    /**
     * Not called from BaseActivity.onCreate; subclasses call it themselves, and BaseCommonActivity
     * does so after initListener.
     */
    public void registerEvent() {
        if (isRegisterEvent()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    @Override
    public void initListener() {}

    @Override
    public void initData() {}

    @Override
    public void initView() {}
}
