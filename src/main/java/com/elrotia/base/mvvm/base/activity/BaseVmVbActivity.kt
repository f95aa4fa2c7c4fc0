package com.elrotia.base.mvvm.base.activity

import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper

import com.elrotia.base.R
import com.elrotia.base.mvvm.base.getStatusBarHeight
import com.elrotia.base.mvvm.base.inflateWithGeneric
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import androidx.viewbinding.ViewBinding


/**
 * 描述 : BaseVmVbActivity
 */
abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {
    //ViewbBinding
    lateinit var mViewBinding: VB
    /**
     * 0 because initDataBind builds the content view from the binding instead.
     */
    override fun layoutId(): Int {
        return 0
    }

    /**
     * 初始化View的代码写在这儿
     */
    @CallSuper
    override fun initView(savedInstanceState: Bundle?) {
        //set transparent toolbar
        setTransparentToolbar()
    }

    override fun initDataBind(): View? {
        // Must run before setTitleBarPadding, which reads the lateinit mViewBinding.
        mViewBinding = inflateWithGeneric<VB>(this, this.layoutInflater)
        return (mViewBinding as ViewBinding).root
    }

    /**
     * set title bar  padding
     */
    open fun setTitleBarPadding(){
         // Without a view tagged title_bar_tag nothing changes; otherwise only the top padding is
         // replaced by the status bar height.
         mViewBinding.root.findViewWithTag<View>(resources.getString(R.string.title_bar_tag))?.also {
            it.setPadding(it.paddingLeft, getStatusBarHeight(), it.paddingRight, it.paddingBottom)
         }
    }
    /**
     * Set transparent white background when toolbar does not need stretching
     */
     override fun setTransparentToolbar() {
         // Runs from initView, so it needs mViewBinding already inflated; padding comes before
         // making the bar transparent.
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
