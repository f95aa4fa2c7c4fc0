/*
 * Builds two identical lookup tables that turn a CoroutineStart constant's ordinal into a fixed
 * case number for switch statements: DEFAULT 1, ATOMIC 2, UNDISPATCHED 3, LAZY 4. Each table is
 * sized by values().length and indexed by ordinal, so the numbers stay correct if the enum's order
 * changes; any constant not listed maps to 0.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public final class CoroutineStartSwitchMap {
    public static final int[] $SwitchMap$kotlinx$coroutines$CoroutineStart = new int[CoroutineStart.values().length];
    public static final int[] $SwitchMap$kotlinx$coroutines$CoroutineStart$;

    static {
        CoroutineStart start = CoroutineStart.DEFAULT;
        $SwitchMap$kotlinx$coroutines$CoroutineStart[start.ordinal()] = 1;
        CoroutineStart start1 = CoroutineStart.ATOMIC;
        $SwitchMap$kotlinx$coroutines$CoroutineStart[start1.ordinal()] = 2;
        CoroutineStart start2 = CoroutineStart.UNDISPATCHED;
        $SwitchMap$kotlinx$coroutines$CoroutineStart[start2.ordinal()] = 3;
        CoroutineStart start3 = CoroutineStart.LAZY;
        $SwitchMap$kotlinx$coroutines$CoroutineStart[start3.ordinal()] = 4;
        // The second table reuses the same constants and case numbers.
        $SwitchMap$kotlinx$coroutines$CoroutineStart$ = new int[CoroutineStart.values().length];
        $SwitchMap$kotlinx$coroutines$CoroutineStart$[start.ordinal()] = 1;
        $SwitchMap$kotlinx$coroutines$CoroutineStart$[start1.ordinal()] = 2;
        $SwitchMap$kotlinx$coroutines$CoroutineStart$[start2.ordinal()] = 3;
        $SwitchMap$kotlinx$coroutines$CoroutineStart$[start3.ordinal()] = 4;
    }
}
