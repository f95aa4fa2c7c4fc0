/*
 * Holds two shared RxJava functions for lifecycle-bound streams: one maps an
 * OutsideLifecycleException to true and rethrows any other error, the other passes a Boolean
 * through as a filter result.
 */
package unnamed;

import com.trello.rxlifecycle3.OutsideLifecycleException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * 事件处理的工具类
 */
public final class RxLifecycleFunctions {

    public static final Function<Throwable, Boolean> outsideLifecycleErrorMapper =
            new Function<Throwable, Boolean>() {
                @Override
                public Boolean apply(Throwable e) throws Exception {
                    if (e instanceof OutsideLifecycleException) {
                        return true;
                    }
                    // propagate always throws, rethrowing runtime errors unchanged and wrapping
                    // checked ones, so the throw null after it only satisfies the compiler.
                    Exceptions.propagate(e);
                    throw null;
                }
            };

    public static final Predicate<Boolean> booleanPassThrough =
            new Predicate<Boolean>() {
                @Override
                public boolean test(Boolean value) throws Exception {
                    return value;
                }
            };
}
