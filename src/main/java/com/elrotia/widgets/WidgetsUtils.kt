/*
 * Holds small context and formatting helpers. formatTime turns a millisecond duration into clock
 * text. getCachePath picks an app picture or cache directory, and getCacheMediaPath builds on it.
 * hideActionBar and showActionBar unwrap a Context into an AppCompatActivity with
 * getAppCompActivity and toggle its support action bar, doing nothing when there is none.
 */
package com.elrotia.widgets

import android.content.Context
import android.os.Environment
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import java.util.Formatter
import java.util.Locale
import androidx.appcompat.view.ContextThemeWrapper

object WidgetsUtils {

    fun formatTime(milliseconds: Long): String? {
        // Values of 0 or less, and values of 86,400,000 ms (one day) or more, give "00:00".
        if (milliseconds <= 0 || milliseconds >= 24 * 60 * 60 * 1000) {
            return "00:00"
        }
        // Example: 3,725,000 ms is 3725 s, which gives "1:02:05". An input of 65,000 ms gives
        // "01:05". Leftover milliseconds are truncated.
        val totalSeconds = milliseconds / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        val stringBuilder = StringBuilder()
        // Digits follow the default locale.
        val formatter = Formatter(stringBuilder, Locale.getDefault())
        return if (hours > 0) {
            formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            formatter.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    fun getCachePath(context: Context): String {
        var path: String
        // Uses the app's external Pictures directory when external storage is mounted, otherwise
        // the internal cache directory. The path always ends in "/Shopmart/".
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/Shopmart/"
        } else {
            path = context.cacheDir.toString() + "/Shopmart/"
        }
        return path
    }

    fun getCacheMediaPath(context: Context): String {
        // Example: ".../Shopmart/" becomes ".../Shopmart/media/".
        return getCachePath(context) + "media/"
    }

    /**
     * 获取 Context 对应的 AppCompatActivity
     */
    fun getAppCompActivity(context: Context?): AppCompatActivity? {
        // Recurses through baseContext while the context is a ContextThemeWrapper. Any other context
        // that is not an AppCompatActivity gives null.
        if (context == null) return null
        if (context is AppCompatActivity) {
            return context
        } else if (context is ContextThemeWrapper) {
            // The imported ContextThemeWrapper is the androidx.appcompat one, so only that wrapper
            // type is unwrapped.
            return getAppCompActivity(context.baseContext)
        }
        return null
    }

    /**
     * 隐藏 ActionBar
     */
    fun hideActionBar(context: Context?) {
        // getAppCompActivity is evaluated twice. A context with no AppCompatActivity behind it, or
        // an activity with no support action bar, leaves nothing to hide.
        val actionBar: ActionBar? =
            if (getAppCompActivity(context) != null) getAppCompActivity(context)?.supportActionBar else null
        if (actionBar != null) {
            actionBar.hide()
        }
    }


    /**
     * 显示 ActionBar
     */
    fun showActionBar(context: Context?) {
        // Mirrors hideActionBar and calls show instead.
        val actionBar: ActionBar? =
            if (getAppCompActivity(context) != null) getAppCompActivity(context)?.supportActionBar else null
        if (actionBar != null) {
            actionBar.show()
        }
    }

}
