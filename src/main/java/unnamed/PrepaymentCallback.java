package unnamed;

/**
 * The buttons of PrepaymentDialogFragment: the dialog is closed first, then one of these runs.
 */
public interface PrepaymentCallback {

    void onConfirm();

    void onCancel();
}
