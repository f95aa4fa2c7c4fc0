/*
 * Casts a node to CallableDescriptor and yields its type parameters lazily; any other node throws
 * ClassCastException.
 */
package unnamed

internal object TypeParameterMapper : (Node) -> Sequence<FieldNode> {

    override fun invoke(node: Node): Sequence<FieldNode> {
        val typeParameters = (node as CallableDescriptor).typeParameters

        return typeParameters.asSequence()
    }
}
