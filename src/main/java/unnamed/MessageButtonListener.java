package unnamed;

/**
 * The two buttons of MessageButtonDialogFragment.
 */
public interface MessageButtonListener {

    void onPositiveClick();

    void onNegativeClick();
}
