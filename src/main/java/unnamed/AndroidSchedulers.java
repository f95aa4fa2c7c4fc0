package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

/**
 * Android-specific Schedulers.
 */
public final class AndroidSchedulers {

    /**
     * The hook may substitute its own scheduler. The Callable defers touching MainHolder, so the
     * main-looper Handler is built only if the hook calls it.
     */
    public static final Scheduler MAIN_THREAD = AndroidSchedulerHooks.initMainThreadScheduler(new Callable<Scheduler>() {
        @Override public Scheduler call() throws Exception {
            return MainHolder.mainScheduler;
        }
    });

    /** A {@link Scheduler} which will execute actions on the Android UI thread. */
    public static Scheduler mainThread() {
        // The hook runs on every call, so a hook installed after class loading still applies.
        return AndroidSchedulerHooks.onMainThreadScheduler(MAIN_THREAD);
    }

    /**
     * Utility class to lazily instantiate handler only via Java's class loading principals.
     */
    public static final class MainHolder {
        /**
         * Created when MainHolder is first accessed. Class initialization makes this lazy and
         * happens once.
         */
        public static final Scheduler mainScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()),
                false);
    }
}
