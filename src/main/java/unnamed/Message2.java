package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A pooled message carrying a data object to its target {@link Handler2}.
 */
public final class Message2 {

    /**
     * The data object carried by this message.
     */
    public Object obj;
    /**
     * Link to another message; cleared when the message is obtained or recycled.
     */
    public Message2 next;
    /**
     * The {@link Handler2} this message is meant for.
     */
    public Handler2 target;
    /**
     * Free list of messages. Every access locks on the list itself, so obtain and recycle can run
     * concurrently.
     */
    public static final List<Message2> pool = new ArrayList<>();

    public Message2(Object obj, Handler2 target) {
        this.obj = obj;
        this.target = target;
    }

    public static Message2 obtain(Handler2 handler , Object data) {
        synchronized (pool) {
            final int poolSize = pool.size();
            if (poolSize > 0) {
                // Taking the last element avoids shifting the ArrayList. All three fields are set
                // again for the new use.
                Message2 m = pool.remove(poolSize - 1);
                m.obj = data;
                m.target = handler;
                m.next = null;
                return m;
            }
        }
        return new Message2(data, handler);
    }

    /**
     * Clears the message and returns it to the pool unless the pool already holds 10000 messages.
     */
    public static void recycle(Message2 message) {
        // Pooled messages keep no references to data or handlers. The caller must not use the
        // message afterwards, because obtain may hand it out again.
        message.obj = null;
        message.target = null;
        message.next = null;

        synchronized (pool) {
            if (pool.size() < 10000) {
                pool.add(message);
            }
        }
    }
}
