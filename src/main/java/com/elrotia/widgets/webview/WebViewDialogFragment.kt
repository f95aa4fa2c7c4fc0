/*
 * Shows a web page in a dialog at the bottom of the screen, three quarters of the screen tall.
 * newInstance stores the url in the arguments, and initView loads it after setting up the WebView.
 * The isLoading binding flag is raised whenever a load starts and is cleared in onPageFinished.
 * Main-frame navigations are caught and loaded by hand, so every load also goes through JSHookAop.
 * Back moves through page history before it closes the dialog, and onStart sizes the window each
 * time the dialog starts.
 */
package com.elrotia.widgets.webview

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elrotia.base.mvvm.base.fragment.BaseVmDbDialogFragment
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.widgets.databinding.DialogFragmentWebviewBinding
import com.elrotia.widgets.ext.getScreenHeight
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

class WebViewDialogFragment : BaseVmDbDialogFragment<BaseViewModel, DialogFragmentWebviewBinding>() {

    companion object {
        /**
         * The url travels in the "load_url" argument so that it survives fragment recreation, and
         * startInitialization reads it back.
         */
        fun newInstance(url:String): WebViewDialogFragment {
            return WebViewDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("load_url",url)
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSetting() {
        mDataBinding.webView.settings.javaScriptEnabled = true
        mDataBinding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        mDataBinding.webView.webChromeClient = WebChromeClient()
        mDataBinding.webView.isHorizontalScrollBarEnabled = false
        // Each load started in this file sets isLoading, and onPageFinished is the only place that
        // clears it.
        mDataBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mDataBinding.isLoading = false
            }

            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning true cancels WebView's own navigation, and the url is loaded manually
                // so isLoading is raised and JSHookAop sees the load. A null url still returns
                // true, so that navigation is dropped. Subframe navigations are left to WebView,
                // and urls with a non-web scheme are dropped.
                if (request?.isForMainFrame == false) return false
                request?.url?.let {
                    val scheme = it.scheme
                    // String?.equals with ignoreCase returns false for a null scheme, so a url
                    // with no scheme is dropped.
                    if (scheme.equals("http", true) || scheme.equals("https", true)) {
                        mDataBinding.isLoading = true
                        view?.let { webView ->
                            val loadUrl = it.toString()
                            webView.loadUrl(loadUrl)
                            JSHookAop.loadUrl(webView, loadUrl)
                        }
                    }
                }
                return true
            }

            @Suppress("DeprecatedCallableAddReplaceWith")
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Older-API path with the same rule, where an empty url or a non-web scheme is
                // dropped.
                url?.let {
                    if (it.startsWith("http:", true) || it.startsWith("https:", true)) {
                        mDataBinding.isLoading = true
                        view?.let { webView ->
                            webView.loadUrl(it)
                            JSHookAop.loadUrl(webView, it)
                        }
                    }
                }
                return true
            }
        }
    }

    /**
     * The load is skipped when the fragment is not added. A missing url becomes "", so no load
     * starts and isLoading stays false.
     */
    private fun startInitialization() {
        initWebSetting()
        if (isAdded){
            val loadUrl = requireArguments().getString("load_url")?:""
            if (loadUrl.isNotEmpty()){
                mDataBinding.isLoading = true
                mDataBinding.webView.loadUrl(loadUrl)
                JSHookAop.loadUrl(mDataBinding.webView,loadUrl)
            }
        }
        mDataBinding.ivClose.setOnClickListener { view ->
            dismiss()
            // The click is reported to the analytics helper after the dialog has been dismissed.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        startInitialization()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Only KEYCODE_BACK is handled. On ACTION_DOWN it goes back in WebView history when it
            // can, returning false for that event, and otherwise dismisses. Other back events,
            // such as ACTION_UP, return true and are consumed, while every other key returns
            // false.
            setOnKeyListener { dialog, keyCode, event ->
                if(keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event?.action == KeyEvent.ACTION_DOWN) {
                        if (mDataBinding.webView.canGoBack()) {
                            mDataBinding.webView.goBack()
                            return@setOnKeyListener false
                        }
                        dialog?.dismiss()
                    }
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window?.let { window ->
            val screenHeight = window.context?.getScreenHeight()?:1280
            // The decor padding is set to zero so that MATCH_PARENT really fills the width of the
            // screen.
            window.decorView.setPadding(0, 0, 0, 0)
            val attributes: WindowManager.LayoutParams = window.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = (screenHeight * 0.75).toInt()
            attributes.gravity = Gravity.BOTTOM
            window.attributes = attributes
            //设置窗体背景颜色
            window.setBackgroundDrawable(ColorDrawable())
        }
    }

    override fun createObserver() {

    }


}
