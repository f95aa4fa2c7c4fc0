/*
 * Hosts a WebView page described by a WebViewInfo taken from the launching intent, with a toolbar,
 * a progress bar, a JavaScript bridge and file upload support. initView reads the intent, loads
 * the URL by GET or POST, wires the bridge and installs the chrome and view clients. The view
 * client reloads most followed links inside the WebView with region and app headers attached. File
 * chooser requests pass a permission check and open a media picker, whose result comes back
 * through onActivityResult to a stored upload callback. The fromType field in WebViewInfo changes
 * toolbar, back-navigation, order and share-login behaviour.
 */
package com.elrotia.lite.part.web.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.elrotia.base.mvvm.network.ApiResponse;
import com.elrotia.data.module.CountryInfo;
import com.elrotia.data.viewmodel.TokenViewModel;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.WebViewInfo;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.ShareLoginManager;
import com.elrotia.lite.part.order.activity.OrderDetailsV2Activity;
import com.elrotia.lite.part.order.activity.OrderPendingPaymentDetailsActivity;
import com.elrotia.lite.part.web.viewmodel.BaseWebViewViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity;
import com.elrotia.widgets.matisse.Matisse;
import com.elrotia.widgets.matisse.MimeType;
import com.elrotia.widgets.matisse.engine.impl.GlideEngine;
import com.elrotia.widgets.matisse.internal.entity.CaptureStrategy;
import com.elrotia.widgets.matisse.internal.entity.Item;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityLayoutListener;
import unnamed.ActivityNavigator;
import unnamed.AppInfoHolder;
import unnamed.AppRouter;
import unnamed.BaseFragmentBinding;
import unnamed.JsBridge;
import unnamed.AppLogger;
import unnamed.LoginStateEvent;
import unnamed.ResourceUtils;

/**
 * 文件描述：WebViewAc
 */
@CreateViewModel(BaseWebViewViewModel.class)
public class BaseWebViewActivity extends BaseMVVMActivity<BaseWebViewViewModel, BaseFragmentBinding> implements View.OnClickListener {
    public static final String TAG = BaseWebViewActivity.class.getSimpleName();
    /**
     * Read from the "webInfo" intent extra in initView. Most callbacks dereference it without a
     * null check, so it must be set before page events arrive.
     */
    public WebViewInfo webViewInfo;
    /**
     * Optional POST body; when it is non-empty, the first page is posted instead of fetched.
     */
    public String postData;
    public ValueCallback<Uri> uploadMessage;
    /**
     * Set in onShowFileChooser and answered once in onActivityResult for request code 5174, then
     * nulled so that a later chooser request starts fresh.
     */
    public ValueCallback<Uri[]> uploadMessageAboveL;
    public JsBridge jsBridge;
    public ActivityLayoutListener lifecycleHelper;
    public List<String> resourceUrls;
    public TokenViewModel tokenViewModel;


