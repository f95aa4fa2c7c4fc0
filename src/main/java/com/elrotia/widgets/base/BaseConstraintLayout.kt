/*
 * Constraint layout base that inflates its data-binding layout into itself during construction,
 * and can show a loading dialog or pass a status to an in-place loading view. Construction sets
 * the layout params, then runs initView before initData. An initView override therefore runs
 * before the subclass's own property initializers. showLoading and hideLoading share one dialog
 * reference.
 */
package com.elrotia.widgets.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.elrotia.widgets.loading.LoadingDialog
import com.elrotia.widgets.loading.LoadingPartLayout
import kotlin.jvm.JvmOverloads

abstract class BaseConstraintLayout<DB : ViewDataBinding> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr), IBaseViewGroup {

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
        // Inflation attaches the layout as a child of this view. A layout() of zero or less skips
        // inflation and leaves mDataBinding uninitialized, so any read of it throws.
        if (layout() > 0) {
            mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), this.layout(), this, true) as DB
            mDataBinding.lifecycleOwner = findViewTreeLifecycleOwner()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Fills in a lifecycle owner that was not found at construction, when the view has no
        // parent yet. An owner that is already set is kept, and nothing happens if no binding was
        // inflated.
        if (::mDataBinding.isInitialized && mDataBinding.lifecycleOwner == null) {
            mDataBinding.lifecycleOwner = findViewTreeLifecycleOwner()
        }
    }

    fun setLoadingStatus(loadingStatus: Int) {
        getPartLoadingLayout()?.setLoadingStatus(loadingStatus)
    }

    /**
     * Returns null by default, which makes setLoadingStatus do nothing until a subclass supplies
     * its loading view.
     */
    open fun getPartLoadingLayout(): LoadingPartLayout? = null


    override fun showLoading() {
        // Dismisses any earlier dialog before its reference is overwritten.
        hideLoading()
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
