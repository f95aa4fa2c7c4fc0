/*
 * Exposes native app features to JavaScript in a web view through the @JavascriptInterface
 * methods. These read account and region data, change the toolbar, open native screens, log
 * analytics events, and make network requests whose results come back by calling a JavaScript
 * function named by the page. An instance is built either from an article container and its JSON,
 * or from the web view, toolbar and token view model, and methods that use the other set of fields
 * either do nothing or need that constructor. Bridge calls arrive off the UI thread, so view work
 * is posted, and onDestroy clears the toolbar and web view so that late callbacks skip them.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.google.gson.Gson;
import com.elrotia.base.mvvm.network.RequestLoadingType;
import com.elrotia.data.http.HttpConstant;
import com.elrotia.data.module.CountryInfo;
import com.elrotia.data.viewmodel.TokenViewModel;
import com.elrotia.lite.bean.BaseRequestData;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.manager.ShareLoginManager;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.widget.X5ViewWebView;
import com.elrotia.lite.widget.X5WebView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.FutureTask;

import okhttp3.ResponseBody;

public class JsBridge {
    /**
     * Set only by the article constructor; the int resize posts through it, so that overload needs
     * this constructor.
     */
    public X5ViewWebView container;
    public String articleJson;
    public Toolbar toolbar;
    public X5WebView webView;
    public TokenViewModel tokenViewModel;
    /**
     * Display height in pixels written by resize(int), which is the page's height times the screen
     * density.
     */
    public int scaledHeight;

    /**
     * Article mode: webView, toolbar and tokenViewModel stay null, so every network callback and
     * toolbar call here does nothing.
     */
    public JsBridge(String json, X5ViewWebView container) {
        this.container = container;
        this.articleJson = json;
    }

    /**
     * Page mode: container stays null, so resize(int) cannot be used with an instance built this
     * way.
     */
    public JsBridge(X5WebView webView, Toolbar toolbar, TokenViewModel tokenViewModel) {
        this.webView = webView;
        this.toolbar = toolbar;
        this.tokenViewModel = tokenViewModel;
    }

    /**
     * Reports a failed request by calling errorMethod with the error code and message. The
     * serialized BaseRequestData is passed through toJSONString a second time before being spliced
     * in as the argument, and nothing is sent once onDestroy has cleared the web view.
     */
    private void handlerNetError(String msg, int code, final String errorMethod) {
        BaseRequestData errorRequestData = new BaseRequestData();
        errorRequestData.code = code;
        errorRequestData.msg = msg;
        final String errorRequestDataJson = JsonUtils.toJSONString(errorRequestData);
        if (this.webView != null) {
            final String url = "javascript:" + errorMethod + "(" + JsonUtils.toJSONString(errorRequestDataJson) + ")";
            this.webView.loadUrl(url);
            JSHookAop.loadUrl(this.webView, url);
        }
    }

    @JavascriptInterface
    public String getArticleDetailJsonString() {
        // An empty or null article both give the page an empty string.
        if (TextUtils.isEmpty(this.articleJson)) {
            return "";
        }
        return this.articleJson;
    }

    @JavascriptInterface
    public void hideToolBar() {
        if (this.toolbar == null) {
            return;
        }
        // Bridge methods run on a WebView background thread, so the toolbar is changed on its own
        // thread. The null check is repeated inside because onDestroy may clear the field before
        // the runnable runs.
        this.toolbar.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (JsBridge.this.toolbar != null) {
                    JsBridge.this.toolbar.setVisibility(View.GONE);
                }
            }
        });
    }

    @JavascriptInterface
    public void setTitle(final String title) {
        if (this.toolbar == null) {
            return;
        }
        // Posted for the same reason as hideToolBar; the title is captured when the call arrives
        // and applied later.
        this.toolbar.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (JsBridge.this.toolbar != null) {
                    JsBridge.this.toolbar.setTitle(title);
                }
                AppLogger.debug("-----------webView setTitle" + title);
            }
        });
    }

    @JavascriptInterface
    public String getAuthInfo() {
        // Only the app's own H5 pages get the account; the web view is read on its own (main) thread
        String url = null;
        // A null web view, from the article constructor or after onDestroy, leaves url null, so
        // the method returns an empty string.
        if (this.webView != null) {
            FutureTask<String> urlTask = new FutureTask<>(this.webView::getUrl);
            // Running the task inline on the main thread is required: posting it there and then
            // blocking in get() would wait on the same thread that has to run it.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                urlTask.run();
            } else {
                this.webView.post(urlTask);
            }
            try {
                url = urlTask.get();
            } catch (Exception e) {
                url = null;
            }
        }
        // Only the hosts are compared, so any path or query on the base H5 host is accepted, while
        // a different host gets an empty string.
        if (url == null || !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(HttpConstant.INSTANCE.getBASE_H5_URL()).getHost())) {
            return "";
        }
        Gson gson = new Gson();
        // The user info is serialized to JSON with Gson, and only a fixed message is logged, never
        // the serialized data.
        String userInfo = gson.toJson(CountryManager.INSTANCE.getUserInfo());
        AppLogger.tag("WebView").debug("userInfo requested");
        return userInfo;
    }

    @JavascriptInterface
    public int getRegionId() {
        // Returns 0 when no country has been chosen, so the page must treat 0 as meaning no
        // region.
        int regionId = 0;
        CountryInfo countryInfo = AccountManager.getInstance().getCountryInfo();
        if (countryInfo != null) {
            regionId = countryInfo.getId();
        }
        return regionId;
    }

    @JavascriptInterface
    public boolean isLoginToLogin() {
        // Forwards the result of AccountManager.isLoginToLogin for the current activity to the
        // page.
        return AccountManager.getInstance().isLoginToLogin(ActivityNavigator.INSTANCE.getCurrentActivity());
    }

    /**
     * Converts a height in density-independent pixels to physical pixels and sets the web view to
     * the full screen width. For example, a height of 200.5 at density 3.0 gives (int) 601.5 = 601
     * px. This does nothing when the web view is null.
     */
    @JavascriptInterface
    public void resize(final float height, final WebView webView) {
        if (webView == null) {
            return;
        }
        ResourceUtils.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                webView.setLayoutParams(new LinearLayout.LayoutParams(ResourceUtils.getResources().getDisplayMetrics().widthPixels, (int) (height * ResourceUtils.getResources().getDisplayMetrics().density)));
            }
        });
    }

    @JavascriptInterface
    public void finishActivity() {
        // Finishes whichever activity ActivityNavigator reports as current, which need not be the
        // one showing this web view.
        ActivityNavigator.INSTANCE.getCurrentActivity().finish();
    }

    @JavascriptInterface
    public void refreshToken() {
        // Refreshes only when a user is logged in, showing a loading dialog. This needs the
        // page-mode constructor, because tokenViewModel is otherwise null.
        if (CountryManager.INSTANCE.isLogin()) {
            AppLogger.tag("WebView").debug("webview refreshToken()");
            this.tokenViewModel.refreshToken(RequestLoadingType.DIALOG_LOADING);
        }
    }

    @JavascriptInterface
    public void forceToLogin() {
        // The current activity is finished before logging out. The login screen is then opened
        // from whatever getCurrentActivity returns after that, with a request value of 1.
        Activity activity = ActivityNavigator.INSTANCE.getCurrentActivity();
        if (activity != null) {
            activity.finish();
        }
        CountryManager.INSTANCE.logout();
        AppRouter.openLogin(ActivityNavigator.INSTANCE.getCurrentActivity(), 1);
    }

    @JavascriptInterface
    public void toListingDetails(long id) {
        // Opens the goods details screen for this listing id, with every other argument at its
        // zero, null or false default.
        CommonGoodsDetailsActivity.Companion.start(ActivityNavigator.INSTANCE.getCurrentActivity(), id, 0L, null, 0, 0, null, false);
    }

    @JavascriptInterface
    public void toAndroidActivity(String type) {
        AppLogger.debug("toAndroidActivity" + type);
        // The type string from the page is passed unchanged to AppRouter.routeToTypeTarget with
        // source code 9.
        AppRouter.routeToTypeTarget(ActivityNavigator.INSTANCE.getCurrentActivity(), type, 9);
    }

    @JavascriptInterface
    public void toPayOrderSuccess(long orderId) {
        // The pay result screen is opened with state 2 here and 3 in toPayOrderFail, and the
        // calling activity is then finished.
        AppRouter.openPayResult(ActivityNavigator.INSTANCE.getCurrentActivity(), 2, orderId, "");
        ActivityNavigator.INSTANCE.getCurrentActivity().finish();
    }

    @JavascriptInterface
    public void toPayOrderFail(long orderId) {
        AppRouter.openPayResult(ActivityNavigator.INSTANCE.getCurrentActivity(), 3, orderId, "");
        ActivityNavigator.INSTANCE.getCurrentActivity().finish();
    }

    @JavascriptInterface
    public void resize(final int height) {
        AppLogger.debug("resizeHeight--------" + height);
        // Posted through container, so this overload only works for an instance built with the
        // article constructor. For example, 150 at density 2.0 stores 300.
        this.container.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                JsBridge.this.scaledHeight = (int) (height * ResourceUtils.getContext().getResources().getDisplayMetrics().density);
            }
        });
    }

    @JavascriptInterface
    public void shareLuckyDrawFacebook(String shareUrl) {
        // An empty or null URL returns at once, without building share content.
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }
        // The builder is declared as the base ShareContent.Builder, so it is cast back to
        // ShareLinkContent.Builder to call build().
        ShareContent.Builder builder = new ShareLinkContent.Builder();
        builder.setContentUrl(Uri.parse(shareUrl));
        ShareLinkContent shareContent = ((ShareLinkContent.Builder) builder).build();
        // Both share outcomes are handled with empty callbacks, so the page is never told whether
        // the share succeeded.
        ShareLoginManager.getInstance().shareToFaceBookListener(ActivityNavigator.INSTANCE.getCurrentActivity(), shareContent, new FacebookShareCallback() {
            @Override
            public void onSuccess(Sharer.Result stringHolder) {
            }

            @Override
            public void onError(FacebookException e) {
            }
        });
    }

    @JavascriptInterface
    public void luckyDraw(final String successFun, final String failedFun, long drawId) {
        // Runs only when isLoginToLogin returns true. ioToMainTransformer delivers the result on
        // the main thread, where the web view is used. On success, successFun is called with the
        // body text after toJSONString. If reading the body throws IOException, failedFun is
        // called with no arguments. On a network error, handlerNetError calls failedFun with the
        // code and message. The other request methods below follow the same pattern.
        if (AccountManager.getInstance().isLoginToLogin(ActivityNavigator.INSTANCE.getCurrentActivity())) {
            RetrofitJsonManager.getInstance().apiService.drawLuckyDraw(drawId).compose(RxThreadSchedulers.ioToMainTransformer()).subscribe(new ResponseObserver<ResponseBody>(false, false, false, null) {
                @Override
                public void _onNext(ResponseBody value) {
                    try {
                        String strResponse = JsonUtils.toJSONString(value.string());
                        if (JsBridge.this.webView != null) {
                            final String url = "javascript:" + successFun + "(" + strResponse + ")";
                            JsBridge.this.webView.loadUrl(url);
                            JSHookAop.loadUrl(JsBridge.this.webView, url);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (JsBridge.this.webView != null) {
                            final String url = "javascript:" + failedFun + "()";
                            JsBridge.this.webView.loadUrl(url);
                            JSHookAop.loadUrl(JsBridge.this.webView, url);
                        }
                    }
                }

                @Override
                public void _onError(String errorMsg, int errorCode) {
                    super._onError(errorMsg, errorCode);
                    JsBridge.this.handlerNetError(errorMsg, errorCode, failedFun);
                }
            });
        }
    }

    @JavascriptInterface
    public void getMyLuckyDrawLogs(int limit, int skip, final String successFun, final String failedFun) {
        if (AccountManager.getInstance().isLoginToLogin(ActivityNavigator.INSTANCE.getCurrentActivity())) {
            // The paging values are sent as limit and skip; for example, limit 20 with skip 40
            // asks for the third page of twenty.
            Map<String, Object> params = new HashMap<>();
            params.put("limit", limit);
            params.put("skip", skip);
            RetrofitJsonManager.getInstance().apiService.getLuckyDrawLogs(params).compose(RxThreadSchedulers.ioToMainTransformer()).subscribe(new ResponseObserver<ResponseBody>(false, false, false, null) {
                @Override
                public void _onNext(ResponseBody value) {
                    try {
                        String strResponse = JsonUtils.toJSONString(value.string());
                        if (JsBridge.this.webView != null) {
                            final String url = "javascript:" + successFun + "(" + strResponse + ")";
                            JsBridge.this.webView.loadUrl(url);
                            JSHookAop.loadUrl(JsBridge.this.webView, url);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (JsBridge.this.webView != null) {
                            final String url = "javascript:" + failedFun + "()";
                            JsBridge.this.webView.loadUrl(url);
                            JSHookAop.loadUrl(JsBridge.this.webView, url);
                        }
                    }
                }

                @Override
                public void _onError(String errorMsg, int errorCode) {
                    super._onError(errorMsg, errorCode);
                    JsBridge.this.handlerNetError(errorMsg, errorCode, failedFun);
                }
            });
        }
    }

    @JavascriptInterface
    public void getAllLuckyDrawLogs(int limit, int skip, final String successFun, final String failedFun) {
        // Unlike getMyLuckyDrawLogs, this request is made without the login check.
        Map<String, Object> params = new HashMap<>();
        params.put("limit", limit);
        params.put("skip", skip);
        RetrofitJsonManager.getInstance().apiService.getAllLuckyDrawLogs(params).compose(RxThreadSchedulers.ioToMainTransformer()).subscribe(new ResponseObserver<ResponseBody>(false, false, false, null) {
            @Override
            public void _onNext(ResponseBody value) {
                try {
                    String testUrl = "javascript:" + successFun + "(123)";
                    String strResponse = JsonUtils.toJSONString(value.string());
                    if (JsBridge.this.webView != null) {
                        final String url = "javascript:" + successFun + "(" + strResponse + ")";
                        JsBridge.this.webView.loadUrl(url);
                        JSHookAop.loadUrl(JsBridge.this.webView, url);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (JsBridge.this.webView != null) {
                        final String url = "javascript:" + failedFun + "()";
                        JsBridge.this.webView.loadUrl(url);
                        JSHookAop.loadUrl(JsBridge.this.webView, url);
                    }
                }
            }

            @Override
            public void _onError(String errorMsg, int errorCode) {
                super._onError(errorMsg, errorCode);
                JsBridge.this.handlerNetError(errorMsg, errorCode, failedFun);
            }
        });
    }

    @JavascriptInterface
    public void getLuckyDrawHomeInfo(final String successFun, final String failedFun) {
        // Sent without the login check, so it also runs for a logged-out user.
        RetrofitJsonManager.getInstance().apiService.getLuckyDraw().compose(RxThreadSchedulers.ioToMainTransformer()).subscribe(new ResponseObserver<ResponseBody>(false, false, false, null) {
            @Override
            public void _onNext(ResponseBody value) {
                try {
                    String strResponse = JsonUtils.toJSONString(value.string());
                    if (JsBridge.this.webView != null) {
                        final String url = "javascript:" + successFun + "(" + strResponse + ")";
                        JsBridge.this.webView.loadUrl(url);
                        JSHookAop.loadUrl(JsBridge.this.webView, url);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (JsBridge.this.webView != null) {
                        final String url = "javascript:" + failedFun + "()";
                        JsBridge.this.webView.loadUrl(url);
                        JSHookAop.loadUrl(JsBridge.this.webView, url);
                    }
                }
            }

            @Override
            public void _onError(String errorMsg, int errorCode) {
                super._onError(errorMsg, errorCode);
                JsBridge.this.handlerNetError(errorMsg, errorCode, failedFun);
            }
        });
    }

    @JavascriptInterface
    public void getLuckyDrawAddress(final String successFun, final String failedFun) {
        // Returns early without calling either JavaScript callback when isLoginToLogin returns
        // false.
        if (!AccountManager.getInstance().isLoginToLogin(ActivityNavigator.INSTANCE.getCurrentActivity())) {
            return;
        }
        RetrofitJsonManager.getInstance().apiService.getDrawAddress().compose(RxThreadSchedulers.ioToMainTransformer()).subscribe(new ResponseObserver<ResponseBody>(false, false, false, null) {
            @Override
            public void _onNext(ResponseBody value) {
                try {
                    String strResponse = JsonUtils.toJSONString(value.string());
                    if (JsBridge.this.webView != null) {
                        final String url = "javascript:" + successFun + "(" + strResponse + ")";
                        JsBridge.this.webView.loadUrl(url);
                        JSHookAop.loadUrl(JsBridge.this.webView, url);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (JsBridge.this.webView != null) {
                        final String url = "javascript:" + failedFun + "()";
                        JsBridge.this.webView.loadUrl(url);
                        JSHookAop.loadUrl(JsBridge.this.webView, url);
                    }
                }
            }

            @Override
            public void _onError(String errorMsg, int errorCode) {
                super._onError(errorMsg, errorCode);
                JsBridge.this.handlerNetError(errorMsg, errorCode, failedFun);
            }
        });
    }

    @JavascriptInterface
    public void getVoucherList(final String successFun, final String failedFun, String voucherIds) {
        if (!AccountManager.getInstance().isLoginToLogin(ActivityNavigator.INSTANCE.getCurrentActivity())) {
            return;
        }
        // voucherIds must not be null. The ids are split on commas with no trimming, so "12, 34"
        // gives "12" and " 34".
        String[] ids = voucherIds.split(",");
        RetrofitJsonManager.getInstance().apiService.getGivenVoucherGensRaw(ids).compose(RxThreadSchedulers.ioToMainTransformer()).subscribe(new ResponseObserver<ResponseBody>(false, false, false, null) {
            @Override
            public void _onNext(ResponseBody value) {
                try {
                    String strResponse = JsonUtils.toJSONString(value.string());
                    if (JsBridge.this.webView != null) {
                        final String url = "javascript:" + successFun + "(" + strResponse + ")";
                        JsBridge.this.webView.loadUrl(url);
                        JSHookAop.loadUrl(JsBridge.this.webView, url);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (JsBridge.this.webView != null) {
                        final String url = "javascript:" + failedFun + "()";
                        JsBridge.this.webView.loadUrl(url);
                        JSHookAop.loadUrl(JsBridge.this.webView, url);
                    }
                }
            }

            @Override
            public void _onError(String errorMsg, int errorCode) {
                super._onError(errorMsg, errorCode);
                JsBridge.this.handlerNetError(errorMsg, errorCode, failedFun);
            }
        });
    }

    @JavascriptInterface
    public void existDrawAddress(final String successFun, final String failedFun) {
        // Returns early with no callback when the login check fails; the server's reply is then
        // passed to successFun.
        if (!AccountManager.getInstance().isLoginToLogin(ActivityNavigator.INSTANCE.getCurrentActivity())) {
            return;
        }
        RetrofitJsonManager.getInstance().apiService.checkDrawAddressExists().compose(RxThreadSchedulers.ioToMainTransformer()).subscribe(new ResponseObserver<ResponseBody>(false, false, false, null) {
            @Override
            public void _onNext(ResponseBody value) {
                try {
                    String strResponse = JsonUtils.toJSONString(value.string());
                    if (JsBridge.this.webView != null) {
                        final String url = "javascript:" + successFun + "(" + strResponse + ")";
                        JsBridge.this.webView.loadUrl(url);
                        JSHookAop.loadUrl(JsBridge.this.webView, url);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (JsBridge.this.webView != null) {
                        final String url = "javascript:" + failedFun + "()";
                        JsBridge.this.webView.loadUrl(url);
                        JSHookAop.loadUrl(JsBridge.this.webView, url);
                    }
                }
            }

            @Override
            public void _onError(String errorMsg, int errorCode) {
                super._onError(errorMsg, errorCode);
                JsBridge.this.handlerNetError(errorMsg, errorCode, failedFun);
            }
        });
    }

    @JavascriptInterface
    public void billOrderPayBkash(final String successFun, final String failedFun, String billOrderNumArr, int bkashType, long customerMsisdn) {
        // The order numbers, pay type and phone number are logged before the login check, so they
        // are logged even when the method returns early.
        AppLogger.debug("billOrderPayBash---" + billOrderNumArr + "---" + bkashType + "---" + customerMsisdn);
        if (!AccountManager.getInstance().isLoginToLogin(ActivityNavigator.INSTANCE.getCurrentActivity())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("payMode", bkashType);
        // A customerMsisdn of 0 means none was given, so the key is omitted and the request
        // carries only payMode.
        if (customerMsisdn != 0) {
            params.put("customerMsisdn", customerMsisdn);
        }
        // billOrderNumArr is passed through unchanged as the order reference, and payment
        // parameters go in the map.
        RetrofitJsonManager.getInstance().apiService.payWithBkash(billOrderNumArr, params).compose(RxThreadSchedulers.ioToMainTransformer()).subscribe(new ResponseObserver<ResponseBody>(false, false, false, null) {
            @Override
            public void _onNext(ResponseBody value) {
                try {
                    String strResponse = JsonUtils.toJSONString(value.string());
                    if (JsBridge.this.webView != null) {
                        final String url = "javascript:" + successFun + "(" + strResponse + ")";
                        JsBridge.this.webView.loadUrl(url);
                        JSHookAop.loadUrl(JsBridge.this.webView, url);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (JsBridge.this.webView != null) {
                        final String url = "javascript:" + failedFun + "()";
                        JsBridge.this.webView.loadUrl(url);
                        JSHookAop.loadUrl(JsBridge.this.webView, url);
                    }
                }
            }

            @Override
            public void _onError(String errorMsg, int errorCode) {
                super._onError(errorMsg, errorCode);
                JsBridge.this.handlerNetError(errorMsg, errorCode, failedFun);
            }
        });
    }

    @JavascriptInterface
    public void sendFireBaseScreenName(String screenName) {
        AppLogger.debug("sendFireBaseScreenName");
        // The screen name from the page is forwarded as given.
        GoogleAnalyticsManager.getInstance().sendScreenName(screenName);
    }

    @JavascriptInterface
    public void sendFireBaseClickAction(String eventId, String eventDesc) {
        AppLogger.debug("sendFireBaseClickAction");
        // The event id and description are sent as a click event.
        GoogleAnalyticsManager.getInstance().sendClickEvent(eventId, eventDesc);
    }

    /**
     * Call this when the host screen is destroyed. Pending toolbar runnables and network callbacks
     * then find these fields null and skip their view work, but tokenViewModel and container are
     * left in place.
     */
    public void onDestroy() {
        this.toolbar = null;
        this.webView = null;
    }
}
