/*
 * Maps each BufferOverflow constant's ordinal to a small case number: SUSPEND 1, DROP_LATEST 2,
 * DROP_OLDEST 3.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class BufferOverflowSwitchMap {
    /**
     * Sized by the enum's constant count at class load, so any slot not assigned below stays 0.
     */
    public static final int[] $SwitchMap$kotlinx$coroutines$channels$BufferOverflow = new int[BufferOverflow.values().length];

    static {
        $SwitchMap$kotlinx$coroutines$channels$BufferOverflow[BufferOverflow.SUSPEND.ordinal()] = 1;
        $SwitchMap$kotlinx$coroutines$channels$BufferOverflow[BufferOverflow.DROP_LATEST.ordinal()] = 2;
        $SwitchMap$kotlinx$coroutines$channels$BufferOverflow[BufferOverflow.DROP_OLDEST.ordinal()] = 3;
    }
}
