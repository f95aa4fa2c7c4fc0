/*
 * Buffers external log records in one process-wide FIFO queue reached through getInstance. addAll
 * appends records and reports whether the queue holds at least LIMIT entries. poll removes the
 * oldest entry.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import com.facebook.internal.logging.ExternalLog;

import java.util.Collection;
import java.util.LinkedList;
import java.util.Queue;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class LogBuffer implements LogQueue {
    public final static Integer LIMIT = 100;

    public static LogBuffer sInstance;

    public Queue<ExternalLog> queue;

    public LogBuffer() {
        queue = new LinkedList<ExternalLog>();
    }

    public static synchronized LogBuffer getInstance() {
        if (sInstance == null) {
            sInstance = new LogBuffer();
        }

        return sInstance;
    }

    @Override
    public boolean addAll(Collection<? extends ExternalLog> log) {
        if (log != null) {
            queue.addAll(log);
        }

        // The limit is only reported, not enforced: adding 30 entries to 90 queued returns true
        // and keeps all 120.
        return isFull();
    }

    @Override
    public ExternalLog poll() {
        return queue.poll();
    }

    @Override
    public boolean isEmpty(){
        return queue.isEmpty();
    }

    public final boolean isFull() {
        return queue.size() >= LIMIT;
    }
}
