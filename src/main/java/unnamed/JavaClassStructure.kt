/*
 * Declares read-only access to a Java class's structure: its members, nesting, supertype, kind
 * checks such as interface, enum or record, and the origin kind. getOuterClass, getSuperClass and
 * getOriginKind may return null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind

interface JavaClassStructure : kh3, th3, zh3 {
    fun getConstructors(): Collection<lh3>
    fun getMethods(): Collection<mh3>
    fun getFields(): Collection<ph3>
    fun getInnerClassNames(): Collection<zk3>
    fun getOuterClass(): vk3?
    fun isInterface(): Boolean
    fun isAnnotationType(): Boolean
    fun isEnum(): Boolean
    fun getRecordComponents(): Collection<sh3>
    fun isRecord(): Boolean
    fun getSuperClass(): JavaClassStructure?
    fun getOriginKind(): LightClassOriginKind?
}
