/*
 * Reports vertical scroll offset, total range and visible extent as ints.
 */
package unnamed;

public interface VerticalScrollMetrics {

    int computeVerticalScrollOffset();

    int computeVerticalScrollRange();

    int computeVerticalScrollExtent();

}
