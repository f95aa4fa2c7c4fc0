/*
 * Keeps a static list of live activities. Each activity is appended when created and removed when
 * destroyed, so the end of the list is the newest. Every read and write locks on the list. Only
 * the create and destroy callbacks change it; the other callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the activities of the app through their lifecycle, oldest first.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so every tracker instance shares the list. The getters rely on it being in order of
     * creation.
     */
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    /**
     * The newest activity; null when none is alive.
     */
    public static Activity getCurrentActivity() {
        synchronized (ACTIVITIES) {
            return ACTIVITIES.isEmpty() ? null : ACTIVITIES.get(ACTIVITIES.size() - 1);
        }
    }

    /**
     * The activity below the newest one; null when there is none.
     */
    public Activity getPreviousActivity() {
        synchronized (ACTIVITIES) {
            // With activities A, B and C created in that order, this returns B. With only one
            // activity it returns null.
            return ACTIVITIES.size() < 2 ? null : ACTIVITIES.get(ACTIVITIES.size() - 2);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (ACTIVITIES) {
            ACTIVITIES.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (ACTIVITIES) {
            // Removes by equality. An activity that was never added leaves the list unchanged.
            ACTIVITIES.remove(activity);
        }
    }
}
