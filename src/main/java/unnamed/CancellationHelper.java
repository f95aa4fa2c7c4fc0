package unnamed;

import android.os.Build;
import android.os.CancellationSignal;

import androidx.annotation.Nullable;
import androidx.core.os.OperationCanceledException;

/**
 * Helper for cancellation.
 */
public final class CancellationHelper {

    public boolean canceled;
    public CancelListener cancelListener;
    public Object cancellationSignal;
    public boolean cancelInProgress;

    /**
     * Cancels the operation.
     * <p>
     * Invokes the callback registered with {@link #setOnCancelListener setOnCancelListener}
     * and, if one has been created, cancels the framework
     * {@link android.os.CancellationSignal}.
     * </p>
     * This method has no effect if this work has already been cancelled.
     */
    public void cancel() {
        // Listener and signal are captured under the lock but called outside it, so callbacks
        // never run while this monitor is held.
        final CancelListener listener;
        final Object signal;
        synchronized (this) {
            if (canceled) {
                return;
            }
            canceled = true;
            // cancelInProgress makes setOnCancelListener wait until the callbacks below finish.
            cancelInProgress = true;
            listener = cancelListener;
            signal = cancellationSignal;
        }
        try {
            if (listener != null) {
                listener.onCancel();
            }
            // The framework CancellationSignal exists only from API 16, which is why it is held as
            // Object.
            if (signal != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ((CancellationSignal) signal).cancel();
            }
        } finally {
            // Runs even if the listener throws, so threads in waitForCancelFinished are always
            // released.
            synchronized (this) {
                cancelInProgress = false;
                notifyAll();
            }
        }
    }

    /**
     * Returns the framework {@link android.os.CancellationSignal}, creating it on first use;
     * it is canceled at once if this work has already been canceled. Returns null below API 16.
     */
    @Nullable
    public Object getCancellationSignal() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return null;
        }
        synchronized (this) {
            if (cancellationSignal == null) {
                cancellationSignal = new android.os.CancellationSignal();
                // A signal created after cancel() starts out canceled.
                if (canceled) {
                    ((android.os.CancellationSignal) cancellationSignal).cancel();
                }
            }
            return cancellationSignal;
        }
    }

    public boolean isCanceled() {
        synchronized (this) {
            return canceled;
        }
    }

    public void throwIfCanceled() {
        if (isCanceled()) {
            throw new OperationCanceledException();
        }
    }

    /**
     * Must be called while holding this object's monitor, as wait() requires. Interrupts are
     * swallowed and the wait resumes.
     */
    public final void waitForCancelFinished() {
        while (cancelInProgress) {
            try {
                wait();
            } catch (InterruptedException ex) {
            }
        }
    }

    /**
     * Sets the listener to be notified on cancellation. If this work has already been
     * canceled, the listener is invoked at once.
     */
    public void setOnCancelListener(final @Nullable CancelListener listener) {
        synchronized (this) {
            waitForCancelFinished();
            if (cancelListener == listener) {
                return;
            }
            cancelListener = listener;
            if (!canceled || listener == null) {
                return;
            }
        }
        // Called outside the lock, and only when the work is already canceled and the listener is
        // new and non-null.
        listener.onCancel();
    }

    /**
     * Listener for cancellation.
     */
    public interface CancelListener {

        /**
         * Called when the work is canceled.
         */
        void onCancel();
    }
}
