/*
 * Scroller layout base that inflates its data-binding layout into itself during construction, and
 * can show a loading dialog or pass a status to a loading view a subclass supplies. Construction
 * sets the layout params, then runs initView before initData. An initView override therefore runs
 * before the subclass's own property initializers. The lifecycle owner is looked up once, during
 * inflation.
 */
package com.elrotia.widgets.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.elrotia.widgets.loading.LoadingDialog
import com.elrotia.widgets.loading.LoadingPartLayout
import com.elrotia.widgets.nestedscrolling.ConsecutiveScrollerLayout
import kotlin.jvm.JvmOverloads

abstract class BaseScrollerLayout<DB : ViewDataBinding> @JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : ConsecutiveScrollerLayout(context, attrs, defStyleAttr), IBaseViewGroup {

    /**
     * ViewDataBinding
     */
    lateinit var mDataBinding: DB

    private var mLoadingDialog: LoadingDialog? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initView(attrs)
        initData()
    }

    /**
     * 隐藏
     */
    override fun hideLoading() {
        // Any exception thrown while dismissing is printed and swallowed.
        try {
            mLoadingDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 布局ID
     *
     * @return 布局 ID
     */
    abstract fun layout(): Int

    /**
     * 初始化数据
     */
    fun initData() {}

    @CallSuper
    override fun initView(attrs: AttributeSet?) {
        // A layout() of zero or less skips inflation, so mDataBinding stays uninitialized and
        // reading it throws.
        if (layout() > 0) {
            mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), this.layout(), this, true) as DB
            mDataBinding.lifecycleOwner = findViewTreeLifecycleOwner()
        }
    }

    fun setLoadingStatus(loadingStatus: Int) {
        getPartLoadingLayout()?.setLoadingStatus(loadingStatus)
    }

    // Null by default, so setLoadingStatus does nothing unless a subclass overrides this.
    open fun getPartLoadingLayout(): LoadingPartLayout? = null



    override fun showLoading() {
        // A new dialog replaces the stored reference on each call.
        mLoadingDialog = LoadingDialog()
        mLoadingDialog?.isCancelable = true
        // The dialog is shown only when the context is an AppCompatActivity that is not finishing.
        if (context is AppCompatActivity) {
            val fragmentActivity: AppCompatActivity = context as AppCompatActivity
            if (!fragmentActivity.isFinishing) {
                mLoadingDialog?.show(fragmentActivity.supportFragmentManager, "loading")
            }

        }
    }
}
