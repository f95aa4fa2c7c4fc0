/*
 * Supplies a shared Rx transformer that wraps an Observable in retryWhen. Each error, whether a
 * TokenInvalidException or not, is mapped back to Observable.error with the same throwable, so the
 * source is not resubscribed and the error reaches subscribers unchanged.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import com.elrotia.lite.widget.retrofithelper.rxexception.TokenInvalidException;

public class RetryOnTokenInvalid {

    /**
     * Returns the one shared instance, so every caller gets the same transformer.
     */
    public static ObservableTransformer getRetryTransformer() {
        return RETRY_TRANSFORMER;
    }


    public static final ObservableTransformer RETRY_TRANSFORMER = new ObservableTransformer() {

        @Override
        public ObservableSource apply(Observable upstream) {
            return upstream.retryWhen(
                    new Function<Observable<Throwable>, ObservableSource<?>>() {
                        @Override
                        public ObservableSource<?> apply(final Observable<Throwable> throwableObservable) throws Exception {
                            return throwableObservable.flatMap(
                                    new Function<Throwable, ObservableSource<?>>() {
                                        @Override
                                        public ObservableSource<?> apply(final Throwable throwable) {
                                            // Both branches return the same error, so a
                                            // token-invalid failure ends the stream like any
                                            // other.
                                            if ((throwable instanceof TokenInvalidException)) {
                                                return Observable.error(throwable);
                                            }

                                            return Observable.error(throwable);
                                        }
                                    }
                            );
                        }
                    });
        }
    };

}
