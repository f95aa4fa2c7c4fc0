/*
 * Delivers queued events to subscribers on the handler's looper in time-limited batches. enqueue
 * adds a pending post and sends a message only when handlerActive says none is outstanding.
 * handleMessage drains the queue until it is empty or the time budget runs out, then posts itself
 * again.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBusException;

/**
 * Delivers queued events on the looper it was created with.
 */
public final class HandlerPoster extends Handler {

    public final PendingPostQueue queue;
    public final int maxMillisInsideHandleMessage;
    public final EventBus eventBus;
    public boolean handlerActive;

    public HandlerPoster(EventBus eventBus, Looper looper, int maxMillisInsideHandleMessage) {
        super(looper);
        this.eventBus = eventBus;
        this.maxMillisInsideHandleMessage = maxMillisInsideHandleMessage;
        queue = new PendingPostQueue();
    }

    public void enqueue(Handler2 subscription, Object event) {
        Message2 pendingPost = Message2.obtain(subscription, event);
        synchronized (this) {
            queue.enqueue(pendingPost);
            if (!handlerActive) {
                handlerActive = true;
                if (!sendMessage(obtainMessage())) {
                    throw new EventBusException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        boolean rescheduled = false;
        try {
            long started = SystemClock.uptimeMillis();
            while (true) {
                Message2 pendingPost = queue.poll();
                if (pendingPost == null) {
                    // Rechecking under the lock closes the race where enqueue adds a post after
                    // the unlocked poll but still sees handlerActive true and sends nothing.
                    synchronized (this) {
                        // Check again, this time in synchronized
                        pendingPost = queue.poll();
                        if (pendingPost == null) {
                            handlerActive = false;
                            return;
                        }
                    }
                }
                eventBus.invokeSubscriber(pendingPost);
                long timeInMethod = SystemClock.uptimeMillis() - started;
                // With a budget of 10 ms, for example, a batch that has run 12 ms reposts and
                // returns, leaving the rest of the queue for the next message.
                if (timeInMethod >= maxMillisInsideHandleMessage) {
                    if (!sendMessage(obtainMessage())) {
                        throw new EventBusException("Could not send handler message");
                    }
                    rescheduled = true;
                    return;
                }
            }
        } finally {
            // If a subscriber throws, rescheduled stays false, so the flag resets and the next
            // enqueue sends a new message.
            handlerActive = rescheduled;
        }
    }
}
