package unnamed;

import java.util.Map;

/**
 * A Map object that provides callbacks to when it is changed.
 */
public interface ObservableMap<K, V> extends Map<K, V> {
    /**
     * Adds a {@link MapChangedCallback} to listen for changes to the Map.
     *
     * @param callback The collection listener that will be called when the Map is changed.
     */
    void addCallback(MapChangedCallback<? extends ObservableMap<K, V>, K, V> callback);

    /**
     * Removes a {@link MapChangedCallback} that was previously added to listen for changes to the Map.
     *
     * @param callback The collection listener that will no longer be called when the Map is
     *                 changed.
     */
    void removeCallback(MapChangedCallback<? extends ObservableMap<K, V>, K, V> callback);

    /**
     * The callback used by {@link ObservableMap} to notify observers of
     * changes.
     */
    public abstract static class MapChangedCallback<T extends ObservableMap<K, V>, K, V> {

    }
}
