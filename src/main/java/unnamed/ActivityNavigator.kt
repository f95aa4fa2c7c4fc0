package unnamed

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import java.util.Stack

/**
 * The stack of open screens: each base activity adds itself when created and removes itself when
 * destroyed. The current activity is the one on top.
 */
object ActivityNavigator {
    private val activities = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * The top screen; null when none is open.
     */
    fun getCurrentActivity(): FragmentActivity? =
        if (activities.isEmpty()) null else activities.lastElement() as? FragmentActivity

    fun hasActivity(cls: Class<*>): Boolean = activities.any { it.javaClass == cls }

    /**
     * Finishes every open screen of that class.
     */
    fun finishActivity(cls: Class<*>) {
        for (activity in activities.filter { it.javaClass == cls }) {
            activity.finish()
        }
    }

    /**
     * Finishes the screens above the newest one of that class, so it comes to the top.
     */
    fun popToActivity(cls: Class<*>) {
        val index = activities.indexOfLast { it.javaClass == cls }
        if (index < 0) return
        for (activity in activities.subList(index + 1, activities.size).toList()) {
            activity.finish()
        }
    }

    fun exitApp() {
        for (activity in activities.toList()) {
            activity.finish()
        }
    }
}
