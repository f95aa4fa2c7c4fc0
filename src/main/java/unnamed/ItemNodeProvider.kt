/*
 * Interface joining the expandable and selectable node contracts and exposing a list of NodeItem
 * entries.
 */
package unnamed

interface ItemNodeProvider : ExpandableNode, SelectableNode {
    fun getItems(): List<NodeItem>
}
