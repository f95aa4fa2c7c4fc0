package unnamed;

/**
 * Clicks in a list whose rows have a button besides the row itself.
 */
public interface OnAdapterItemClickListener<T> extends OnListItemClickListener<T> {

    void onItemButtonClick(T item, int position);
}
