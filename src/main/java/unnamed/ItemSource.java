/*
 * Indexed item source: a count plus the item at each position.
 */
package unnamed;

/**
 * 数据源
 */
public interface ItemSource<T> {
    int getCount();

    T getItem(int position);
}
