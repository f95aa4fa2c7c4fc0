/*
 * Decides at launch whether to ask for an environment, a country, or neither, then shows the
 * splash image and routes onward. initView picks the starting branch from the "from" extra, the
 * debug flag, the stored environment and the saved country. The country list arrives through
 * countryList in createObserver, and onSignUpClicked acts on the user's choice. Both paths end in
 * prepareSplash, which fetches the skin config when none is cached and receives the result through
 * SkinConfigObserver. showSplashAndGo then waits for a countdown before opening a deep link or the
 * home screen, and the button's text tells onSignUpClicked which list is on screen.
 */
package com.elrotia.lite.part.splash

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.gyf.immersionbar.BarHide
import com.elrotia.base.mvvm.network.AppException
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.base.mvvm.state.ListRefreshUiState
import com.elrotia.base.mvvm.state.ResultState
import com.elrotia.data.base.BaseAppActivity
import com.elrotia.data.base.BaseDataApplication
import com.elrotia.data.http.HttpConstant
import com.elrotia.data.module.CountryInfo
import com.elrotia.data.module.SkinBean
import com.elrotia.data.viewmodel.AppDataViewModel
import com.elrotia.lite.R
import com.elrotia.lite.manager.AccountManager
import com.elrotia.lite.manager.AppInitDataManager
import com.elrotia.lite.manager.SkinManager
import com.elrotia.lite.manager.SplashImageManager
import com.elrotia.lite.part.main.activity.MainV2Activity
import com.elrotia.lite.service.PerfeeService
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.loading.LoadPage
import unnamed.ActivityNavigator
import unnamed.ActivityWelcomeBinding
import unnamed.AppRouter
import unnamed.CountdownTimer
import unnamed.CountryAdapter
import unnamed.ObserverCallback
import unnamed.parseState
import com.gyf.immersionbar.ImmersionBar
import unnamed.CountryManager
import unnamed.EnvStore

class WelcomeActivity : BaseAppActivity<WelcomeViewModel, ActivityWelcomeBinding>() {

