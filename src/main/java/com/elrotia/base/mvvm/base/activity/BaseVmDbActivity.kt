package com.elrotia.base.mvvm.base.activity

import android.view.View

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding

import com.elrotia.base.R
import com.elrotia.base.mvvm.base.getStatusBarHeight
import com.elrotia.base.mvvm.base.inflateWithGeneric
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel

import android.os.Bundle

/**
 * 描述	      :带ViewDataBinding的BaseActivity基类
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {
    //ViewDataBinding
    lateinit var mDataBinding: DB

    /**
     * 初始化View的代码写在这儿
     */
    @CallSuper
    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * 0 because initDataBind builds the content view from the binding instead.
     */
    override fun layoutId(): Int {
        return 0
    }

    override fun initDataBind(): View? {
        // Must run before setTitleBarPadding, which reads the lateinit mDataBinding.
        mDataBinding = inflateWithGeneric<DB>(this, this.layoutInflater)
        return (mDataBinding as ViewDataBinding).root
    }
    /**
     * set title bar  padding
     */
    open fun setTitleBarPadding(){
        // Only a view tagged title_bar_tag is changed; its top padding is replaced by the status
        // bar height, e.g. 0 becomes 24dp in pixels.
        mDataBinding.root.findViewWithTag<View>(resources.getString(R.string.title_bar_tag))?.also {
            it.setPadding(it.paddingLeft, getStatusBarHeight(), it.paddingRight, it.paddingBottom)
        }
    }
    /**
     * Set transparent white background when toolbar does not need stretching
     */
    override fun setTransparentToolbar() {
        // Padding is set before the bar turns transparent so the title bar clears it.
        if (isTransparentToolbar()){
            //set title bar  padding
            setTitleBarPadding()
            //set full screen height
            setStatusBarFullTransparent()
            //Set the transparent background of the back button, title and right menu
            setAndroidNativeLightStatusBar(isLightToolbar())
        }
    }
}
