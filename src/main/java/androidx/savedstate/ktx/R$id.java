/*
 * Holds one resource ID constant; the private constructor blocks instantiation.
 */
package androidx.savedstate.ktx;

public final class R$id {
    public static final int view_tree_saved_state_registry_owner = 2131363831;

    private R$id() {
    }
}