    public WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar stays visible for any progress below 100 and hides at completion; for
            // example, 40 shows it at 40 percent and 100 hides it.
            binding.progressBar.setProgress(newProgress);
            if (newProgress != 100) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // A title supplied in the intent wins; the page's own title is used only when none was
            // given.
            if (TextUtils.isEmpty(webViewInfo.title)) {
                binding.toolbar.setTitle(title);
                AppLogger.log("-----------webView onReceivedTitle");
            }
        }


        // For Android > 5.0
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Storage and camera permissions must be granted before the picker opens. On denial
            // the callback is answered with null so the page's file input is released.
            PermissionsUtil.requestPermission(BaseWebViewActivity.this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    // A previous chooser callback that is still waiting is answered with null
                    // before being replaced, so it is never left pending.
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(null);
                        uploadMessageAboveL = null;
                    }
                    uploadMessageAboveL = filePathCallback;
                    String[] acceptTypes = fileChooserParams.getAcceptTypes();
                    boolean isVideo = false;
                    boolean isPic = false;
                    if (acceptTypes != null) {
                        for (String type : acceptTypes) {
                            AppLogger.tag(TAG).log("acceptType:" + type);
                            if (type.contains("mp4") || type.contains("video")) {
                                isVideo = true;
                            }
                            if (type.contains("jpg") || type.contains("jpeg") || type.contains("png") || type.contains("image")) {
                                isPic = true;
                            }
                        }
                    }
                    // Request code 5174 is the one onActivityResult maps back to
                    // uploadMessageAboveL; multiple selection is allowed here.
                    launchMediaPicker(isVideo, isPic, 5174, false);
                    AppLogger.tag(TAG).log("isVideo:" + isVideo + "   isPic" + isPic);
                }

                @Override
                public void permissionDenied(@NonNull String[] permissionsDeclined) {
                    filePathCallback.onReceiveValue(null);
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            // Returning true tells the WebView the chooser is handled here and the callback will
            // be answered later.
            return true;
        }
    };

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onLoadResource(WebView view, final String url) {
            super.onLoadResource(view, url);
            // Concatenating with an empty string turns a null URL into the text "null".
            String str = view.getUrl() + "";
            List<String> list = new ArrayList<>();
            list.add(str);
            // The list is recreated on every resource load, so it only ever holds the page URL
            // from the latest call.
            resourceUrls = new ArrayList<>();
            for (String impUelItem : list) {
                if (!resourceUrls.contains(impUelItem)) {
                    resourceUrls.add(impUelItem);
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            AppLogger.log("onPageFinished url" + url);
            // A fixed string title is used only when neither the intent nor the page supplied one.
            if (TextUtils.isEmpty(webViewInfo.title) && TextUtils.isEmpty(binding.toolbar.getTitle())) {
                binding.toolbar.setTitle(ResourceUtils.getString(R.string.lite_activity_title_mine));
                AppLogger.log("-----------webView onPageFinished");
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Empty URLs are left to the WebView's default handling.
            if (TextUtils.isEmpty(url)) return false;
            try {
                if (url.startsWith("intent://")) {
                    AppLogger.log("shouldOverrideUrlLoading" + url);
                    try {
                        // Intent URIs are limited to browsable activities with no explicit
                        // component or selector, and are launched only if some app resolves them.
                        // True is returned either way, so the WebView never loads the intent URI
                        // itself. A malformed URI falls through to the checks below.
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(null);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                            intent.setSelector(null);
                        }
                        PackageManager packageManager = ResourceUtils.getContext().getPackageManager();
                        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
                        if (activities.size() > 0) {
                            ResourceUtils.getContext().startActivity(intent);
                        }
                        return true;
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
                // Phone and mail links go to the system. If no app handles them, the failure is
                // only logged and the WebView still does not load them.
                if (url.startsWith("tel:") || url.startsWith("mailto:")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // URLs containing "kbzpay", or any URL when the account's country id is 3, use
                // default WebView handling without the extra headers.
                if (url.contains("kbzpay") || AccountManager.getInstance().getCountryId() == 3) {
                    return super.shouldOverrideUrlLoading(webView, url);
                } else {
                    // Every other link is loaded again by hand so the headers from buildHeaders go
                    // with it. Returning true stops the WebView's own load from also running.
                    Map<String, String> extraHeaders = buildHeaders();
                    webView.loadUrl(url, extraHeaders);
                    JSHookAop.loadUrl(webView, url, extraHeaders);
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return super.shouldOverrideUrlLoading(webView, url);
        }

    };

    /**
     * Observed from the token state; a successful response reloads the current page.
     */
    private void reloadOnSuccess(ApiResponse response) {
        if (response.isSucces()) {
            binding.webView.reload();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_webview;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Scoped to this activity and shared with JsBridge, so token results produced through the
        // bridge trigger reloadOnSuccess.
        tokenViewModel = new ViewModelProvider(this).get(TokenViewModel.class);
        // The activity needs a "webInfo" extra; without it, the title check below throws.
        webViewInfo = getIntent().getParcelableExtra("webInfo");
        postData = getIntent().getStringExtra("postStr");
        AppLogger.tag(TAG).log("postStr: " + postData);
        if (!TextUtils.isEmpty(webViewInfo.title)) {
            setTitle(webViewInfo.title);
        }
        AppLogger.tag(TAG).log("webView url:" + webViewInfo.url);
        // With no post data the URL is fetched. Otherwise the string is posted as bytes in the
        // platform default charset. Each load is also passed to the Sensors Data JS hook.
        if (TextUtils.isEmpty(postData)) {
            binding.webView.loadUrl(webViewInfo.url);
            JSHookAop.loadUrl(binding.webView, webViewInfo.url);
        } else {
            binding.webView.postUrl(webViewInfo.url, postData.getBytes());
            JSHookAop.postUrl(binding.webView, webViewInfo.url, postData.getBytes());
        }

        // Pages opened with fromType 2 or 3 run without the toolbar.
        if (webViewInfo.fromType == 2 || webViewInfo.fromType == 3) {
            binding.toolbar.setVisibility(View.GONE);
        }
        jsBridge = new JsBridge(binding.webView, binding.toolbar, tokenViewModel);
        lifecycleHelper = ActivityLayoutListener.wrap(this);
        // The bridge is exposed to page scripts under the name androidWebObject.
        binding.webView.addJavascriptInterface(jsBridge, "androidWebObject");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Toolbar back steps back through web history first and finishes only when no
                // history is left.
                if (!handleBackPress()) finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tokenViewModel.getTokenState().observe(this, this::reloadOnSuccess);
        binding.setWebViewInfo(webViewInfo);
        binding.webView.setWebChromeClient(chromeClient);
        binding.webView.setWebViewClient(webViewClient);
    }


    @Override
    @SuppressLint("NewApi")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5173 answers the single-URI callback with the first picked item, or with
        // null for an empty result; nothing happens if no callback is waiting.
        if (requestCode == 5173) {
            List<Item> list = Matisse.obtainItemResult(data);
            if (uploadMessage == null)
                return;
            Uri result = (list == null || list.isEmpty()) ? null : list.get(0).uri;
            if (result == null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
                return;
            }
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        } else if (requestCode == 5174) {
            List<Item> list = Matisse.obtainItemResult(data);
            if (uploadMessageAboveL == null)
                return;
            if (list == null || list.isEmpty()) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
                return;
            }
            Uri[] result = new Uri[list.size()];
            for (int i = 0; i < list.size(); i++) {
                result[i] = list.get(i).uri;
            }
            uploadMessageAboveL.onReceiveValue(result);
            uploadMessageAboveL = null;
        } else if (webViewInfo.fromType == 2) {
            ShareLoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onBackPressed() {
        // System back follows the same rule as the toolbar: web history first, then default back
        // handling.
        if (!handleBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The activity is its own click listener: any click it receives runs openRelatedOrder and
        // then closes this page.
        openRelatedOrder();
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        try {
            // Teardown errors of any kind are caught, so super.onDestroy in the finally block
            // always runs.
            lifecycleHelper.release();
            if (jsBridge != null) {
                jsBridge.onDestroy();
            }
            if (null != binding.webView) {
                // destroy()先于super.destroy()
                binding.webView.stopLoading();
                binding.webView.removeAllViewsInLayout();
                binding.webView.removeAllViews();
                CookieSyncManager.createInstance(this).stopSync();
                binding.webView.destroy();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    /**
     * 登录状态改变后。刷新网页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoginOrLogout(LoginStateEvent event) {
        // Only a login reloads, and it loads the original intent URL with a plain GET, so any post
        // data and extra headers are not sent again. Logout events are ignored.
        if (event.isLogin) {
            String url = webViewInfo.url;
            binding.webView.loadUrl(url);
            JSHookAop.loadUrl(binding.webView, url);
        }
    }


    /**
     * Builds the extra headers for followed links. Region, language, currency and time zone are
     * added only when country info exists. App version, API version and OS fields are always
     * present; for example, on API level 33 "Pfx-Android-API" is "33".
     */
    public Map<String, String> buildHeaders() {
        Map<String, String> context = new HashMap<>();
        CountryInfo country = AccountManager.getInstance().getCountryInfo();
        if (country != null) {
            context.put("Pfx-Region", country.getId() + "");
            context.put("Pfx-Language", country.getLanguage());
            context.put("Pfx-Currency", country.getCurrencyId() + "");
            context.put("Pfx-TimeZone", country.getTimeZone());
        }
        AppInfoHolder appInfo = AppInfoHolder.INSTANCE;
        context.put("Pfx-AppVersion", appInfo.getPackageInfo().getVersionCode() + "");
        context.put("Pfx-AppVersionName", appInfo.getPackageInfo().getVersionName() + "");
        context.put("Pfx-DNA-APIVersion", "1.0");
        context.put("Pfx-OS", "Android");
        context.put("Pfx-Platform", "Android-App");
        context.put("Pfx-OS-Version", Build.VERSION.RELEASE);
        context.put("Pfx-Android-API", Build.VERSION.SDK_INT + "");
        AppLogger.log("getHttpHeader" + context.toString());
        return context;
    }

    public final void openRelatedOrder() {
        // Only fromType 1 does anything here. It closes an open pending-payment details screen, or
        // else an open order details screen. Only when neither is in the stack does it open
        // pending payment for webViewInfo.id, which must parse as a long.
        if (webViewInfo.fromType == 1) {
            if (ActivityNavigator.INSTANCE.hasActivity(OrderPendingPaymentDetailsActivity.class)) {
                ActivityNavigator.INSTANCE.finishActivity(OrderPendingPaymentDetailsActivity.class);
            } else if (ActivityNavigator.INSTANCE.hasActivity(OrderDetailsV2Activity.class)) {
                ActivityNavigator.INSTANCE.finishActivity(OrderDetailsV2Activity.class);
            } else
                AppRouter.openPendingPaymentWithSubmit(this, Long.parseLong(webViewInfo.id), 1);
        }
    }


    public final void launchMediaPicker(boolean isVideo, boolean isIamge, int code, boolean single) {
        // Video-only types are chosen only when video is accepted and images are not; every other
        // case, including neither, picks images, and mixing is allowed only when both are
        // accepted. With single false, the limit is 4 unless only video is accepted, where it is
        // 1; for example, isVideo true and isIamge false gives a limit of 1.
        Matisse.from(this)
                .choose(isVideo && !isIamge ? MimeType.ofVideo() : MimeType.ofImage()
                        , isVideo && isIamge)
                .showSingleMediaType(!isVideo || !isIamge)
                .capture(true)//显示相机
                .takeVideo(isVideo)//拍照视频
                .capture(isIamge)//拍照图片
                .showMediaTypeRadioGroup(isVideo && isIamge)
                .isSingleVideo(true)//视频单选
                .countable(true)//启用计数器
                .isCompress(true)
                .maxSelectable(single?1:(!isVideo || isIamge ? 4 : 1))// 图片选中最大数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.5f)
                .imageEngine(new GlideEngine())//设计图片加载引擎
                .captureStrategy(new CaptureStrategy(true, getApplication().getPackageName() + ".provider"))//拍照的图片路径
                .forResult(code);
    }

    /**
     * Returns true when the WebView went back a page. Otherwise it runs openRelatedOrder and
     * returns false, leaving the caller to finish or do the default back handling.
     */
    public final boolean handleBackPress() {
        if (binding.webView.canGoBack()) {
            /* 非页面入口，优先返回web页面*/
            binding.webView.goBack();
            return true;
        } else {
            openRelatedOrder();
        }
        return false;
    }
}
