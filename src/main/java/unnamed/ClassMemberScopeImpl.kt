/*
 * Exposes a class's members that pass a caller-supplied predicate, indexed by name. Methods come
 * from jClass.recordComponents and must also not be hidden per MethodVisibility; fields only need
 * to pass memberFilter. The lookup maps are built once at construction, while methodNames and
 * fieldNames filter again on every access.
 */
package unnamed

open class ClassMemberScopeImpl(
    private val jClass: JavaClassStructure,
    private val memberFilter: (ExpandableNode) -> Boolean,
) : ClassMemberScope {
    private inner class FilteredMethodPredicate : (JavaMethod) -> Boolean {
        private fun isVisibleMethod(member: JavaMethod): Boolean {
            return memberFilter(member) && !MethodVisibility.isHidden(member)
        }

        override fun invoke(member: JavaMethod): Boolean {
            return isVisibleMethod(member)
        }
    }

    private val methodFilter: (JavaMethod) -> Boolean = FilteredMethodPredicate()

    override val methodNames: Set<Name>
        get() = jClass.recordComponents
            .asSequence()
            .filter(methodFilter)
            .mapTo(mutableSetOf()) { it.getName() }

    override val fieldNames: Set<Name>
        get() =
            jClass.fields
                .asSequence()
                .filter(memberFilter)
                .mapTo(mutableSetOf()) { it.getName() }

    /**
     * groupBy keeps every member sharing a name; an unknown name yields an empty collection
     * through orEmpty.
     */
    private val methodsByName = jClass.recordComponents
        .asSequence()
        .filter(methodFilter)
        .groupBy(JavaMethod::getName)

    /**
     * associateBy keeps the last field when two share a name.
     */
    private val fieldsByName = jClass.fields.asSequence().filter(memberFilter).associateBy(JavaField::getName)

    override fun findMethodsByName(name: Name): Collection<JavaMethod> = methodsByName[name].orEmpty()

    override fun findFieldByName(name: Name): JavaField? = fieldsByName[name]
}
