/*
 * Declares a store of objects that are fetched, peeked at or removed by integer id.
 */
package unnamed;

public interface KeyValueStore {
  void clear();

  <T> void put(T object);

  <T> T get(int id, Class<T> type);

  <T> T peek(int id, Class<T> type);

  void remove(int id);
}
