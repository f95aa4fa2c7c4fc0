/*
 * Declares three lookups: a Java class structure for a Request, a Kotlin descriptor for an FqName,
 * and the class names under an FqName. Each lookup can return null. Request is the lookup key,
 * holding a ClassId with optional earlier class file bytes and an optional outer class, and it
 * writes its own equality, hashing and text.
 */
package unnamed

interface ClassFinder {
    fun findClass(request: Request): JavaClassStructure?

    fun findKotlinClass(fqName: FqName): ClassLikeDescriptor?

    fun findClassNames(fqName: FqName): Set<String>?

    class Request (
        val classId: ClassId,

        val previouslyFoundClassFileContent: ByteArray? = null,

        val outerClass: JavaClassStructure? = null
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Request) return false

            if (classId != other.classId) return false
            // the class file content is compared by reference, not by content
            if (previouslyFoundClassFileContent !== other.previouslyFoundClassFileContent) return false
            if (outerClass != other.outerClass) return false

            return true
        }

        override fun hashCode(): Int {
            var result = classId.hashCode()
            // Hashing the array's content agrees with equals, because requests that are equal here
            // hold the same array and so get the same hash.
            result = 31 * result + (previouslyFoundClassFileContent?.contentHashCode() ?: 0)
            result = 31 * result + (outerClass?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // contentToString lists the array's bytes, or gives null when there is no content.
            return "Request(classId=$classId, previouslyFoundClassFileContent=${previouslyFoundClassFileContent?.contentToString()}, outerClass=$outerClass)"
        }
    }
}
