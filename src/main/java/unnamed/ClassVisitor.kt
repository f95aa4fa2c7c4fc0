/*
 * Callback run for each class descriptor; the nested object is a visitor that ignores every class.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

interface ClassVisitor {
    fun visitClass(classDescriptor: ClassDescriptor)

    object NoOpClassVisitor : ClassVisitor {
        override fun visitClass(classDescriptor: ClassDescriptor) {
        }
    }
}
