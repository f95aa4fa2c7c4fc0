/*
 * Abstract named member descriptor whose companion wraps a raw value by its kind: enum,
 * annotation, object array, Class, or a generic fallback.
 */
package unnamed

import java.lang.annotation.Annotation

abstract class ConstantValue3(override val name: Name?) : MemberDescriptor {
    companion object {
        fun create(value: Any, name: Name?): ConstantValue3 {
            return when {
                // Enum is tested first; primitive arrays such as IntArray are not Array<*> and
                // become GenericValue.
                value.javaClass.isEnumClass() -> EnumValue(name, value as Enum<*>)
                value is Annotation -> AnnotationValue(name, value)
                value is Array<*> -> ArrayValue(name, value)
                value is java.lang.Class<*> -> ReflectJavaClass(name, value)
                else -> GenericValue(name, value)
            }
        }
    }
}
