package unnamed;

/**
 * Receives a value together with its key.
 */
public interface EventCallback {

    /**
     * The value arrives as Object, and no type is imposed on it here.
     */
    void onEvent(String key, Object value);
}
