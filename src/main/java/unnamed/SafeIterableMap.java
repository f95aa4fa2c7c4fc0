/*
 * Keeps key-value pairs in a doubly linked list in insertion order, and lookups scan the list
 * linearly using equals. Every iterator it hands out is recorded in a WeakHashMap. remove calls
 * supportRemove on each recorded iterator before unlinking the node, so an iterator can step past
 * the removed entry while that entry's links are still intact. Ascending and descending iterators
 * stop at the tail or head captured when they were created, while the self-removing iterator walks
 * the live list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Linked list of key-value pairs whose iterators stay valid while entries are removed.
 *
 * @param <K> Key type
 * @param <V> Value type
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

    public Node<K, V> head;
    public Node<K, V> tail;
    // iterators that are notified when an entry is removed
    public WeakHashMap<SupportRemove<K, V>, Boolean> iterators = new WeakHashMap<>();
    public int size = 0;

    /**
     * Returns the first node whose key equals k, scanning from head, or null when the key is
     * absent or the map is empty.
     */
    public Node<K, V> get(K k) {
        Node<K, V> currentNode = head;
        while (currentNode != null) {
            if (currentNode.key.equals(k)) {
                break;
            }
            currentNode = currentNode.next;
        }
        return currentNode;
    }

    /**
     * If the specified key is not already associated
     * with a value, associate it with the given value.
     * This method is not atomic.
     *
     * @param key   key with which the specified value is to be associated
     * @param v     value to be associated with the specified key
     * @return the previous value associated with the specified key, or
     * {@code null} if there was no mapping for the key.
     */
    public V putIfAbsent(@NonNull K key, @NonNull V v) {
        Node<K, V> current = get(key);
        if (current != null) {
            return current.value;
        }
        putLast(key, v);
        return null;
    }

    /**
     * Appends without checking for an existing key, so a direct call with a duplicate key adds a
     * second node, and get still returns the first. On an empty map, head and tail both become the
     * new node and size becomes 1.
     */
    public Node<K, V> putLast(@NonNull K key, @NonNull V v) {
        Node<K, V> newNode = new Node<>(key, v);
        size++;
        if (tail == null) {
            head = newNode;
            tail = head;
            return newNode;
        }

        tail.next = newNode;
        newNode.prev = tail;
        tail = newNode;
        return newNode;
    }

    public V remove(@NonNull K key) {
        Node<K, V> toRemove = get(key);
        if (toRemove == null) {
            return null;
        }
        size--;
        // Iterators must be told before the links are cut, because supportRemove may call forward
        // or backward on the removed node and needs its next and prev.
        if (!iterators.isEmpty()) {
            for (SupportRemove<K, V> iter : iterators.keySet()) {
                iter.supportRemove(toRemove);
            }
        }

        // Unlinking moves head or tail when the node sat at either end; removing the only node
        // leaves both null.
        if (toRemove.prev != null) {
            toRemove.prev.next = toRemove.next;
        } else {
            head = toRemove.next;
        }

        if (toRemove.next != null) {
            toRemove.next.prev = toRemove.prev;
        } else {
            tail = toRemove.prev;
        }

        toRemove.next = null;
        toRemove.prev = null;
        return toRemove.value;
    }

    @Override
    @NonNull
    public Iterator<Map.Entry<K, V>> iterator() {
        // The iterator captures head and tail now, so entries appended later are not visited: with
        // A and B present, adding C mid-iteration still ends after B.
        AscendingIterator<K, V> iterator = new AscendingIterator<>(head, tail);
        iterators.put(iterator, false);
        return iterator;
    }

    public Iterator<Map.Entry<K, V>> descendingIterator() {
        DescendingIterator<K, V> iterator = new DescendingIterator<>(tail, head);
        iterators.put(iterator, false);
        return iterator;
    }

    /**
     * Unlike the other two iterators, this one follows the map's live head and links, so entries
     * appended during iteration are visited.
     */
    public SafeIterableMap<K, V>.SelfRemovingIterator supportedIterator() {
        SelfRemovingIterator iterator = new SelfRemovingIterator();
        iterators.put(iterator, false);
        return iterator;
    }

    public int size() {
        return size;
    }

    /**
     * Both return null on an empty map.
     */
    public Map.Entry<K, V> eldest() {
        return head;
    }

    public Map.Entry<K, V> newest() {
        return tail;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap map = (SafeIterableMap) obj;
        // Maps are equal when they hold equal entries in the same order; comparing sizes first
        // rejects maps of different length without iterating.
        if (size() != map.size()) {
            return false;
        }
        // Each iterator() call also registers the new iterator in the weak set.
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public int hashCode() {
        // Sums the entry hashes, so the result ignores order even though equals does not.
        int h = 0;
        for (Map.Entry<K, V> entry : this) {
            h += entry.hashCode();
        }
        return h;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    public interface SupportRemove<K, V> {
        void supportRemove(@NonNull Node<K, V> entry);
    }

    public static class Node<K, V> implements Map.Entry<K, V> {
        @NonNull public final K key;
        @NonNull public final V value;

        public Node<K, V> next;
        public Node<K, V> prev;

        public Node(@NonNull K key, @NonNull V value) {
            this.key = key;
            this.value = value;
        }

        @NonNull
        @Override
        public K getKey() {
            return key;
        }

        @NonNull
        @Override
        public V getValue() {
            return value;
        }

        @Override
        public V setValue(V v) {
            // Entries are immutable; to change a value, remove the key and put it again.
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node entry = (Node) obj;
            return key.equals(entry.key) && value.equals(entry.value);
        }

        @Override
        public int hashCode() {
            // Key hash XOR value hash, the formula the Map.Entry contract specifies.
            return key.hashCode() ^ value.hashCode();
        }
    }

    public abstract static class NodeIterator<K, V> implements Iterator<Map.Entry<K, V>>, SupportRemove<K, V> {
        /**
         * end is the last node this iterator will return and next is the node it returns next;
         * both null means iteration is over.
         */
        public Node<K, V> end;
        public Node<K, V> next;

        public NodeIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            this.end = expectedEnd;
            this.next = start;
        }

        @Override
        public void supportRemove(@NonNull Node<K, V> entry) {
            // Removing the only remaining node clears both fields. Otherwise a removed end moves
            // one step back, and a removed next advances through nextNode. Example: ascending over
            // A, B, C with next at B, removing B sets next to C, because B.next is still intact.
            if (end == entry && entry == next) {
                next = null;
                end = null;
            }
            if (end == entry) {
                end = backward(end);
            }
            if (next == entry) {
                next = nextNode();
            }
        }

        public final Node<K, V> nextNode() {
            // Returns null after the captured end has been returned, or once removals have cleared
            // end.
            if (next == end || end == null) {
                return null;
            }
            return forward(next);
        }

        @Override
        public boolean hasNext() {
            return next != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            Node<K, V> result = next;
            next = nextNode();
            return result;
        }

        public abstract Node<K, V> forward(Node<K, V> entry);

        public abstract Node<K, V> backward(Node<K, V> entry);
    }

    /**
     * Walks next links from head toward the tail captured at creation.
     */
    public static class AscendingIterator<K, V> extends NodeIterator<K, V> {
        public AscendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public Node<K, V> forward(Node<K, V> entry) {
            return entry.next;
        }

        @Override
        public Node<K, V> backward(Node<K, V> entry) {
            return entry.prev;
        }
    }

    /**
     * Mirror of the ascending iterator: forward follows prev, starting at tail and ending at the
     * head captured at creation.
     */
    public static class DescendingIterator<K, V> extends NodeIterator<K, V> {

        public DescendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public Node<K, V> forward(Node<K, V> entry) {
            return entry.prev;
        }

        @Override
        public Node<K, V> backward(Node<K, V> entry) {
            return entry.next;
        }
    }

    public class SelfRemovingIterator implements Iterator<Map.Entry<K, V>>, SupportRemove<K, V> {

        public Node<K, V> cursor;
        /**
         * True until the first next() call, and again once removals leave no node before the
         * cursor; in that state the next call starts at the current head.
         */
        public boolean atStart = true;

        @Override
        public boolean hasNext() {
            if (atStart) {
                return head != null;
            }
            return cursor != null && cursor.next != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            if (atStart) {
                atStart = false;
                cursor = head;
            } else {
                cursor = cursor != null ? cursor.next : null;
            }
            return cursor;
        }

        @Override
        public void supportRemove(@NonNull Node<K, V> entry) {
            // When the cursor's node is removed, the cursor steps back to prev, so the following
            // next() still returns the node after it. With no prev, atStart is reset and iteration
            // restarts at the new head. Example: over A, B, C, after A is returned, removing A
            // resets atStart and next() then returns B.
            if (entry == cursor) {
                cursor = cursor.prev;
                atStart = cursor == null;
            }
        }
    }
}
