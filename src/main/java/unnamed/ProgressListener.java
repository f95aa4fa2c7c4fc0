package unnamed;

/**
 * Download progress, from 0 to 1.
 */
public interface ProgressListener {

    void onProgress(float progress);
}
