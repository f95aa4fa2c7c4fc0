package unnamed;

/**
 * Told which shipped-from tag was chosen.
 */
public interface OnShippedSelectListener<T> {
    void onSelect(int position, T item);
}
