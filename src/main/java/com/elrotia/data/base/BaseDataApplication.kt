/*
 * Sets up shared app state when the process starts. onCreate fills the companion's lateinit view
 * model fields from the app view model provider, reads the debug flag, starts ARouter, then starts
 * analytics. The order matters: isDebug must be set before initSensorsTrack passes it to the
 * tracker. Other code reads these companion fields, which throw if read before onCreate has
 * assigned them.
 */
package com.elrotia.data.base

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.alibaba.android.arouter.launcher.ARouter
import com.elrotia.base.mvvm.base.BaseApp
import com.elrotia.data.db.ReferDbViewModel
import com.elrotia.data.viewmodel.AppDataViewModel
import com.elrotia.data.viewmodel.TokenViewModel
import org.json.JSONObject
import unnamed.CountryManager
import unnamed.DeviceUtils
import unnamed.SensorsTrackConfig
import unnamed.SensorsTracker
import unnamed.SessionTracker

abstract class BaseDataApplication : BaseApp() {

    companion object {
        /**
         * Assigned in onCreate; reading any lateinit field here earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appViewModelInstance: AppDataViewModel
        lateinit var tokenViewModelInstance: TokenViewModel
        lateinit var referViewModelInstance: ReferDbViewModel
        lateinit var sensorTrack: SensorsTracker
        /**
         * Stays false until onCreate stores the result of readDebugFlag.
         */
        var isDebug = false

        /**
         * Whether this process is the app's main one (named for the package), not a process of
         * one of its services.
         */
        fun isMainProcess(): Boolean {
            val app = BaseApp.getInstance()
            val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val pid = Process.myPid()
            // Finds this pid among the running processes. If the list is null or has no entry for
            // it, the name is null and the result is false.
            return manager.runningAppProcesses?.find { it.pid == pid }?.processName == app.packageName
        }
    }

    /**
     * Reads the static DEBUG field of that class by reflection. A missing class or field, a null
     * value or a non-Boolean value throws, the stack trace is printed, and false is returned.
     */
    fun readDebugFlag(): Boolean {
        return try {
            val clazz = Class.forName("com.elrotia.lite.BuildConfig")
            val field = clazz.getField("DEBUG")
            (field.get(null)).let {
                return it as Boolean
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun initSensorsTrack() {
        sensorTrack = SensorsTracker(SensorsTrackConfig())
        // Receives isDebug, so this must run after readDebugFlag.
        sensorTrack.init(this, isDebug)
        var deepLinkJson = JSONObject()
        // Properties are registered in both callbacks: with the Gaid when the lookup succeeds, and
        // with the still-empty JSON object when it fails.
        DeviceUtils.getAdvertisingId({ gaid: String? ->
            deepLinkJson.put("Gaid", gaid)
            sensorTrack.registerProperties(deepLinkJson)
        }) { e: Throwable? -> sensorTrack.registerProperties(deepLinkJson) }

        //登录信息采集
        SessionTracker.start()
        // A user already logged in is identified to the tracker at startup.
        if(CountryManager.isLogin()){
            sensorTrack.login(CountryManager.getUserId())
        }
    }

    fun initServices() {
        ARouter.openLog()
        ARouter.openDebug()
        // Route tables are registered before ARouter.init runs.
        RouteTables.register()
        ARouter.init(this)
    }

    override fun onCreate() {
        super.onCreate()
        // The view models are assigned first, so the companion fields are set before routing and
        // tracking start.
        appViewModelInstance = getAppViewModelProvider()[AppDataViewModel::class.java]
        referViewModelInstance = getAppViewModelProvider()[ReferDbViewModel::class.java]
        tokenViewModelInstance = getAppViewModelProvider()[TokenViewModel::class.java]

        isDebug = readDebugFlag()
        initServices()
        initSensorsTrack()
    }

    override fun onTerminate() {
        super.onTerminate()
        ARouter.getInstance().destroy()
    }

}
