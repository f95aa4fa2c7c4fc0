package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Utility functions for atomic request accounting.
 */
public final class BackpressureUtil {

    /**
     * Adds two values and clamps at {@code Long.MAX_VALUE}.
     *
     * @param u the first value
     * @param n the second value
     * @return the result
     */
    public static long addCapped(long u, long n) {
        long u2 = u + n;
        // For two non-negative values the sum goes negative only on overflow. For example,
        // MAX_VALUE + 1 wraps negative and is clamped to MAX_VALUE.
        if (u2 < 0) {
            u2 = Long.MAX_VALUE;
        }
        return u2;
    }

    /**
     * Atomically adds the value {@code n} to {@code requested}, capped at {@code Long.MAX_VALUE},
     * and returns the old value.
     *
     * @param requested the atomic to modify
     * @param n   the value to add
     * @return the original value before the add
     */
    public static long getAndAddRequest(AtomicLong requested, long n) {
        long u;
        long u2;
        do {
            u = requested.get();
            u2 = addCapped(u, n);
        } while (!requested.compareAndSet(u, u2));
        return u;
    }

    // Atomically subtracts n unless the value is Long.MAX_VALUE; returns the new value.
    public static long produce(AtomicLong requested, final long n) {
        long current;
        long next;
        do {
            current = requested.get();
            // MAX_VALUE means unbounded, so producing never lowers it.
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            next = current - n;
            // For example, 3 requested and 5 produced gives -2, which throws and leaves the value
            // unchanged.
            if (next < 0) {
                throw new IllegalStateException("More produced than requested: " + next);
            }
        } while (!requested.compareAndSet(current, next));

        return next;
    }
}
