package unnamed;

import io.reactivex.annotations.NonNull;

/**
 * A functional interface (callback) that accepts three values and returns another value and
 * is allowed to throw a checked exception.
 *
 * @param <T1> the first argument value type
 * @param <T2> the second argument value type
 * @param <T3> the third argument value type
 * @param <R> the result type
 */

public interface ThrowingTriFunction<T1, T2, T3, R> {

    /**
     * Apply some calculation to the arguments and return some value.
     *
     * @param t1 the first argument
     * @param t2 the second argument
     * @param t3 the third argument
     * @return the value returned
     * @throws Exception if the implementation wishes to throw a checked exception
     */
    @NonNull
    R apply(@NonNull T1 t1, @NonNull T2 t2, @NonNull T3 t3) throws Exception;
}
