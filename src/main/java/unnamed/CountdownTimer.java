/*
 * Builds an RxJava stream that counts remaining seconds down to zero, one value per second,
 * delivered on the Android main thread.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

public class CountdownTimer {

    /**
     * 倒计时
     *
     * @return 剩余秒数
     */
    @NonNull
    public static Observable<Integer> countdown(int countdownSeconds) {
        // Negative input is clamped to zero, so take() still gets 1 and the stream emits a single
        // 0.
        if (countdownSeconds < 0) countdownSeconds = 0;

        final int initial = countdownSeconds;

        // The zero initial delay makes the first tick, 0, fire at once.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(@NonNull Long increaseTime) throws Exception {
                        // Tick n becomes initial minus n; with 3, ticks 0 to 3 yield 3, 2, 1, 0,
                        // and take(initial + 1) then completes.
                        return initial - increaseTime.intValue();
                    }
                })
                .take(initial + 1);
    }

}
