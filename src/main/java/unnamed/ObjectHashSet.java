package unnamed;

import io.reactivex.internal.util.Pow2;

/**
 * An open hash-table based HashSet implementation using linear probing.
 */
public final class ObjectHashSet<T> {
    /** Linear-probe hash table */
    public T[] table;
    /**
     * Count of non-null slots. rehash depends on it being exact.
     */
    public int size;

    public final float loadFactor;
    public int threshold;
    /**
     * Always capacity - 1, with capacity a power of two, so hash & mask is a valid slot.
     */
    public int mask;

    /** Default constructor using the default table capacity (16) and load factor (.75, 75%) */
    public ObjectHashSet() {
        this(16, .75f);
    }

    /**
     * Constructor for the given capacity of the internal table and the load factor.
     *
     * @param initialCapacity the target minimum capacity of the hashset
     * @param loadFactor the load factor in 0..1
     */
    @SuppressWarnings("unchecked")
    public ObjectHashSet(int initialCapacity, float loadFactor) {
        this.loadFactor = loadFactor;
        // For example, 10 rounds up to 16, giving mask 15 and threshold 12 at 0.75.
        int capacity = Pow2.roundToPowerOfTwo(initialCapacity);
        this.mask = capacity - 1;
        this.threshold = (int)(loadFactor * capacity);
        this.table = (T[])new Object[capacity];
    }

    /**
     * Add an element to the hashset.
     *
     * @param value the value to add
     * @return true if the value was added, false if the value was already in the set
     */
    public boolean add(T value) {
        T[] a = table;
        int m = mask;
        // The value must not be null: hashCode is called on it, and null marks an empty slot.
        int pos = hash(value.hashCode()) & m;

        T v = a[pos];
        if (v != null) {
            if (v.equals(value)) {
                return false;
            }
            // Linear probing steps to the next slot, wrapping through the mask, until it finds an
            // empty slot or an equal value.
            for (;;) {
                pos = (pos + 1) & m;
                v = a[pos];
                if (v == null) {
                    break;
                }
                if (v.equals(value)) {
                    return false;
                }
            }
        }
        a[pos] = value;

        // Growth is checked after the insert. With 16 slots at 0.75, the table doubles when size
        // reaches 12.
        if (++size >= threshold) {
            rehash();
        }

        return true;
    }

    /**
     * Returns the internal table.
     *
     * @return the internal table which may contain null items
     */
    public Object[] toArray() {
        return table;
    }

    /**
     * Doubles the table size and reinserts all elements.
     */
    public void rehash() {
        T[] a = table;
        int len = a.length;
        int n = len << 1;
        int m = n - 1;

        @SuppressWarnings("unchecked")
        T[] b = (T[])new Object[n];

        // Walks the old table from the end, skipping nulls, and stops after exactly size values.
        // The values are already distinct, so no equals checks are needed.
        for (int i = size; i-- != 0; ) {
            while (a[--len] == null);
            int pos = hash(a[len].hashCode()) & m;
            if (b[pos] != null) {
                do {
                    pos = (pos + 1) & m;
                } while (b[pos] != null);
            }
            b[pos] = a[len];
        }

        mask = m;
        threshold = (int)(n * loadFactor);
        table = b;
    }

    /**
     * Removes the given value from the hashset and returns true if successful.
     *
     * @param value the value to remove
     * @return true if the value was removed, false if the value wasn't in the set
     */
    public boolean remove(T value) {
        T[] a = table;
        int m = mask;
        int pos = hash(value.hashCode()) & m;

        T v = a[pos];
        if (v == null) {
            return false;
        }
        if (v.equals(value)) {
            return backshiftRemove(pos, a, m);
        }

        for (;;) {
            pos = (pos + 1) & m;
            v = a[pos];
            if (v == null) {
                return false;
            }
            if (v.equals(value)) {
                return backshiftRemove(pos, a, m);
            }
        }
    }

    /**
     * Backward-shift removing an element from the hashtable.
     *
     * @param pos the removal position
     * @param a the array
     * @param m the mask
     * @return true
     */
    public boolean backshiftRemove(int pos, T[] a, int m) {
        // Size drops first, because this method always removes and returns true.
        size--;

        for (;;) {
            int c;
            int p = pos;

            int n = p + 1;
            for (;;) {
                n = n & m;
                T v = a[n];
                if (v == null) {
                    a[pos] = null;
                    return true;
                }
                c = hash(v.hashCode()) & m;
                // A value whose home slot c lies cyclically in (p, n] must stay put. Any other
                // value moves into the hole at p, so later lookups still reach it.
                if (p <= n ? (p >= c || c > n) : (p >= c && c > n)) {
                    break;
                }
                n++;
            }

            a[pos] = a[n];
            pos = n;
        }
    }

    /**
     * Spreads the bits of a hash code by a multiplication and folding the upper half in.
     *
     * @param hash the hash
     * @return the adjusted hash
     */
    public static int hash(int hash) {
        // Multiplying and then folding the upper half down spreads the hash bits into the low bits
        // that the mask keeps.
        hash *= 0x9E3779B9;
        return hash ^ (hash >>> 16);
    }
}
