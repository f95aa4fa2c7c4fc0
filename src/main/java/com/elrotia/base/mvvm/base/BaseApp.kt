/*
 * An Application that owns one ViewModelStore for its whole life, so ViewModels fetched through
 * getAppViewModelProvider are shared by every screen.
 */
package com.elrotia.base.mvvm.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 描述　: Application 基类，持有全局的 ViewModelStore，供整个 App 共享的 ViewModel 使用
 */
open class BaseApp : Application(), ViewModelStoreOwner {

    companion object {
        lateinit var instance: BaseApp

        /**
         * Renamed for Java because the lateinit property already generates a getInstance getter;
         * both throw until onCreate has set instance.
         */
        @JvmName("requireInstance")
        fun getInstance(): BaseApp = instance
    }

    private val mAppViewModelStore = ViewModelStore()

    private var mFactory: ViewModelProvider.Factory? = null

    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    /**
     * 获取一个全局的 ViewModelProvider，同一个类拿到的是同一个 ViewModel
     */
    fun getAppViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this, getAppFactory())
    }

    private fun getAppFactory(): ViewModelProvider.Factory {
        // Created on first use and reused afterwards; this factory can build AndroidViewModel
        // subclasses with this Application.
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return mFactory as ViewModelProvider.Factory
    }
}
