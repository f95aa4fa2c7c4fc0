/*
 * Gives data-bound, view-model-backed screens a toolbar with a back arrow, a load page driven by
 * view-model status, a loading dialog, opt-in EventBus registration, and page and menu tracking.
 * initView wires all of these in one pass. showLoading and dismissLoading share the loadingDialog
 * field. finish takes the screen out of the ActivityNavigator list that initView added it to, and
 * onDestroy undoes the EventBus registration.
 */
package com.elrotia.data.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.base.activity.BaseVmDbActivity
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.data.R
import com.elrotia.widgets.loading.LoadPage
import com.elrotia.widgets.loading.LoadingDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.ActivityInitHelper
import unnamed.ActivityNavigator
import androidx.lifecycle.Observer
import org.greenrobot.eventbus.EventBus

/**
 * 为 业务层的 Activity 注入加载页与加载弹窗支持
 **/
abstract class BaseAppActivity<VM : BaseViewModel, DB :
ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    /**
     * Kept between showLoading and dismissLoading, and set back to null by dismissLoading.
     */
    protected var loadingDialog: LoadingDialog? = null
    /**
     * Clearing the field after dismissing means the next showLoading builds a fresh dialog instead
     * of reshowing a dismissed one.
     */
    override fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Subclasses that override this must call it, or the toolbar, navigator entry, load page,
     * EventBus registration and page tracking are all skipped.
     */
    @CallSuper
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // When getToolbar returns null, setupToolbar does nothing and no action bar is set.
        setupToolbar(getToolbar(), true)
        ActivityInitHelper.init(this)
        ActivityNavigator.addActivity(this)
        bindLoadPage()
        // The isRegistered check stops a second initView call from registering again, since
        // EventBus throws on a duplicate registration.
        if(useEventBus() && !org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)){
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }
        if (shouldTrackPage()) {
            BaseDataApplication.sensorTrack.trackActivity(this)
        }
    }

    /**
     * Copies the base context's current configuration over the incoming override but keeps the
     * incoming uiMode. Only the night-mode setting is therefore applied: for example, an override
     * with night mode and a larger font scale ends up with night mode and the base font scale.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration?.let {
            val uiMode = it.uiMode // Store the incoming uiMode
            it.setTo(baseContext.resources.configuration)
            it.uiMode = uiMode // Reapply the stored uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * Returns null for screens without a toolbar.
     */
    abstract fun getToolbar(): MaterialToolbar?
    fun setupToolbar(toolbar: MaterialToolbar?, needBackArrow: Boolean) {
        toolbar?.let {
            setSupportActionBar(it)
            if (needBackArrow) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    /**
     * Uses the same useEventBus condition as the registration in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (useEventBus()) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        }
    }

    override fun finish() {
        super.finish()
        // Removal from ActivityNavigator happens here, after super.finish, not in onDestroy.
        ActivityNavigator.removeActivity(this)
    }

    /**
     * 选中itemMenu，返回键之外的菜单项回调onMenuItemSelected()
     * */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is the back arrow enabled in setupToolbar and leads to onBackPressed; every other
        // item goes to onMenuItemSelected.
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            else -> onMenuItemSelected(item)
        }
        // Returns the superclass result unchanged and tracks every item afterwards, home included.
        return super.onOptionsItemSelected(item).also {
            SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        }
    }

    /*
       * 菜单点击回调
       * @param item
       * */
    open fun onMenuItemSelected(item: MenuItem?) {}
    /**
     * Subclasses return true to be registered in initView and unregistered in onDestroy.
     */
    open fun useEventBus(): Boolean{return false}

    //返回true时上报页面
    open fun shouldTrackPage(): Boolean {return false}

    /**
     * 状态通知的 Observer
     */
    class StatusObserver<T>(private val page: LoadPage?) :
        Observer<Int> {

        /**
         * Passes each status integer straight to the load page; with a null page the value is
         * ignored.
         */
        override fun onChanged(integer: Int) {
            page?.switchLoadingType(integer)
        }
    }

    /**
     * Searches the whole binding view tree for the view tagged with the load_page_tag string;
     * returns null when there is no binding or no tagged view.
     */
    fun findLoadPage(): LoadPage? {
        return mDataBinding?.root?.findViewWithTag<LoadPage>(getString(R.string.load_page_tag))
    }

    /**
     * 绑定状态
     */
    fun bindLoadPage() {
        // Screens without a tagged LoadPage get no status observer, and the activity as owner ends
        // observation when it is destroyed.
        findLoadPage()?.let { page ->
            page.init()
            mViewModel.statusChange.observe(
                this,
                StatusObserver<Int>(page)
            )
        }

    }

    override fun showLoading(message: String) {
        // A finishing activity gets no dialog; the message argument is not used.
        if (isFinishing){
            return
        }
        // An existing, undismissed dialog is reused and show is called on it again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog()
        }
        loadingDialog?.show(supportFragmentManager, "loading")
    }
}
