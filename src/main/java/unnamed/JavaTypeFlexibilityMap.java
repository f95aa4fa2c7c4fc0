/*
 * Maps each JavaTypeFlexibility ordinal to a fixed case number for switch statements: lower bound
 * 1, upper bound 2, inflexible 3.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;

// Ordinal lookup table for switches over JavaTypeFlexibility.
public final class JavaTypeFlexibilityMap {
    /**
     * Sized by the enum's constant count. Any constant not assigned in the static block reads 0,
     * which matches no case.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$lazy$types$JavaTypeFlexibility = new int[JavaTypeFlexibility.values().length];

    static {
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$lazy$types$JavaTypeFlexibility[JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$lazy$types$JavaTypeFlexibility[JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$lazy$types$JavaTypeFlexibility[JavaTypeFlexibility.INFLEXIBLE.ordinal()] = 3;
    }
}
