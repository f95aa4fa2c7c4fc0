/*
 * Callback pair that reports whether an image load succeeded or failed.
 */
package unnamed;

public interface ImageLoadCallback {
    void onSuccess();

    void onFailure();
}
