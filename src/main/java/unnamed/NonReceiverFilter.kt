/*
 * Predicate that rejects FunctionDescriptor nodes and accepts every other node.
 */
package unnamed

internal object NonReceiverFilter : (Node) -> Boolean {

    override fun invoke(node: Node): Boolean {
        return node !is FunctionDescriptor
    }
}
