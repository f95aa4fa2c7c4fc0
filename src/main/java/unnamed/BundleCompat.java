/*
 * Reads and writes IBinder values in a Bundle, calling Bundle.getBinder and putBinder directly on
 * API 18 (JELLY_BEAN_MR2) and above, and otherwise going through the nested BundleIBinderCompat.
 * The nested class looks up the older getIBinder and putIBinder methods by reflection on first use
 * and caches each Method in a static field with a resolved flag. After a reflective call fails,
 * its cached Method is cleared, so later calls skip reflection entirely.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BundleCompat {

    @Nullable
    public static IBinder getBinder(@NonNull Bundle in, @Nullable String key) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return in.getBinder(key);
        }

        return BundleIBinderCompat.getBinder(in, key);
    }


    public static void putBinder(@NonNull Bundle in, @Nullable String key,
                                 @Nullable IBinder value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            in.putBinder(key, value);
        } else {
            BundleIBinderCompat.putBinder(in, key, value);
        }
    }


    public static class BundleIBinderCompat {
        /**
         * Each resolved flag is set whether or not the lookup found the method, so getMethod runs
         * at most once per method; a null Method from then on makes gets return null and puts do
         * nothing.
         */
        public static boolean getIBinderResolved = false;
        public static Method getIBinderMethod;
        public static boolean putIBinderResolved = false;
        public static Method putIBinderMethod;

        /**
         * Below API 18 this is the only read path; the result is null when the method was not
         * found, or when the call just failed or failed earlier.
         */
        public static IBinder getBinder(Bundle in, String key) {
            if (!getIBinderResolved) {
                try {
                    getIBinderMethod =
                            Bundle.class.getMethod("getIBinder", String.class);
                    getIBinderMethod.setAccessible(true);
                } catch (NoSuchMethodException e) {
                }
                getIBinderResolved = true;
            }
            if (getIBinderMethod != null) {
                try {
                    return (IBinder) getIBinderMethod.invoke(in, key);
                } catch (InvocationTargetException
                        | IllegalAccessException
                        | IllegalArgumentException e) {
                    // Couldn't get the value for the method, assume null
                    getIBinderMethod = null;
                }
            }
            // Reached when no method is cached or the call above threw, so the caller cannot tell
            // a failure from a missing key.
            return null;
        }

        /**
         * Write counterpart of getBinder with the same one-time lookup; it reports nothing back,
         * so a failed or skipped put is silent.
         */
        public static void putBinder(Bundle bundle, String key, IBinder value) {
            if (!putIBinderResolved) {
                try {
                    putIBinderMethod =
                            Bundle.class.getMethod("putIBinder", String.class, IBinder.class);
                    putIBinderMethod.setAccessible(true);
                } catch (NoSuchMethodException e) {
                }
                putIBinderResolved = true;
            }
            if (putIBinderMethod != null) {
                try {
                    putIBinderMethod.invoke(bundle, key, value);
                } catch (InvocationTargetException
                        | IllegalAccessException
                        | IllegalArgumentException e) {
                    // putIBinderResolved stays true, so no new lookup happens and every later put
                    // on this path stores nothing.
                    putIBinderMethod = null;
                }
            }
        }
    }
}
