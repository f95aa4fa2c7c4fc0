/*
 * Collects JVM method signatures through nested builders. ClassSignatureBuilder fixes a class
 * name, and addFunction runs a configuration block on a FunctionSignatureBuilder. Its build call
 * turns the parameter and return descriptors into a signature key and maps that key to a
 * FunctionSignature holding the qualifiers at each position. Every entry goes into one
 * insertion-ordered map that getSignatures returns.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

class JvmSignatureBuilder {
    private val signatures = LinkedHashMap<String, FunctionSignature>()

    inner class ClassSignatureBuilder(private val className: String) {
        fun getClassName(): String = className

        inner class FunctionSignatureBuilder(private val functionName: String) {
            private val parameters = mutableListOf<Pair<String, TypeQualifiers?>>()
            /**
             * Until a setter runs, the return type is "V" with no qualifiers.
             */
            private var returnType: Pair<String, TypeQualifiers?> = "V" to null

            fun addParameter(type: String, vararg qualifiers: QualifierAnnotation) {
                // No qualifiers gives null; otherwise each qualifier is keyed by its index in the
                // vararg, so two qualifiers become 0 and 1.
                val tq = if (qualifiers.isEmpty()) null else TypeQualifiers(qualifiers.withIndex().associate { it.index to it.value })
                parameters.add(type to tq)
            }

            fun setReturnType(type: String, vararg qualifiers: QualifierAnnotation) {
                // Unlike addParameter, this always creates a TypeQualifiers, even an empty one
                // when no qualifiers are passed.
                returnType = type to TypeQualifiers(qualifiers.withIndex().associate { it.index to it.value })
            }

            fun setReturnPrimitive(type: JvmPrimitiveType) {
                returnType = type.desc to null
            }

            fun build(): Pair<String, FunctionSignature> {
                val sig = SignatureComponents.createSignature(
                        getClassName(),
                        SignatureComponents.createDescriptor(functionName, parameters.map { it.first }, returnType.first)
                )

                return sig to FunctionSignature(
                        returnType.second,
                        parameters.map { it.second }
                )
            }
        }

        fun addFunction(name: String, block: FunctionSignatureBuilder.() -> Unit) {
            val result = FunctionSignatureBuilder(name).apply(block).build()
            // A repeated signature key replaces the earlier FunctionSignature and keeps the first
            // key's place in the insertion order.
            signatures[result.first] = result.second
        }
    }

    /**
     * Returns the backing map itself, so later addFunction calls show up in a map already handed
     * out.
     */
    fun getSignatures(): Map<String, FunctionSignature> = signatures
}
