package unnamed;

/**
 * Reports an outcome only; neither method carries a value or a cause.
 */
public interface ResultCallback2 {
    void onSuccess();

    void onFailure();
}
