/*
 * Holds one resource ID constant; the private constructor blocks instantiation.
 */
package androidx.lifecycle.process;

public final class R$id {
    public static final int view_tree_lifecycle_owner = 2131363830;

    private R$id() {
    }
}
