/*
 * Receives a switch's checked state and whether a user changed it.
 */
package unnamed;

public interface SwitchChangeCallback {

    void onSwitchChanged(boolean isChecked, boolean isUserAction);
}
