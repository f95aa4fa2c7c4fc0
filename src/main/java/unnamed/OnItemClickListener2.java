package unnamed;

/**
 * Click on a list row: its position and its data.
 */
public interface OnItemClickListener2<T> {
    void onItemClick(int position, T item);
}
