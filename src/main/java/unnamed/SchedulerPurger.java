/*
 * Keeps one background thread that, every purgePeriod seconds, removes cancelled tasks from each
 * registered ScheduledThreadPoolExecutor and drops executors that have shut down. The enable flag
 * and the period are read from system properties once, in the static initializer, which then
 * starts the purge thread. Executors made through create are registered so the task can reach
 * them. The registry and purgeExecutor are shared between threads, so registration uses a
 * ConcurrentHashMap and start-up uses a compare-and-set.
 */
package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Periodically purges cancelled tasks from the registered scheduled executors.
 */
public final class SchedulerPurger {

    public static final boolean purgeEnabled;
    public static final int purgePeriod;
    /** Executors whose cancelled tasks are purged periodically. */
    public static final Map<ScheduledThreadPoolExecutor, Object> registry;
    /**
     * Holds the purge executor; null until startPurge installs one.
     */
    public static final AtomicReference<ScheduledExecutorService> purgeExecutor;

    static {
        registry = new ConcurrentHashMap<ScheduledThreadPoolExecutor, Object>();
        purgeExecutor = new AtomicReference<ScheduledExecutorService>();

        Properties propertySource = System.getProperties();
        Config2 config = new Config2();
        // If neither property is set, purging is enabled with a one-second period.
        config.load(propertySource);

        purgeEnabled = config.enabled;
        purgePeriod = config.periodSeconds;

        // This runs only after purgeEnabled and purgePeriod are assigned; called earlier, start
        // would read false and 0.
        start();
    }

    public static void start() {
        startPurge(purgeEnabled);
    }

    public static void register(boolean purgeEnabled, ScheduledExecutorService exec) {
        // An executor of any other type, or any executor while purging is off, is not tracked and
        // is never purged.
        if (purgeEnabled && exec instanceof ScheduledThreadPoolExecutor) {
            ScheduledThreadPoolExecutor e = (ScheduledThreadPoolExecutor) exec;
            // The value is the same executor; PurgeTask reads only the keys.
            registry.put(e, exec);
        }
    }

    public static void startPurge(boolean purgeEnabled) {
        if (purgeEnabled) {
            // Loops until an executor is installed. A thread that loses the race shuts its own new
            // pool down and sees the winner's on the next pass, so only one purge thread remains.
            for (; ; ) {
                ScheduledExecutorService exec = purgeExecutor.get();
                if (exec != null) {
                    break;
                }

                exec = Executors.newScheduledThreadPool(1, new RxThreadFactory("RxSchedulerPurge"));
                if (purgeExecutor.compareAndSet(null, exec)) {
                    final ScheduledExecutorService fexec = exec;
                    PurgeTask task = new PurgeTask();
                    // A period of zero or less makes scheduleAtFixedRate throw
                    // IllegalArgumentException.
                    fexec.scheduleAtFixedRate(task, purgePeriod, purgePeriod, TimeUnit.SECONDS);
                    break;
                } else {
                    exec.shutdownNow();
                }
            }
        }
    }

    /**
     * Create and register a ScheduledExecutorService.
     *
     * @param factory the thread factory
     * @return the created scheduledexecutorservice instance
     */
    public static ScheduledExecutorService create(ThreadFactory factory) {
        // newScheduledThreadPool returns a ScheduledThreadPoolExecutor, so register keeps it
        // whenever purging is enabled.
        ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, factory);
        register(purgeEnabled, exec);
        return exec;
    }

    public static final class PurgeTask implements Runnable {
        @Override
        public void run() {
            // The loop runs over a copy of the keys, so removing a shut-down executor from the map
            // does not disturb it.
            List<ScheduledThreadPoolExecutor> list = new ArrayList<ScheduledThreadPoolExecutor>(registry.keySet());

            for (ScheduledThreadPoolExecutor e : list) {
                if (e.isShutdown()) {
                    registry.remove(e);
                } else {
                    // purge removes the cancelled tasks still waiting in that executor's queue.
                    e.purge();
                }
            }
        }
    }

    public static final class Config2 {
        public boolean enabled;
        public int periodSeconds;

        public void load(Properties properties) {
            if (properties.containsKey("rx2.purge-enabled")) {
                // Boolean.parseBoolean gives true only for "true" in any letter case, so any other
                // value disables purging.
                enabled = Boolean.parseBoolean(properties.getProperty("rx2.purge-enabled"));
            } else {
                enabled = true;
            }

            // The period is parsed only when purging is enabled. Example: "abc" throws
            // NumberFormatException and falls back to 1, and a missing key also gives 1.
            if (enabled && properties.containsKey("rx2.purge-period-seconds")) {
                try {
                    periodSeconds = Integer.parseInt(properties.getProperty("rx2.purge-period-seconds"));
                } catch (NumberFormatException ex) {
                    periodSeconds = 1;
                }
            } else {
                periodSeconds = 1;
            }
        }
    }
}
