/*
 * Static null and argument checks, plus comparators that return only -1, 0 or 1.
 */
package unnamed;

public final class ObjectHelper {

    public static boolean objectsEqual(Object arg1, Object arg2) {
        // True when both arguments are the same reference, including both null; a null first
        // argument with a non-null second gives false.
        return arg1 == arg2 || arg1 != null && arg1.equals(arg2);
    }

    public static <T> T requireNonNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        } else {
            return reference;
        }
    }

    public static int requirePositive(int arg, String name) {
        if (arg <= 0) {
            // Example: requirePositive(0, "count") throws with the message "count > 0 required but
            // it was 0".
            throw new IllegalArgumentException(name + " > 0 required but it was " + arg);
        } else {
            return arg;
        }
    }

    public static int compareInts(int arg1, int arg2) {
        // Comparing instead of subtracting means extreme values such as Integer.MIN_VALUE and 1
        // cannot overflow into the wrong sign.
        return arg1 < arg2 ? -1 : (arg1 > arg2 ? 1 : 0);
    }

    public static int compareLongs(long arg1, long arg2) {
        return arg1 < arg2 ? -1 : (arg1 > arg2 ? 1 : 0);
    }
}
