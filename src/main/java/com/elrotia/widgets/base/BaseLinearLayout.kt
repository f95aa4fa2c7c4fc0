/*
 * Linear layout base that inflates its data-binding layout into itself during construction and can
 * show a cancelable loading dialog. Construction sets the layout params, then calls initView and
 * then initData. A subclass's initView override therefore runs before that subclass's property
 * initializers. The binding's lifecycle owner is looked up once, during inflation, before the view
 * has a parent.
 */
package com.elrotia.widgets.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.elrotia.widgets.loading.LoadingDialog
import kotlin.jvm.JvmOverloads

abstract class BaseLinearLayout<DB : ViewDataBinding> @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr), IBaseViewGroup {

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
        // Exceptions from dismiss are printed and swallowed, so hiding never throws.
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
        // Inflation is skipped for a layout() of zero or less, leaving mDataBinding uninitialized.
        // Otherwise the layout becomes a child of this view.
        if (layout() > 0) {
            mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), this.layout(), this, true) as DB
            mDataBinding.lifecycleOwner = findViewTreeLifecycleOwner()
        }
    }

    override fun showLoading() {
        // Every call replaces the stored dialog with a new one, and only that new one is reachable
        // by hideLoading.
        mLoadingDialog = LoadingDialog()
        mLoadingDialog!!.isCancelable = true
        // The dialog is shown only from a non-finishing AppCompatActivity context.
        if (context is AppCompatActivity) {
            val fragmentActivity: AppCompatActivity = context as AppCompatActivity
            if (!fragmentActivity.isFinishing) {
                mLoadingDialog!!.show(fragmentActivity.supportFragmentManager, "loading")
            }

        }
    }
}
