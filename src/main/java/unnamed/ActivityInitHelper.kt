package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build

/**
 * What every screen of the Kotlin modules sets up when it starts: the app's language and, except
 * on Android 8.0 where a translucent screen may not fix its orientation, portrait only.
 */
object ActivityInitHelper {

    @JvmStatic
    fun init(activity: Activity) {
        LocaleHelper.applyLanguage(activity)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
