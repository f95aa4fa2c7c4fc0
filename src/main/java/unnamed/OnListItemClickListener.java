package unnamed;

/**
 * Click on a list row: its position and its data.
 */
public interface OnListItemClickListener<T> {
    void onItemClick(int position, T item);
}
