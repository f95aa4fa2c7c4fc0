/*
 * Lookup tables that turn enum ordinals into small case numbers that a switch can branch on. The
 * first maps TypeVariance INV, OUT and IN to 1, 2 and 3. The second maps LowerCapturedTypePolicy
 * CHECK_ONLY_LOWER, CHECK_SUBTYPE_AND_LOWER and SKIP_LOWER to 1, 2 and 3. Any constant that is not
 * listed keeps the value 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public final class TypeVarianceSwitchMap {
    /**
     * Sized to the number of enum constants, so every ordinal indexes inside the array.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$model$TypeVariance = new int[TypeVariance.values().length];
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$AbstractTypeCheckerContext$LowerCapturedTypePolicy;

    static {
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$model$TypeVariance[TypeVariance.INV.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$model$TypeVariance[TypeVariance.OUT.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$model$TypeVariance[TypeVariance.IN.ordinal()] = 3;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$AbstractTypeCheckerContext$LowerCapturedTypePolicy = new int[TypeCheckerState.LowerCapturedTypePolicy.values().length];
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$AbstractTypeCheckerContext$LowerCapturedTypePolicy[TypeCheckerState.LowerCapturedTypePolicy.CHECK_ONLY_LOWER.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$AbstractTypeCheckerContext$LowerCapturedTypePolicy[TypeCheckerState.LowerCapturedTypePolicy.CHECK_SUBTYPE_AND_LOWER.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$AbstractTypeCheckerContext$LowerCapturedTypePolicy[TypeCheckerState.LowerCapturedTypePolicy.SKIP_LOWER.ordinal()] = 3;
    }
}
