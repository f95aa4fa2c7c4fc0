/*
 * Predicate that accepts only nodes that are CallableDescriptor instances.
 */
package unnamed

internal object CallableDescriptorFilter : (Node) -> Boolean {

    override fun invoke(node: Node): Boolean {
        return node is CallableDescriptor
    }
}
