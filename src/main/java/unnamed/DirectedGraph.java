package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A graph data structure representing dependencies between nodes. See
 * {@link #topologicalSort()} for details on how dependency ordering is determined.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class DirectedGraph<T> {

    /**
     * Pool of reusable lists, for use on individual adjacency lists. These ArrayLists
     * are returned to the pool once a graph is cleared (see {@link #recycleList(ArrayList)}).
     */
    public final Pools.Pool<ArrayList<T>> listPool = new Pools.SimplePool<>(10);
    /**
     * Graph contents are stored as an adjacency list: the map maps each node to the list of
     * nodes it points to. A {@code null} list represents a node with no outgoing edges.
     */
    public final SimpleArrayMap<T, ArrayList<T>> adjacencyMap = new SimpleArrayMap<>();

    // Used as work lists when sorting nodes. Stored as member variables so they are reused.
    public final ArrayList<T> sortedNodes = new ArrayList<>();
    public final HashSet<T> visitedNodes = new HashSet<>();

    /**
     * Adds a new edge between two nodes. Both nodes must already have been added via {@link
     * #addNode(T)}.
     *
     * @param node The source (origin) node for the edge
     * @param edge The target (destination) node, that {@code node} now points to
     * @throws IllegalArgumentException if either {@code node} or {@code edge} have not already been
     *                                  added via {@link #addNode(T)}
     */
    public void addEdge(@NonNull T node, @NonNull T edge) {
        // Duplicate edges are kept as repeated entries. A node that points to itself makes
        // topologicalSort throw.
        if (!adjacencyMap.containsKey(node) || !adjacencyMap.containsKey(edge)) {
            throw new IllegalArgumentException("All nodes must be present in the graph before"
                    + " being added as an edge");
        }

        // A present key with a null value is a node that has no outgoing edges yet.
        ArrayList<T> outgoingEdges = adjacencyMap.get(node);
        if (outgoingEdges == null) {
            // We lazily allocate lists, only when we need to add an adjacency (outgoing edge) entry
            outgoingEdges = obtainList();
            adjacencyMap.put(node, outgoingEdges);
        }

        outgoingEdges.add(edge);
    }

    /**
     * Adds a new Node to the graph. Adding a node does not require it to be connected to any other
     * node.
     *
     * @param node The node to track in the graph.
     */
    public void addNode(@NonNull T node) {
        // Re-adding an existing node keeps its outgoing edges.
        if (!adjacencyMap.containsKey(node)) {
            // A null list indicates no outgoing edges, which we allocate lazily
            adjacencyMap.put(node, null);
        }
    }

    /**
     * Clears the graph, removing all nodes and edges.
     */
    public void clear() {
        final int length = adjacencyMap.size();
        for (int i = 0; i < length; i++) {
            ArrayList<T> targetIds = adjacencyMap.valueAt(i);
            if (targetIds != null) {
                // recycleList clears the list before returning it to the pool. SimplePool keeps at
                // most 10 lists and leaves the rest for garbage collection.
                recycleList(targetIds);
            }
        }
        adjacencyMap.clear();
    }

    /**
     * Whether or not the given node exists in the graph.
     */
    public boolean containsNode(@NonNull T node) {
        return adjacencyMap.containsKey(node);
    }

    /**
     * Recursive function that traverses each dependency of a node in a depth first fashion.
     */
    public final void visit(T node, ArrayList<T> sorted, HashSet<T> visited) {
        // sorted.contains is a linear scan, so a full sort takes quadratic time in the number of
        // nodes. Recursion depth equals the longest dependency chain.
        if (sorted.contains(node)) {
            // Already visited this node and its edges, return
            return;
        }
        if (visited.contains(node)) {
            // It's not sorted and we've already visited it.
            // If it's not sorted, and it has an outbound edge to a visited node, then we have a
            // cycle
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visited.add(node);
        ArrayList<T> edges = adjacencyMap.get(node);
        if (edges != null) {
            for (int i = 0, size = edges.size(); i < size; i++) {
                T edge = edges.get(i);
                visit(edge, sorted, visited);
            }
        }
        // Removing the node after its edges leaves visited holding only the current path. In a
        // diamond such as A->B, A->C, B->D, C->D, the second visit finds D in sorted instead of
        // reporting a cycle.
        visited.remove(node);
        sorted.add(node);
    }

    /**
     * Obtains a list from the pool, or creates a new one. Do not forget to recycle lists
     * when they are no longer needed, so they can be reused.
     */
    @NonNull
    public final ArrayList<T> obtainList() {
        ArrayList<T> list = listPool.acquire();
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Returns the raw edges of the graph - a list of nodes for which there exists an outgoing edge
     * from the given {@code node}.
     *
     * @return The list of nodes which the given node points to. Do not mutate this list.
     */
    @Nullable
    public List getEdges(@NonNull T node) {
        // Null when there are no outgoing edges
        return adjacencyMap.get(node);
    }

    /**
     * Reverse-lookup of edges, useful for finding if anything points to the given node. This is an
     * expensive function (iterates through the entire graph checking each node for an edge to the
     * given one).
     *
     * @param node The node to find inbound edges for
     * @return A new list containing every node that has an edge pointing to the given
     */
    @Nullable
    public List<T> getPredecessors(@NonNull T node) {
        final int count = adjacencyMap.size();
        ArrayList<T> predecessors = null;
        for (int i = 0; i < count; i++) {
            ArrayList<T> possible = adjacencyMap.valueAt(i);
            if (possible != null && possible.contains(node)) {
                // predecessors stays null when nothing points to node, so callers get null rather
                // than an empty list. Each predecessor is added once even with duplicate edges,
                // because contains is checked per source list.
                if (predecessors == null) {
                    predecessors = new ArrayList<>();
                }
                predecessors.add(adjacencyMap.keyAt(i));
            }
        }
        // Already a copy
        return predecessors;
    }

    /**
     * Sorts the graph in dependency order, returning a list of the nodes in the order that they
     * should be processed in order to handle all dependencies.
     * <p>
     * For example, if the graph is {@code A -> B -> C}, this method will return the ordering of
     * [C, B, A], such that C is processed first, then B, then A.
     * <p>
     * The return value is owned by this graph and will be returned by future invocations so don't
     * modify the list and copy it if necessary.
     *
     * @return List of {@link T}s in an order such that processing them in the order given will
     * handle all dependencies.
     */
    @NonNull
    public ArrayList<T> topologicalSort() {
        // Both work lists are reset here, so a list returned by an earlier call is emptied and
        // refilled. A cycle exception leaves them partly filled until the next call.
        sortedNodes.clear();
        visitedNodes.clear();
        final int size = adjacencyMap.size();
        for (int i = 0; i < size; i++) {
            // Roots are visited in the map's index order, which decides the order of unrelated
            // nodes. Nodes already placed from an earlier root return immediately.
            visit(adjacencyMap.keyAt(i), sortedNodes, visitedNodes);
        }
        return sortedNodes;
    }

    /**
     * Returns whether the given node has an incoming edge. You can find the sources of these edges
     * using {@link #getPredecessors(T)}. This call does not have any allocations.
     *
     * @param node The node to find inbound edges for
     * @return {@code true} if there is at least one other node in the graph that references the
     * given {@code node}, otherwise {@code false}
     */
    public boolean hasIncomingEdge(@NonNull T node) {
        final int count = adjacencyMap.size();
        for (int i = 0; i < count; i++) {
            ArrayList<T> possible = adjacencyMap.valueAt(i);
            if (possible != null && possible.contains(node)) {
                return true;
            }
        }
        return false;
    }

    public final void recycleList(@NonNull ArrayList<T> list) {
        // Lists are cleared before release, so obtainList only hands out empty lists.
        list.clear();
        listPool.release(list);
    }
}
