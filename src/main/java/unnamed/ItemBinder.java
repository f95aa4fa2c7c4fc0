package unnamed;

/**
 * Binds one row of a BindingRecyclerAdapter beyond what its layout binds by itself: binding is the
 * row's layout binding, viewType the row's type and item its data.
 */
public interface ItemBinder<T, B> {
    void bind(B binding, int position, int viewType, T item);
}
