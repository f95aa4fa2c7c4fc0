/*
 * Frame layout base that inflates its data-binding layout into itself during construction and can
 * show a cancelable loading dialog. Construction sets the layout params, then runs initView before
 * initData. An initView override therefore runs before the subclass's own property initializers.
 * The lifecycle owner is looked up only once, during inflation, when the view usually has no
 * parent to supply one.
 */
package com.elrotia.widgets.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.elrotia.widgets.loading.LoadingDialog
import kotlin.jvm.JvmOverloads

abstract class BaseFrameLayout<DB : ViewDataBinding> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : FrameLayout(context, attrs, defStyleAttr), IBaseViewGroup {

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
        // Inflation attaches the layout as a child of this view. A layout() of zero or less skips
        // it and leaves mDataBinding uninitialized.
        if (layout() > 0) {
            mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), this.layout(), this, true) as DB
            mDataBinding.lifecycleOwner = findViewTreeLifecycleOwner()
        }
    }

    override fun showLoading() {
        // Each call creates a new dialog and overwrites the reference that hideLoading dismisses.
        mLoadingDialog = LoadingDialog()
        mLoadingDialog!!.isCancelable = true
        // A context that is not an AppCompatActivity, or an activity that is finishing, leaves the
        // dialog created but never shown.
        if (context is AppCompatActivity) {
            val fragmentActivity: AppCompatActivity = context as AppCompatActivity
            if (!fragmentActivity.isFinishing) {
                mLoadingDialog!!.show(fragmentActivity.supportFragmentManager, "loading")
            }

        }
    }
}
