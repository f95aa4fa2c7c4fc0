/*
 * Wraps a reflected field, reading its enum-constant status and generic type on each access; it
 * never reports delegation.
 */
package unnamed

import java.lang.reflect.Field

class ReflectJavaField(override val javaField: Field) : JavaMember(), JavaField {
    override val isEnumEntry: Boolean
        get() = javaField.isEnumConstant
    override val type: JavaType
        get() = JavaType.create(javaField.genericType)
    override val isDelegated: Boolean
        get() = false
}
