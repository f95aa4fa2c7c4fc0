package unnamed

/**
 * Only getFqName has a body; implementations supply type, argument values and source.
 */
interface AnnotationDescriptor {
    val type: KotlinType

    val allValueArguments: Map<Name, ConstantValue<*>>

    /** Fully qualified name of the annotation class, or null when it is missing or an error class. */
    fun getFqName(): FqName? =
            DescriptorUtils.getAnnotationClass(this)
                    ?.let { if (ErrorUtils.isError(it)) null else it }
                    ?.let { DescriptorUtils.getFqNameSafe(it) }

    val source: SourceElement
}
