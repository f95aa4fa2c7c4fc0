/*
 * Immutable, serializable pair. Equality and hashing use both key and value and treat null as
 * equal to null.
 */
package unnamed;

import java.io.Serializable;

public final class KeyValuePair<K,V> implements Serializable {
    public final K key;
    public final V value;

    public KeyValuePair(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof KeyValuePair)) {
            return false;
        }
        KeyValuePair other = (KeyValuePair) o;
        return (key == null ? other.key == null : key.equals(other.key))
                && (value == null ? other.value == null : value.equals(other.value));
    }

    @Override
    public int hashCode() {
        // The XOR of the two hashes is 0 for a pair with two nulls, and also when key and value
        // have equal hashes.
        return (key == null ? 0 : key.hashCode())
                ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
