package unnamed;

/**
 * Told once the start-up data has been set up from the stored country.
 */
public interface AppInitCallback {
    void onInitFinished();
}
