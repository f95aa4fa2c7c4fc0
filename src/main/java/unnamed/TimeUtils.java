/*
 * Offers one static helper returning 60, the seconds in a minute.
 */
package unnamed;

public class TimeUtils {
    public TimeUtils() {
    }

    public static int getSecondsPerMinute() {
        return 60;
    }
}
