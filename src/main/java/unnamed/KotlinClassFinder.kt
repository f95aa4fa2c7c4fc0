/*
 * Declares lookups of a Kotlin class by Java class structure or by ClassId, each returning either
 * a parsed class or raw class file bytes, or null.
 */
package unnamed

interface KotlinClassFinder : KotlinClassSource {
    sealed class KotlinClassLookupResult {
        /**
         * Gives null for ClassFileContent results.
         */
        fun toKotlinJvmBinaryClass(): KotlinClassFinder2? = (this as? KotlinClass)?.kotlinJvmBinaryClass

        data class  ClassFileContent(val content: ByteArray) : KotlinClassLookupResult()

        data class  KotlinClass(val kotlinJvmBinaryClass: KotlinClassFinder2) : KotlinClassLookupResult()
    }

    fun findKotlinClass(javaClass: JavaClassStructure): KotlinClassLookupResult?

    fun findKotlinClassByClassId(classId: ClassId): KotlinClassLookupResult?
}
