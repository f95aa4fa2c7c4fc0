/*
 * Static access to the application's resources and to main-thread posting. Every getter goes
 * through getAppContext. That method returns the Application given to init, or on first use
 * fetches the running one by reflection and keeps it. One main-looper Handler serves both posting
 * helpers.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/**
 * 资源工具类: strings, colours and resources of the application context.
 * PageStateManager.init hands the Application over; before that the running Application is asked
 * for through ActivityThread.
 */
public class ResourceUtils {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    @SuppressLint("PrivateApi")
    public static Context getAppContext() {
        if (application == null) {
            try {
                // Reflective call to the hidden static method. If it fails, the failure becomes an
                // IllegalStateException, so any getter called that early throws as well.
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("no application yet", e);
            }
        }
        return application;
    }

    public static Context getContext() {
        return getAppContext();
    }

    public static Resources getResources() {
        return getAppContext().getResources();
    }

    public static String getString(@StringRes int id) {
        return getResources().getString(id);
    }

    public static String getFormattedString(@StringRes int id, Object... args) {
        // The arguments fill the string's format placeholders, as with String.format.
        return getResources().getString(id, args);
    }

    /**
     * Looks a string up by its resource name; an unknown name gives "".
     */
    public static String getStringByName(String name) {
        Context context = getAppContext();
        // The name is resolved at run time against the app's own package; getIdentifier returns 0
        // when there is no match.
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getAppContext(), id);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        // The runnable always runs on the main thread, even when the caller is on another thread.
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }

    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs at once, before this method returns. From any other
        // thread it is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }
}
