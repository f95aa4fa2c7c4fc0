package unnamed;

/**
 * Told when a dialog it was handed to has closed.
 */
public interface DismissListener {

    void onDismiss();
}
