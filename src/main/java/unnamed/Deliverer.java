package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

/**
 * Delivers values of type {@code I}, optionally together with a {@link DeliveryCallback}.
 *
 * @param <I> the type of the delivered values
 */
public abstract class Deliverer<I> {

    /**
     * Delivers a value without a callback.
     *
     * @param data the value to deliver
     */
    public void submit(@SuppressLint("UnknownNullness") final I data) {
        // submit is deliver with a null callback, so every implementation must accept a null
        // callback.
        deliver(data, null);
    }

    /**
     * Delivers a value.
     *
     * @param data the value to deliver
     * @param callback optional callback, may be null
     */
    public abstract void deliver(@SuppressLint("UnknownNullness") final I data,
                                 @Nullable final DeliveryCallback callback);


    /**
     * Signals completion; called on the main thread.
     */
    @MainThread
    public abstract void onComplete();

}
