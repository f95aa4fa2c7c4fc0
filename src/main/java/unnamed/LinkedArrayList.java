/*
 * Stores values in a chain of arrays. Each array has capacity value slots plus a last slot that
 * links to the next array. Both traversals walk from head, stop at the first null slot, and can
 * end early.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;
import io.reactivex.functions.Predicate;
import io.reactivex.Observer;

/**
 * A non-threadsafe, linked array-of-arrays structure.
 *
 * @param <T> the contained value type
 */
public class LinkedArrayList<T> {
    public final int capacity;
    public final Object[] head;

    public Object[] tail;

    /**
     * Holds only the number of filled slots in the tail array, not the total; it resets to 0
     * whenever a new array is linked.
     */
    public int size;

    public LinkedArrayList(int capacity) {
        this.capacity = capacity;
        this.head = new Object[capacity + 1];
        this.tail = head;
    }

    public void add(T value) {
        int c = capacity;
        int s = size;
        if (s == c) {
            // With capacity 4, the fifth add finds s == 4, links a new array through tail[4] and
            // stores the value at next[0], leaving size at 1.
            Object[] next = new Object[c + 1];
            tail[c] = next;
            tail = next;
            s = 0;
        }
        tail[s] = value;
        size = s + 1;
    }

    public void setFirst(T value) {
        // Overwrites slot 0 of the head array without touching size or the chain.
        head[0] = value;
    }


    public interface ArrayPredicate<T> extends Predicate<T> {
        @Override
        boolean test(T t);
    }

    public void forEach(ArrayPredicate<? super T> consumer) {
        Object[] a = head;
        int c = capacity;

        while (a != null) {
            for (int i = 0; i < c; i++) {
                Object o = a[i];
                // A null slot marks the end of the filled part, so a null stored with add also
                // ends the walk there.
                if (o == null) {
                    break;
                }
                @SuppressWarnings("unchecked")
                T t = (T)o;
                if (consumer.test(t)) {
                    return;
                }
            }
            //noinspection unchecked
            a = (Object[])a[c];
        }
    }

    public <U> boolean forEachUntil(Observer<? super U> o) {
        Object[] a = head;
        int c = capacity;

        while (a != null) {
            for (int i = 0; i < c; i++) {
                Object v = a[i];
                if (v == null) {
                    break;
                }

                // acceptFull delivers the stored notification and returns true for a terminal one,
                // which stops the walk.
                if (NotificationLite.acceptFull(v, o)) {
                    return true;
                }
            }
            //noinspection unchecked
            a = (Object[]) a[c];
        }
        return false;
    }
}
