/*
 * Makes a lazily held message behave like the parsed message: equals, hashCode and toString all go
 * through getLazyValue, which resolves lazyValue with the inherited getValue. LazyEntryIterator
 * wraps map iteration so that entries whose value is a LazyField come back as LazyEntry. Those
 * entries show the resolved MessageLite instead of the holder, and writes through them reach the
 * holder.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map.Entry;

public class LazyField extends LazyFieldLite{

  public MessageLite lazyValue;

  public MessageLite getLazyValue() {
    return getValue(lazyValue);
  }

  @Override
  public boolean equals(Object obj) {
    return getLazyValue().equals(obj);
  }

  @Override
  public int hashCode() {
    return getLazyValue().hashCode();
  }

  @Override
  public String toString() {
    return getLazyValue().toString();
  }

  /**
   * Map entry that exposes the parsed message of a {@link LazyField} value.
   */
  public static class LazyEntry<K> implements Entry<K, Object> {
    public Entry<K, LazyField> entry;

    public LazyEntry(Entry<K, LazyField> entry) {
      this.entry = entry;
    }

    @Override
    public K getKey() {
      return entry.getKey();
    }

    @Override
    public Object getValue() {
      LazyField field = entry.getValue();
      // An entry whose holder is null yields null rather than throwing.
      if (field == null) {
        return null;
      }
      return field.getLazyValue();
    }

    @Override
    public Object setValue(Object value) {
      // Only MessageLite values are accepted. The holder's own setValue does the write, and its
      // return value is passed back as the previous value.
      if (!(value instanceof MessageLite)) {
        throw new IllegalArgumentException(
            "LazyField now only used for MessageSet, "
                + "and the value of MessageSet must be an instance of MessageLite");
      }
      return entry.getValue().setValue((MessageLite) value);
    }
  }

  /**
   * Iterator that wraps entries holding a {@link LazyField} in a {@link LazyEntry}.
   */
  public static class LazyEntryIterator<K> implements Iterator<Entry<K, Object>> {
    public Iterator<Entry<K, Object>> iterator;

    public LazyEntryIterator(Iterator<Entry<K, Object>> iterator) {
      this.iterator = iterator;
    }

    @Override
    public Entry<K, Object> next() {
      Entry<K, Object> entry = iterator.next();
      // Only entries holding a LazyField are wrapped; every other entry is returned as is. The
      // double cast is needed because generics cannot narrow Entry<K, Object> directly.
      if (entry.getValue() instanceof LazyField) {
        return new LazyEntry<K>((Entry<K, LazyField>) (Entry<K, ?>) entry);
      }
      return entry;
    }

    @Override
    public boolean hasNext() {
      return iterator.hasNext();
    }

    @Override
    public void remove() {
      // Delegates so that removal acts on the underlying collection.
      iterator.remove();
    }
  }
  
}
