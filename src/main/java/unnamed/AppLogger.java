/*
 * Static wrappers that forward each message to the orhanobut Logger at debug, info or error level.
 * log, debug and d all make the same debug call. tag wraps the printer from Logger.t, so messages
 * sent through it use that printer.
 */
package unnamed;

import com.orhanobut.logger.Logger;
import com.orhanobut.logger.Printer;

/**
 * 日志工具类, over the orhanobut Logger that BaseApplication.initLogger sets up.
 */
public class AppLogger {

    public static void log(String msg) {
        Logger.d(msg);
    }

    public static void debug(String msg) {
        Logger.d(msg);
    }

    public static void d(String msg) {
        Logger.d(msg);
    }

    public static void i(String msg) {
        Logger.i(msg);
    }

    public static void info(String msg) {
        Logger.i(msg);
    }

    public static void e(String msg) {
        Logger.e(msg);
    }

    /**
     * Each call returns a new Tagged over the printer Logger.t returns.
     */
    public static Tagged tag(String tag) {
        return new Tagged(Logger.t(tag));
    }

    /**
     * One message under a one-off tag.
     */
    public static class Tagged {
        private final Printer printer;

        Tagged(Printer printer) {
            this.printer = printer;
        }

        public void log(String msg) {
            printer.d(msg);
        }

        public void debug(String msg) {
            printer.d(msg);
        }

        public void d(String msg) {
            printer.d(msg);
        }
    }
}
