/*
 * Pairs a KotlinType with an arity and a nullable flag.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType

open class TypeInfo(
    open val type: KotlinType,
    val arity: Int,
    val nullable: Boolean
) {
    /**
     * Gives type when nullable is true, and null otherwise.
     */
    val nullableType: KotlinType?
        get() = type.takeIf { nullable }
}
