/*
 * Builds string keys that identify class members from a name and a descriptor. The constructor is
 * private, so every instance comes from the companion factories. Method keys join the name and
 * descriptor with "#", field keys put them side by side, and withIndex appends "@" and an index to
 * an existing key. Because this is a data class, two signatures built from the same text are
 * equal.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf

data class MemberSignature private constructor(val signature: String) {
    companion object {

        @JvmStatic
        fun fromMethodNameAndDesc(name: String, desc: String): MemberSignature {
            return MemberSignature(name + "#" + desc)
        }

        @JvmStatic
        fun fromSignature(signature: MemberSignatureSource): MemberSignature {
            return when (signature) {
                is MemberSignatureSource.Field -> fromFieldNameAndDesc(signature.name, signature.desc)
                is MemberSignatureSource.Method ->  fromMethodNameAndDesc(signature.name, signature.desc)
            }
        }

        @JvmStatic
        fun fromJvmMethodSignature(
                nameResolver: NameResolver,
                signature: JvmProtoBuf.JvmMethodSignature
        ): MemberSignature {
            return fromMethodNameAndDesc(
                    nameResolver.getString(signature.name),
                    nameResolver.getString(signature.desc)
            )
        }

        @JvmStatic
        fun fromFieldNameAndDesc(name: String, desc: String): MemberSignature {
            // With no separator, name "x" and descriptor "I" give the key "xI".
            return MemberSignature(name + desc)
        }

        @JvmStatic
        fun withIndex(signature: MemberSignature, i: Int): MemberSignature {
            return MemberSignature(signature.signature + "@" + i)
        }
    }
}
