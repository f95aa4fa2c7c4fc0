package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader

/**
 * Access to one compiled class: its header, package, location, and visitors over its members and
 * class annotations.
 */
open interface KotlinClassFinder2 {
    /**
     * Asks the factory for a visitor for each field and method; data may be null.
     */
    public fun visitMembers(memberVisitor: MemberVisitorFactory,
              data: ByteArray?)

    /**
     * 返回此类的标头。
     */
    public fun getHeader(): KotlinClassHeader

    fun loadClassAnnotations(memberVisitor: ClassVisitor, data: ByteArray?)
    public fun getPackageName(): uk3

    public fun getLocation(): String


    /**
     * A null visitor returned for a member means that member's annotations are skipped.
     */
    interface MemberVisitorFactory {
        /**
         * Visits a field with the given name, descriptor and initial value.
         * Returns a visitor for its annotations, or `null` if not required.
         */
        fun visitField(name: zk3, desc: String, value: Any?): ClassVisitor?

        /**
         * Visits a method with the given name and descriptor.
         * Returns a visitor for its annotations, or `null` if not required.
         */
        fun visitMethod(name: zk3, desc: String): MethodVisitor?
    }


    /**
     * visitEnd is called once, after the last annotation.
     */
    interface ClassVisitor {
        /**
         * Visits an annotation of the given class.
         * Returns a visitor for the annotation's arguments, or `null` if not required.
         */
        fun visitAnnotation(classId: uk3, source: t93): AnnotationVisitor?

        /**
         * Ends the visit.
         */
        fun visitEnd()
    }

    interface MethodVisitor : ClassVisitor {
        /**
         * Visits an annotation of the parameter at the given index.
         * Returns a visitor for the annotation's arguments, or `null` if not required.
         */

        fun visitParameterAnnotation(index: Int, classId: uk3, source: t93): AnnotationVisitor?
    }

    /**
     * Receives one call per annotation argument, then visitEnd after the last one.
     */
    interface AnnotationVisitor {
        fun visitEnd()

        /**
         * Visits an enum value of the class corresponding to the given class id.
         */

        public fun visitEnum(name: zk3, classId: uk3,
                     enumEntryName: zk3)

        /**
         * Visits a nested annotation value of the given class.
         * Returns a visitor for that nested annotation, or `null` if not required.
         */

        public fun visitAnnotation(name: zk3, classId: uk3): AnnotationVisitor?

        public fun visitValue(name: zk3, value: cn3)

        /**
         * Visits a plain value.
         */
        public fun visit(start: zk3?, value: Any?)

        /**
         * Visits an array value.
         * Returns a visitor for the array's elements, or `null` if not required.
         */

        public fun visitArray(name: zk3): ArrayVisitor?

    }

    /**
     * Array elements carry no names, unlike annotation arguments; visitEnd follows the last
     * element.
     */
    interface ArrayVisitor {
        /**
         * Ends the visit.
         */
        fun visitEnd()
        /**
         * Visits a plain element value.
         */

        public fun visit(value: Any?)

        /**
         * Visits an enum value of the class corresponding to the given class id.
         */
        public fun visitEnum(classId: uk3, enumEntryName: zk3)

        public fun visitValue(value: cn3)
    }
}
