/*
 * Shows the page at url in a full-screen WebView dialog, with a pulsing loading indicator until
 * the page finishes. initView reads url once when it builds the view, so setUrl has to be called
 * before the dialog is shown. getWebView hands out the same WebView the binding holds.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentManager;

import com.elrotia.lite.R;
import com.elrotia.widgets.loading.indicators.BallPulseIndicator;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import unnamed.DialogFragmentGoodsFaqBinding;
import unnamed.ResourceUtils;
import unnamed.AppViewUtils;

public class GoodsFAQDialogFragment extends BaseDialogFragment<DialogFragmentGoodsFaqBinding> {
    /**
     * Set through setUrl and read only in initView, so changing it after the view is built does
     * not load a new page.
     */
    public String url;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_goods_faq;
    }


    @Override
    public void initView(Context context, View view, AttributeSet attrs) {
        binding.setDialogFragment(this);
        AppViewUtils.configureWebView(binding.webView);
        binding.webView.loadUrl(url);
        JSHookAop.loadUrl(binding.webView, url);
        binding.loadingView.setIndicator(new BallPulseIndicator());
        // The indicator colour is read from a colour resource through ResourceUtils each time the
        // view is built.
        binding.loadingView.setIndicatorColor(ResourceUtils.getColor(R.color.red_text_color));
        // onPageFinished can run more than once, for example on redirects or later navigation
        // inside the WebView. The visibility check keeps each later call from doing anything
        // beyond making the WebView visible again.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (binding.loadingView.getVisibility() == View.VISIBLE) {
                    binding.loadingView.setVisibility(View.GONE);
                }
                binding.webView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void showDialog(FragmentManager fm) {
        super.showDialog(fm);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the WebView from the binding, so it exists only after the base class has created the
     * binding.
     */
    public WebView getWebView() {
        return binding.webView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initData(Context context) {}

    @Override
    public void initListener(Context context) {}
}
