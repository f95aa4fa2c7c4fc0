package com.elrotia.data.base

import com.alibaba.android.arouter.core.LogisticsCenter

/**
 * The route tables of the app's modules and of arouter-api. ARouter finds them by scanning the
 * APK's dex files, or through the calls that its arouter-register build plugin writes into
 * LogisticsCenter: LogisticsCenter.register(table) for each one. Without a dex or the plugin,
 * [register] makes those calls, before ARouter.init reads the tables.
 */
object RouteTables {
    private val TABLES = listOf(
        "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
        "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi",
        "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app",
        "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$k_user"
    )

    fun register() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        TABLES.forEach { register.invoke(null, it) }
    }
}
