package com.elrotia.lite.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.Camera2Config;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.stetho.Stetho;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.elrotia.data.base.BaseDataApplication;
import com.elrotia.data.module.CountryInfo;
import com.elrotia.data.module.UserInfoData;
import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.manager.FreshchatManager;
import com.elrotia.lite.part.splash.WelcomeActivity;
import com.elrotia.widgets.R;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Locale;

import unnamed.ActivityTracker;
import unnamed.AppRouter;
import unnamed.ConfigDefaults;
import unnamed.CrashHandler;
import unnamed.LocaleHelper;
import unnamed.NetworkUtils;
import unnamed.PictureEngineProvider;
import unnamed.PushManager;
import unnamed.ks2;
import unnamed.nu;
import unnamed.ps2;
import unnamed.pw2;
import unnamed.rs2;
import unnamed.tj0;
import unnamed.xz2;
import unnamed.za;

public class BaseApplication extends BaseDataApplication implements IApp, za.b {

  public static BaseApplication instance;
  public static int mainThreadId;
  public static Handler mainHandler;
  public static FirebaseAnalytics firebaseAnalytics;

  static {
    //设置全局的Header构建器
    SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
      ClassicsHeader classicsHeader = new ClassicsHeader(context);
      classicsHeader.E(false);
      classicsHeader.z(R.color.app_bg_color_f5f5f5);
      return classicsHeader;
    });
    //设置全局的Footer构建器
    SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
      ClassicsFooter classicsFooter = new ClassicsFooter(context);
      classicsFooter.w(20);
      classicsFooter.A(new CircularProgressDrawable(context))
              .x(150)
              .u(10)
              .z(R.color.app_bg_color_f5f5f5);
      return classicsFooter;
    });

  }

  public static void saveCountryInfo(CountryInfo countryInfo) {
    BaseDataApplication.Companion.getAccountStore().setCountryInfo(countryInfo);
  }

  public static void saveUserInfo(UserInfo userInfo) {
    // A null user clears the stored user info.
    BaseDataApplication.Companion.getAccountStore().setUserInfo(userInfo == null ? null : userInfo.translateUserInfoData());
  }

  public static Context getContextInstance() {
    return instance;
  }

  public static CountryInfo getCountryInfo() {
    return BaseDataApplication.Companion.getAccountStore().getCountryInfo();
  }

  public static FirebaseAnalytics getFirebaseAnalytics() {
    return firebaseAnalytics;
  }

  public static Handler getMainHandler() {
    return mainHandler;
  }

  public static long getMainThreadId() {
    return mainThreadId;
  }


  public static UserInfo getUserInfo() {
    UserInfoData userInfoData = BaseDataApplication.Companion.getAccountStore().getUserInfo();
    // Returns null when no user info is stored.
    return null == userInfoData ? null : UserInfo.translateUserInfoData(userInfoData);
  }

  {
    // Runs at construction, so instance is set before attachBaseContext and onCreate.
    instance = this;
  }

  @Override
  public void attachBaseContext(Context base) {
    nu.l(base);
    super.attachBaseContext(LocaleHelper.wrapContext(base));
  }

  @NonNull
  @Override
  public za getCameraXConfig() {
    return Camera2Config.a();
  }

  @Override
  public PictureSelectorEngine getPictureSelectorEngine() {
    return new PictureEngineProvider();
  }


  @Override
  public Context getAppContext() {
    return this;
  }

  public ActivityTracker activityTracker;

  public ActivityTracker getActivityTracker() {
    return activityTracker;
  }

  @Override
  public void onConfigurationChanged(Configuration configuration) {
    super.onConfigurationChanged(configuration);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // onCreate runs on the main thread, so this Handler and this thread id belong to the main
    // thread.
    mainHandler = new Handler();
    mainThreadId = android.os.Process.myTid();

    initLogger();
    initAppUtils();
    initPush();
    initFirebase();
    initPlaceholder();
    initPictureSelector();

    // Registered after the SDK init calls, so it only tracks activities created after this point.
    activityTracker = new ActivityTracker();
    this.registerActivityLifecycleCallbacks(activityTracker);

    initFreshchat();
    Stetho.initializeWithDefaults(this);
    FirebaseApp.initializeApp(this);

    ConfigDefaults.load(2131362348);

    initPushRouter();
    initReserved();
    initRxErrorHandler();
    initLocale();
    initAnalytics();
  }

  public final void initPush() {
    // The crash handler is installed only in the main process.
    if (BaseDataApplication.Companion.isMainProcess()) {
      CrashHandler crashHandler = CrashHandler.getInstance();
      crashHandler.init(getApplicationContext());
      crashHandler.collectDeviceInfo(getApplicationContext());
    }
  }

  public final void initAnalytics() {
    tj0.F(this);
    AppEventsLogger.a(this);
  }

  public final void initFreshchat() {
    FreshchatManager.getInstance().init();
  }

  public final void initFirebase() {
    firebaseAnalytics = FirebaseAnalytics.getInstance(this);
  }

  public final void initLogger() {
    rs2.b builder = rs2.j();
    builder.c(false);
    builder.b(1);
    builder.d("Demo Shop");
    rs2 config = builder.a();
    ps2.a(new ks2(config) {
      @Override
      public boolean a(int priority, @Nullable String tag) {
        return false;
      }
    });
  }

  public final void initAppUtils() {
    NetworkUtils.init(instance);
  }

  public final void initPlaceholder() {
  }

  public final void initPictureSelector() {
    PictureAppMaster.getInstance().setApp(this);
  }

  public final void initReserved() {
  }

  public final void initPushRouter() {
    PushManager.getInstance().setLaunchActivity(WelcomeActivity.class);
    PushManager.getInstance().setPushCallback(new PushManager.PushCallback() {
      @Override
      public boolean canHandlePush(@Nullable String tag) {
        // tag is Activity simpleName
        if (TextUtils.isEmpty(tag)) return false;
        if (tag.equals(WelcomeActivity.class.getSimpleName())) return false;
        ps2.b("isHandlerPush-----" + tag);
        return true;
      }

      @Override
      public void handlePush(FragmentActivity activity, String pushURL, String pushType) {
        ps2.d("pushManager" + new StringBuffer().append("\npushType: " + pushType).append("\npushData: " + pushURL));
        // pushType must be a decimal integer; null or non-numeric text throws
        // NumberFormatException here.
        AppRouter.route(activity, pushURL, Integer.parseInt(pushType));
      }
    });
  }

  public final void initRxErrorHandler() {
    // Installed only when xz2.j() is false. Any throwable during setup is printed and swallowed so
    // startup goes on.
    try {
      if (!xz2.j()) {
        xz2.w(new pw2<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            //ignore error
            ps2.b("rxjava err Handler");
          }
        });
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  public final void initLocale() {
    // Falls back to English when no language has been saved yet.
    String lang = LocaleHelper.getLanguage(this);
    if (TextUtils.isEmpty(lang)) LocaleHelper.setLanguage(this, new Locale("en"));
  }

}
