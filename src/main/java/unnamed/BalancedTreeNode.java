/*
 * Stores long-keyed values in a persistent weight-balanced binary search tree, where put returns a
 * new root and never changes an existing node. Each node's key is an offset from its parent's
 * absolute key, so get and put subtract the current key before descending, and the root's key is
 * absolute. A size-0 node stands for the empty subtree, and put on it creates a leaf whose two
 * children are that same empty node. Changed paths are rebuilt through withChildren and balance.
 * balance rotates when one side holds at least five times as many elements as the other, and
 * withKey re-bases the offsets of subtrees that move.
 */
package unnamed;

/**
 * Immutable node of a weight-balanced tree. Each key is stored relative to the key of its parent.
 */
public final class BalancedTreeNode<V> {
    /**
     * 总元素数量
     */
    public final int size;
    /**
     * 关键词 key
     */
    public final long key;
    /**
     * 关键词 value
     */
    public final V value;
    /**
     * 树的左节点
     */
    public final BalancedTreeNode<V> left;
    /**
     * 树的右节点
     */
    public final BalancedTreeNode<V> right;

    /**
     * Shared empty subtree; its own children are null, so callers test size before touching them.
     */
    public static final BalancedTreeNode<Object> EMPTY = new BalancedTreeNode<Object>();

    public BalancedTreeNode() {
        this.size = 0;
        this.key = 0;
        this.value = null;
        this.left = null;
        this.right = null;
    }

    public BalancedTreeNode(long key, V value, BalancedTreeNode<V> left, BalancedTreeNode<V> right) {
        this.key = key;
        this.value = value;
        this.left = left;
        this.right = right;
        // Needs non-null children: an empty subtree is passed as a size-0 node, not as null.
        this.size = left.size + 1 + right.size;
    }

    public V get(long k) {
        if (this.size == 0) {
            return null;
        }
        if (k < key) {
            // Example: a root with key 10 and a left child stored as -4 (absolute 6); get(6) calls
            // left.get(-4), which matches the child's key.
            return left.get(k - key);
        }
        if (k > key) {
            return right.get(k - key);
        }
        return value;
    }

    public BalancedTreeNode<V> put(long k, V v) {
        if (size == 0) {
            // The empty node is reused as both children, and k becomes the new leaf's offset from
            // its parent.
            return new BalancedTreeNode<V>(k, v, this, this);
        }

        if (k < key) {
            return withChildren(left.put(k - key, v), right);
        }
        if (k > key) {
            return withChildren(left, right.put(k - key, v));
        }
        // Same key and the identical value reference: returning this lets withChildren in the
        // callers see unchanged children and reuse the whole path.
        if (v == value) {
            return this;
        }
        return new BalancedTreeNode<V>(k, v, left, right);
    }

    public final BalancedTreeNode<V> withChildren(BalancedTreeNode<V> left, BalancedTreeNode<V> right) {
        // Returning this when both children are the same objects spares an unchanged put from
        // rebuilding and rebalancing.
        if (left == this.left && right == this.right) {
            return this;
        } else {
            return balance(key, value, left, right);
        }
    }

    public static <V> BalancedTreeNode<V> balance(long k, V value, BalancedTreeNode<V> left, BalancedTreeNode<V> right) {
        if (left.size + right.size > 1) {
            // With right empty, this holds for any left of size 2 or more; for example, sizes 2
            // and 0 rotate.
            if (left.size >= right.size * 5) {
                BalancedTreeNode<V> ll = left.left;
                BalancedTreeNode<V> lr = left.right;

                // A single rotation happens when the inner grandchild is smaller than twice the
                // outer one. Example offsets: k=10, left.key=-4 (absolute 6), lr.key=2 (absolute
                // 8). The new root gets 6, the old root gets 4 under it, and lr gets -4+2=-2,
                // still absolute 8.
                if (lr.size < ll.size * 2) {
                    // single right rotation
                    return new BalancedTreeNode<V>(k + left.key, left.value,
                            ll, new BalancedTreeNode<V>(-left.key, value, lr.withKey(left.key + lr.key), right));
                } else {
                    // double rotation: left-right
                    BalancedTreeNode<V> lrl = lr.left;
                    BalancedTreeNode<V> lrr = lr.right;

                    // The new root takes lr's absolute offset k+left.key+lr.key, and left and the
                    // old root hang under it with negated offsets. lr's children are re-based from
                    // lr onto their new parents.
                    return new BalancedTreeNode<V>(left.key + k + lr.key, lr.value,
                            new BalancedTreeNode<V>(-lr.key, left.value, ll, lrl.withKey(lrl.key + lr.key)),
                            new BalancedTreeNode<V>(-left.key - lr.key, value, lrr.withKey(lrr.key + lr.key + left.key), right));
                }
            } else if (right.size >= left.size * 5) {
                BalancedTreeNode<V> rl = right.left;
                BalancedTreeNode<V> rr = right.right;

                if (rl.size < rr.size * 2) {
                    // single left rotation
                    return new BalancedTreeNode<V>(k + right.key, right.value,
                            new BalancedTreeNode<V>(-right.key, value, left, rl.withKey(rl.key + right.key)), rr);
                } else {
                    // double rotation: right-left
                    BalancedTreeNode<V> rll = rl.left;
                    BalancedTreeNode<V> rlr = rl.right;

                    return new BalancedTreeNode<V>(k + rl.key + right.key, rl.value,
                            new BalancedTreeNode<V>(-right.key - rl.key, value, left, rll.withKey(rll.key + rl.key + right.key)),
                            new BalancedTreeNode<V>(-rl.key, right.value, rlr.withKey(rlr.key + rl.key), rr));
                }
            }
        }
        // Small or balanced pairs get a plain node with no rotation.
        return new BalancedTreeNode<V>(k, value, left, right);
    }

    /**
     * 返回 key 为 k 的节点副本
     *
     * @param k key
     * @return this node if it is empty or already has key k, otherwise a copy with key k
     */
    public final BalancedTreeNode<V> withKey(long k) {
        // Empty nodes are returned unchanged because their key gives them no position.
        if (this.size != 0) {
            if (k != key) {
                return new BalancedTreeNode<V>(k, value, left, right);
            }
        }
        return this;
    }
}
