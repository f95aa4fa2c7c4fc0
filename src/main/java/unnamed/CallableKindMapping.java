/*
 * Maps AnnotatedCallableKind ordinals to switch case numbers: the array has one slot per constant,
 * PROPERTY_GETTER maps to 1, PROPERTY_SETTER to 2, PROPERTY to 3, and every other kind keeps 0,
 * the default branch.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public final class CallableKindMapping {

    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$serialization$deserialization$AnnotatedCallableKind = new int[AnnotatedCallableKind.values().length];

    static {
        $SwitchMap$kotlin$reflect$jvm$internal$impl$serialization$deserialization$AnnotatedCallableKind[AnnotatedCallableKind.PROPERTY_GETTER.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$serialization$deserialization$AnnotatedCallableKind[AnnotatedCallableKind.PROPERTY_SETTER.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$serialization$deserialization$AnnotatedCallableKind[AnnotatedCallableKind.PROPERTY.ordinal()] = 3;
    }
}
