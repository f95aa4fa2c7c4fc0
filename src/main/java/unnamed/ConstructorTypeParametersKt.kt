/*
 * Matches a type's arguments against a class and its enclosing inner classes, and lists the type
 * parameters a class constructor can use, adding those captured from enclosing callables and from
 * the nearest ClassDescriptor2 parent.
 */
package unnamed

fun buildPossiblyInnerType(cs: KotlinType): PossiblyInnerType? {
    val n = cs.constructor.declarationDescriptor

    return buildInnerType(cs, n as? ClassDescriptor, 0)
}

/**
 * Each level takes o's own parameter count from the arguments starting at i; e.g.
 * Outer<A>.Inner<B> has arguments [B, A]: Inner takes [B], then Outer at i=1 takes [A].
 */
fun buildInnerType(cs: KotlinType, o: ClassDescriptor?, i: Int): PossiblyInnerType? {
    if (o == null || o.isLocal) {
        return null
    }

    val i1 = i + o.declaredTypeParameters.size

    if (!o.isInner) {
        // A non-inner class takes all remaining arguments; a count mismatch is reported, but the
        // result is still built.
        if (i1 != cs.arguments.size) {
            ErrorReporter.reportInvalidInner(o)
        }

        return PossiblyInnerType(o, cs.arguments.subList(i, cs.arguments.size), null)
    } else {
        val list = cs.arguments.subList(i, i1)
        val s1 = o.containingDeclaration

        return PossiblyInnerType(o, list, buildInnerType(cs, s1 as? ClassDescriptor, i1))
    }
}

fun createTypeParameter(y: FieldNode, s: Node, i: Int): TypeParameterDescriptorImpl {
    return TypeParameterDescriptorImpl(y, s, i)
}

fun computeConstructorTypeParameters(o: ClassDescriptor): List<FieldNode> {
    val list = o.declaredTypeParameters

    // Only inner classes or classes declared inside a CallableDescriptor get captured parameters.
    if (!o.isInner && o.containingDeclaration !is CallableDescriptor) {
        return list
    }

    val parents = DescriptorUtils.getParents(o)
    // takeWhile stops at the first parent that is not a CallableDescriptor, then
    // FunctionDescriptor parents are dropped.
    val list1 = parents.asSequence().takeWhile(CallableDescriptorFilter).filter(NonReceiverFilter).flatMap(TypeParameterMapper).toList()
    val n = parents.firstOrNull { it is ClassDescriptor2 } as ClassDescriptor2?
    val list2 = n?.typeConstructor?.parameters ?: emptyList()

    if (list1.isEmpty() && list2.isEmpty()) {
        return o.declaredTypeParameters
    }

    val iterable = list1 + list2

    return list + iterable.map { createTypeParameter(it, o, list.size) }
}
