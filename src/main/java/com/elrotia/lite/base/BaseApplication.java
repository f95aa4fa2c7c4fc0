/*
 * Application class that sets up process-wide services and keeps static handles to itself, the
 * main Handler and Firebase Analytics. It stores country and user info through CountryManager.
 * attachBaseContext installs MultiDex and wraps the context with the saved language, and onCreate
 * then initialises logging, crash handling, Firebase, picture selection, activity tracking, chat,
 * Stetho, Glide's tag id, push routing, the RxJava error handler, the default locale and Facebook
 * analytics in that order. A static block registers default pull-to-refresh header and footer
 * builders when the class loads, and the class also supplies the CameraX configuration and the
 * picture selector engine.
 */
package com.elrotia.lite.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;
import androidx.fragment.app.FragmentActivity;
import androidx.multidex.MultiDex;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.facebook.FacebookSdk;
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
import com.bumptech.glide.request.target.ViewTarget;
import unnamed.CrashHandler;
import unnamed.LocaleHelper;
import unnamed.PageStateManager;
import unnamed.PictureEngineProvider;
import unnamed.PushManager;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import unnamed.CountryManager;

public class BaseApplication extends BaseDataApplication implements IApp, CameraXConfig.Provider {

  /**
   * Assigned in the instance initializer, so it points at this object as soon as construction
   * runs, before attachBaseContext and onCreate.
   */
  public static BaseApplication instance;
  public static int mainThreadId;
  /**
   * Created in onCreate with the no-argument Handler constructor, so it posts to the looper of the
   * thread that runs onCreate.
   */
  public static Handler mainHandler;
  public static FirebaseAnalytics firebaseAnalytics;

  static {
    //设置全局的Header构建器
    SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
      // Default header for every SmartRefreshLayout that sets none of its own; it hides the
      // last-refresh time and uses app_bg_color_f5f5f5 as its primary colour.
      ClassicsHeader classicsHeader = new ClassicsHeader(context);
      classicsHeader.setEnableLastTime(false);
      classicsHeader.setPrimaryColorId(R.color.app_bg_color_f5f5f5);
      return classicsHeader;
    });
    //设置全局的Footer构建器
    SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
      ClassicsFooter classicsFooter = new ClassicsFooter(context);
      classicsFooter.setDrawableSize(20);
      classicsFooter.setProgressDrawable(new CircularProgressDrawable(context))
              .setFinishDuration(150)
              .setDrawableMarginRight(10)
              .setPrimaryColorId(R.color.app_bg_color_f5f5f5);
      return classicsFooter;
    });

  }

  public static void saveCountryInfo(CountryInfo countryInfo) {
    CountryManager.INSTANCE.setCountryInfo(countryInfo);
  }

  public static void saveUserInfo(UserInfo userInfo) {
    // UserInfo is stored as UserInfoData, and null clears the stored user instead of throwing;
    // getUserInfo converts back and also keeps null as null.
    CountryManager.INSTANCE.setUserInfo(userInfo == null ? null : userInfo.translateUserInfoData());
  }

  public static Context getContextInstance() {
    return instance;
  }

  public static CountryInfo getCountryInfo() {
    return CountryManager.INSTANCE.getCountryInfo();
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
    UserInfoData userInfoData = CountryManager.INSTANCE.getUserInfo();
    return null == userInfoData ? null : UserInfo.translateUserInfoData(userInfoData);
  }

  {
    instance = this;
  }

  @Override
  public void attachBaseContext(Context base) {
    // MultiDex is installed before anything else can load classes, and super receives the
    // language-wrapped context so resources resolve in the saved language.
    MultiDex.install(base);
    super.attachBaseContext(LocaleHelper.wrapContext(base));
  }

  @NonNull
  @Override
  public CameraXConfig getCameraXConfig() {
    return Camera2Config.defaultConfig();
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
    mainHandler = new Handler();
    mainThreadId = android.os.Process.myTid();

    // The logger adapter is added first so later Logger calls have a target, although its
    // isLoggable returns false and suppresses all output.
    initLogger();
    initAppUtils();
    initPush();
    initFirebase();
    initPlaceholder();
    initPictureSelector();

    activityTracker = new ActivityTracker();
    // Tracks activity lifecycles for the whole process; getActivityTracker returns null until this
    // line has run.
    this.registerActivityLifecycleCallbacks(activityTracker);

    initFreshchat();
    Stetho.initializeWithDefaults(this);
    FirebaseApp.initializeApp(this);

    // Glide stores its request under this view tag id instead of the plain view tag, so setTag and
    // getTag stay free; data binding reads that plain tag for its layout tags.
    ViewTarget.setTagId(2131362348);

    initPushRouter();
    initReserved();
    initRxErrorHandler();
    initLocale();
    initAnalytics();
  }

  public final void initPush() {
    // The crash handler is installed and collects device info only in the main process; other
    // processes skip both steps.
    if (BaseDataApplication.Companion.isMainProcess()) {
      CrashHandler crashHandler = CrashHandler.getInstance();
      crashHandler.init(getApplicationContext());
      crashHandler.collectDeviceInfo(getApplicationContext());
    }
  }

  public final void initAnalytics() {
    FacebookSdk.sdkInitialize(this);
    AppEventsLogger.activateApp(this);
  }

  public final void initFreshchat() {
    FreshchatManager.getInstance().init();
  }

  public final void initFirebase() {
    firebaseAnalytics = FirebaseAnalytics.getInstance(this);
  }

  public final void initLogger() {
    PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();
    builder.showThreadInfo(false);
    builder.methodCount(1);
    builder.tag("Demo Shop");
    PrettyFormatStrategy config = builder.build();
    Logger.addLogAdapter(new AndroidLogAdapter(config) {
      @Override
      public boolean isLoggable(int priority, @Nullable String tag) {
        // Always returns false, so this adapter prints nothing for any priority or tag.
        return false;
      }
    });
  }

  public final void initAppUtils() {
    PageStateManager.init(instance);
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
        // Rejects empty tags and WelcomeActivity; any other activity name, such as the one
        // BaseActivity.onResume sends, is accepted.
        if (tag.equals(WelcomeActivity.class.getSimpleName())) return false;
        Logger.d("isHandlerPush-----" + tag);
        return true;
      }

      @Override
      public void handlePush(FragmentActivity activity, String pushURL, String pushType) {
        Logger.e("pushManager" + new StringBuffer().append("\npushType: " + pushType).append("\npushData: " + pushURL));
        // pushType must be a decimal integer, because Integer.parseInt throws
        // NumberFormatException for null or non-numeric input.
        AppRouter.routeToTypeTarget(activity, pushURL, Integer.parseInt(pushType));
      }
    });
  }

  public final void initRxErrorHandler() {
    // Installed only when RxJavaPlugins.isLockdown() is false. Any throwable during setup is printed and swallowed so
    // startup goes on.
    try {
      if (!RxJavaPlugins.isLockdown()) {
        // Once this handler is installed, RxJava errors sent to it are only logged and are not
        // rethrown.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            //ignore error
            Logger.d("rxjava err Handler");
          }
        });
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  public final void initLocale() {
    String lang = LocaleHelper.getLanguage(this);
    // English is set only when getLanguage returns an empty value; a language that is already
    // saved is left as it is.
    if (TextUtils.isEmpty(lang)) LocaleHelper.setLanguage(this, new Locale("en"));
  }

}