    private val appViewModel: AppDataViewModel by viewModels()
    /**
     * Read from the "from" extra in initView. A value of 1 opens the environment picker at once
     * and makes a confirmed environment restart the app instead of loading countries.
     */
    private var fromSource = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val intent = intent
        fromSource = intent.getIntExtra("from", 0)
        mDataBinding.setActivity(this)
        // When the load error page is shown, retrying reloads the country list with status-page
        // loading instead of the default.
        findLoadPage()?.setGetDataListener(object : LoadPage.GetDataListener {
            override fun onGetData() {
                mViewModel.loadCountries(RequestLoadingType.STATUS_LOADING)
            }
        })
        val manager = LinearLayoutManager(this)
        mDataBinding.recyclerView.layoutManager = manager
        val curEnv = EnvStore.instance.getEnv()
        // Release builds never show the environment picker: they force Pro and load countries only
        // when no country is saved, and otherwise go straight to the splash. Debug builds show the
        // picker whenever EnvStore returns null or empty.
        if (fromSource == 1) {
            showEnvironmentPicker()
        } else {
            if (!BaseDataApplication.isDebug) {
                // 线上版本
                if (AccountManager.getInstance().countryInfo == null) {
                    HttpConstant.setAppEnvUrl("Pro")
                    mViewModel.loadCountries()
                } else {
                    prepareSplash()
                }
            } else if (BaseDataApplication.isDebug) {
                if (curEnv.isNullOrEmpty()) {
                    showEnvironmentPicker()
                } else {
                    HttpConstant.setAppEnvUrl(curEnv)
                    mViewModel.loadCountries()
                }
            }
        }
    }

    private fun showEnvironmentPicker() {
        mDataBinding.llContent.visibility = View.VISIBLE
        mDataBinding.crButton.visibility = View.VISIBLE
        mDataBinding.llContent.setBackgroundResource(R.color.bg_white)
        // Test starts out checked, so pressing Next without tapping a row still finds a selection
        // in onSignUpClicked.
        val countryList = listOf(
            CountryInfo().apply { name = "Pro" },
            CountryInfo().apply { name = "Test"; isCheck = true },
            CountryInfo().apply { name = "Dev" },
        )
        countryAdapter = CountryAdapter(countryList)
        mDataBinding.recyclerView.adapter = countryAdapter
        // onSignUpClicked compares the button against this exact "Next" text to treat the list as
        // environments rather than countries.
        mDataBinding.buttonSignUp.setText("Next")
        // Keeps exactly one item checked: every flag is cleared and the whole list is redrawn,
        // then the tapped row is marked and refreshed.
        countryAdapter!!.setOnItemClickListener { adapter, view, position ->
            for (country in countryAdapter!!.data) {
                country.isCheck = false
            }
            countryAdapter!!.notifyDataSetChanged()
            countryAdapter!!.data[position].isCheck = true
            countryAdapter!!.notifyItemChanged(position)
        }
    }

    override fun getToolbar(): MaterialToolbar? {
        return null
    }

    override fun createObserver() {
        mViewModel.countryList.observe(this, object : Observer<ListRefreshUiState<CountryInfo>> {
            override fun onChanged(listRefreshUiState: ListRefreshUiState<CountryInfo>) {
                // Any country result resets the button text, which moves onSignUpClicked into its
                // country branch.
                mDataBinding.buttonSignUp.setText(getString(R.string.install_continue))
                // A successful but empty list goes to the splash without saving any country.
                if (listRefreshUiState.isSuccess && listRefreshUiState.listData.isNullOrEmpty()) {
                    prepareSplash()
                    return
                }
                // With exactly one country there is nothing to choose, so it is saved and passed
                // to the login config as the selection while the splash starts.
                if (listRefreshUiState.isSuccess && listRefreshUiState.listData!!.size == 1) {
                    prepareSplash()
                    AccountManager.getInstance().saveCountryInfo(listRefreshUiState.listData!![0])
                    AppInitDataManager.getInstance().handlerLoginConfig(listRefreshUiState.listData, listRefreshUiState.listData!![0])
                    return
                }
                // Two or more countries are shown with the continue button and the same
                // single-selection click handling as the environment list.
                if (listRefreshUiState.isSuccess) {
                    mDataBinding.crButton.visibility = View.VISIBLE
                    mDataBinding.buttonSignUp.setText(getString(R.string.install_continue))
                    countryAdapter = CountryAdapter(listRefreshUiState.listData!!)
                    mDataBinding.recyclerView.adapter = countryAdapter
                    countryAdapter!!.setOnItemClickListener { adapter, view, position ->
                        for (country in countryAdapter!!.data) {
                            country.isCheck = false
                        }
                        countryAdapter!!.notifyDataSetChanged()
                        countryAdapter!!.data[position].isCheck = true
                        countryAdapter!!.notifyItemChanged(position)
                    }
                } else {
                    // Failed loads show the error page, whose retry listener was set in initView.
                    findLoadPage()?.setNetErrorState()
                }
            }
        })
        // Receives the skin results requested by prepareSplash.
        appDataViewModel.skinState.observe(this, SkinConfigObserver())
    }

    /**
     * Starts the launcher activity in a cleared task, then kills this process so the app starts
     * over in a fresh one. If the package has no launch intent, nothing happens.
     */
    private fun restartApp() {
        val packageManager: PackageManager = getPackageManager()
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            Process.killProcess(Process.myPid())
        }
    }

    /**
     * With a cached skin config this counts down countDownTime. Otherwise it requests the skin
     * with loadingType, and SkinConfigObserver continues with a fixed countdown of 1 whether the
     * request succeeds or fails. For example, choosing a country passes 0, but a missing skin
     * still leads to showSplashAndGo(1).
     */
    private fun prepareSplash(loadingType: RequestLoadingType = RequestLoadingType.NO_LOADING, countDownTime: Int = 2) {
        mDataBinding.ivSplash.visibility = View.VISIBLE
        if (SkinManager.getInstance().getSkinConfig() == null) {
            appDataViewModel.loadSkin(loadingType)
        } else {
            showSplashAndGo(countDownTime)
        }
    }

    private var countryAdapter: CountryAdapter? = null

    private val appDataViewModel: AppDataViewModel
        get() = appViewModel

    private fun clearSession() {
        CountryManager.logout()
    }

    /**
     * Observer for skin state and subsequent branching.
     */
    private inner class SkinConfigObserver : Observer<ResultState<SkinBean>> {
        override fun onChanged(skinBeanResultState: ResultState<SkinBean>) {
            parseState(skinBeanResultState, SkinSaveCallback(), SkinErrorCallback())
        }

        private inner class SkinSaveCallback : (SkinBean?)-> Unit{
            override fun invoke(skin: SkinBean?) {
                // A null skin is not saved, but the splash still proceeds.
                skin?.let { SkinManager.getInstance().saveSkinConfig(it) }
                showSplashAndGo(1)
            }
        }

        /**
         * 请求失败
         */
        private inner class SkinErrorCallback : (AppException)-> Unit{
            override fun invoke(error: AppException) {
                showSplashAndGo(1)
            }
        }
    }

    // 显示启动图，倒计时结束后跳转
    private fun showSplashAndGo(countDownTime: Int) {
        // Makes the window full screen with dark status-bar text and a hidden navigation bar,
        // shows the splash image, and below Android N also starts PerfeeService before the
        // countdown.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.fullScreen(true)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        immersionBar.init()
        SplashImageManager.getInstance().showSplashImage(mDataBinding.ivSplash, this)
        // 适配Android N
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val intent = Intent(this, PerfeeService::class.java)
            startService(intent)
        }
        CountdownTimer.countdown(countDownTime).subscribe(object : ObserverCallback<Int>() {
            override fun onComplete() {
                super.onComplete()
                // The countdown can finish after the user has left, so navigation from a finishing
                // or destroyed activity is skipped.
                if (this@WelcomeActivity.isFinishing || this@WelcomeActivity.isDestroyed) {
                    return
                }
                val launchIntent = this@WelcomeActivity.intent
                // A VIEW intent carries a link. If MainV2Activity is already running, the link's
                // URI is routed there; otherwise the same intent is retargeted to MainV2Activity
                // in a new task so it keeps its data. In both cases this activity then finishes.
                if (launchIntent != null && Intent.ACTION_VIEW == launchIntent.action) {
                    val currentActivity = ActivityNavigator.hasActivity(
                        MainV2Activity::class.java
                    )
                    if (currentActivity) {
                        AppRouter.handlePageTypeUri(launchIntent.data)
                    } else {
                        launchIntent.setClass(this@WelcomeActivity, MainV2Activity::class.java)
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(launchIntent)
                    }
                    finish()
                } else {
                    AppRouter.openHomeAndFinish(this@WelcomeActivity)
                }
            }
        })
    }

    /**
     * Acts on the selection in whichever list is showing; the two lists are told apart by
     * comparing the button text to "Next".
     */
    fun onSignUpClicked() {
        val btnTxt = mDataBinding.buttonSignUp.text
        val continueTxt = "Next"
        if (btnTxt == continueTxt) {
            // 选择环境
            val countryInfo = countryAdapter?.data?.mapNotNull { it }?.find { it?.isCheck == true }
            if (countryInfo != null) {
                // The old session is cleared before the base URL switches to the chosen
                // environment's name.
                clearSession()
                HttpConstant.setAppEnvUrl(countryInfo.name)
                // When opened with from=1, the app restarts to apply the environment. Otherwise
                // countries load under a dialog, and the button stays hidden until a multi-country
                // result shows it again.
                if (fromSource == 1) {
                    restartApp()
                } else {
                    mViewModel.loadCountries(RequestLoadingType.DIALOG_LOADING)
                    mDataBinding.crButton.visibility = View.GONE
                }
            } else {
                ToastUtil.toast("亲，先选一个环境吧")
            }
        } else {
            // 选择国家
            val curList = countryAdapter?.data
            val countryInfo = curList?.mapNotNull { it }?.find { it?.isCheck == true }
            if (countryInfo == null) {
                ToastUtil.toast(R.string.global_error_line_02)
                return
            }
            // The country is saved, handed with the whole list to the login config, and saved
            // again. The splash then starts with dialog loading for any skin request and a
            // countdown of 0.
            AccountManager.getInstance().saveCountryInfo(countryInfo)
            AppInitDataManager.getInstance().handlerLoginConfig(curList, countryInfo)
            AccountManager.getInstance().saveCountryInfo(countryInfo)
            prepareSplash(RequestLoadingType.DIALOG_LOADING, 0)
        }
    }
}
