/*
 * Fills one static int table once, at class load. Entries are indexed by enum ordinal, so
 * reordering the enum's constants moves the slots that hold 1, 2 and 3 without changing which case
 * each constant maps to.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;

/** Maps each {@link JvmBuiltIns.Kind} to its case number in a switch. */
public final class KindSwitchMap {
    /**
     * Sized to the enum's constant count, and any slot not set below stays 0.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$jvm$JvmBuiltIns$Kind = new int[JvmBuiltIns.Kind.values().length];

    static {
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$jvm$JvmBuiltIns$Kind[JvmBuiltIns.Kind.FROM_DEPENDENCIES.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$jvm$JvmBuiltIns$Kind[JvmBuiltIns.Kind.FROM_CLASS_LOADER.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$jvm$JvmBuiltIns$Kind[JvmBuiltIns.Kind.FALLBACK.ordinal()] = 3;
    }
}
