/*
 * An Activity base whose onCreate fixes the setup order: content view, then the activity-scoped
 * ViewModel, then its loading observer, then initView and createObserver, so both hooks can use
 * mViewModel. Subclasses supply the layout and the loading UI, and the status-bar helpers adjust
 * the window.
 */
package com.elrotia.base.mvvm.base.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elrotia.base.mvvm.base.getVmClazz
import com.elrotia.base.mvvm.base.notNull
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel

/**
 * 描述　: ViewModel 的 Activity 基类，ViewModel 由第一个泛型参数创建
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 创建 LiveData 的观察者
     */
    abstract fun createObserver()

    /**
     * Overrides cannot change this default, so callers that pass no message, including the loading
     * observer, get Loading....
     */
    abstract fun showLoading(message: String = "Loading...")

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A binding's root when the subclass builds one, else the layout id.
        initDataBind().notNull({ setContentView(it as View) }, { setContentView(layoutId()) })
        // ViewModelProvider(this) uses the activity's own store, so the same instance comes back
        // after a configuration change.
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        addLoadingObserve(mViewModel)
        initView(savedInstanceState)
        createObserver()
    }

    /**
     * 让其他 ViewModel 的加载弹窗也在本页显示
     */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // Each call adds another observer, so passing a ViewModel twice shows and dismisses the
        // loading twice per change.
        viewModels.forEach { viewModel ->
            viewModel.loadingChange.observe(this, Observer {
                if (it) showLoading() else dismissLoading()
            })
        }
    }

    /**
     * 返回 View 时由它做内容，null 时用 layoutId()
     */
    open fun initDataBind(): View? {
        return null
    }

    open fun setTransparentToolbar() {}

    open fun isTransparentToolbar(): Boolean {
        return false
    }

    /**
     * 浅色的 toolbar 用深色的状态栏文字
     */
    open fun isLightToolbar(): Boolean {
        return true
    }

    /**
     * 内容延伸到状态栏下，状态栏透明
     */
    fun setStatusBarFullTransparent() {
        // A translucent status flag draws its own scrim over statusBarColor;
        // DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets statusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The OR keeps flags already set, and LAYOUT_FULLSCREEN lets content draw beneath the
        // status bar.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * true 时状态栏文字和图标为深色
     */
    fun setAndroidNativeLightStatusBar(dark: Boolean) {
        val decor = window.decorView
        decor.systemUiVisibility = if (dark) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Only the light-status-bar bit is cleared; the other visibility flags stay.
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
