package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycler adapter over data-bound rows: header rows, then one row per item, then footer rows.
 * <p>
 * Each row's binding gets itemData (the item, or the header's or footer's data), itemPosition,
 * presenter (the item child click listener) and view (the view handler). After that the item
 * binder (setItemBinder) binds item rows and the header binder
 * (setHeaderBinder) binds header rows. A click on an item row goes to the item click
 * listener, if one is set (else the row keeps the click its binder gave it).
 * </p>
 * Items have the type getMultiItemType returns, DEFAULT_TYPE unless overridden, laid out with the
 * layout given for that type (the constructor's for DEFAULT_TYPE, addItemType's for others).
 * Headers have the type they were added with, footers the negative of their layout.
 */
public class BindingRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {

    public static final int DEFAULT_TYPE = 10001;

    /** item type -> layout */
    public final SparseIntArray itemLayouts = new SparseIntArray();

    public final List<Row> headers = new ArrayList<>();

    public final List<Row> footers = new ArrayList<>();

    /** shown as the view variable of every row */
    public Object viewHandler;

    /** false keeps footers (the load-more status) out of the list */
    public boolean showLoadMore = true;

    public BindingRecyclerAdapter(Context context, List<T> items, int layoutId) {
        super(context, items);
        itemLayouts.put(DEFAULT_TYPE, layoutId);
    }

    public static class Row {
        public final int type;
        public final int layoutId;
        public Object data;

        public Row(int type, int layoutId, Object data) {
            this.type = type;
            this.layoutId = layoutId;
            this.data = data;
        }
    }

    /**
     * Items for which getMultiItemType returns type are laid out with layoutId.
     */
    public void addItemType(int type, int layoutId) {
        itemLayouts.put(type, layoutId);
    }

    /**
     * Adds a header row of the given type, or replaces the one of that type.
     */
    public void addHeader(int type, int layoutId, Object data) {
        Row header = findRow(headers, type);
        if (header != null) {
            headers.set(headers.indexOf(header), new Row(type, layoutId, data));
        } else {
            headers.add(new Row(type, layoutId, data));
        }
        notifyDataSetChanged();
    }

    /**
     * Gives the header of the given type new data and binds it again.
     */
    public void updateHeader(int type, Object data) {
        Row header = findRow(headers, type);
        if (header != null) {
            header.data = data;
            notifyItemChanged(headers.indexOf(header));
        }
    }

    public void setViewHandler(Object viewHandler) {
        this.viewHandler = viewHandler;
    }

    public void setShowLoadMore(boolean showLoadMore) {
        this.showLoadMore = showLoadMore;
        notifyDataSetChanged();
    }

    /**
     * The type of the item at position; groupIndex holds the header count and the item's index in
     * the data.
     */
    public int getMultiItemType(int position, Pair<Integer, Integer> groupIndex, T item) {
        return DEFAULT_TYPE;
    }

    /**
     * Adds a footer row under key, or gives the footer of that key new layout and data.
     */
    @Override
    public void putFooter(int key, int layoutId, Object data) {
        Row footer = findRow(footers, key);
        if (footer != null) {
            footers.set(footers.indexOf(footer), new Row(key, layoutId, data));
        } else {
            footers.add(new Row(key, layoutId, data));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getHeaderCount() {
        return headers.size();
    }

    public int getFooterCount() {
        return showLoadMore ? footers.size() : 0;
    }

    @Override
    public boolean isHeader(int position) {
        return position < getHeaderCount();
    }

    @Override
    public boolean isFooter(int position) {
        return position >= getHeaderCount() + items.size();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + items.size() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return headers.get(position).type;
        }
        if (isFooter(position)) {
            // negative layout, so that a footer never takes the view type of an item (10001)
            return -footers.get(position - getHeaderCount() - items.size()).layoutId;
        }
        int index = position - getHeaderCount();
        return getMultiItemType(position, Pair.create(getHeaderCount(), index), items.get(index));
    }

    @Override
    public int getLayoutId(int viewType) {
        Row header = findRow(headers, viewType);
        if (header != null) {
            return header.layoutId;
        }
        for (Row footer : footers) {
            if (footer.layoutId == -viewType) {
                return footer.layoutId;
            }
        }
        return itemLayouts.get(viewType, itemLayouts.get(DEFAULT_TYPE));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        int viewType = holder.getItemViewType();
        Object data;
        View.OnClickListener rowClick = null;
        if (isHeader(position)) {
            data = headers.get(position).data;
        } else if (isFooter(position)) {
            data = footers.get(position - getHeaderCount() - items.size()).data;
        } else {
            data = items.get(position - getHeaderCount());
        }
        binding.setVariable(BR.itemData, data);
        binding.setVariable(BR.itemPosition, position);
        binding.setVariable(BR.presenter, itemChildClickListener);
        binding.setVariable(BR.view, viewHandler);
        if (isHeader(position)) {
            if (headerBinder != null) {
                headerBinder.bind(binding, position, viewType, data);
            }
        } else if (!isFooter(position)) {
            final int index = position - getHeaderCount();
            final T item = (T) data;
            if (itemBinder != null) {
                itemBinder.bind(binding, index, viewType, item);
            }
            if (itemClickListener != null) {
                rowClick = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(index, item);
                    }
                };
                holder.itemView.setOnClickListener(rowClick);
            }
        }
        binding.executePendingBindings();
        // a binding's own root click goes to the presenter; with none set, the row click stays
        if (rowClick != null && itemChildClickListener == null) {
            holder.itemView.setOnClickListener(rowClick);
        }
    }

    private static Row findRow(List<Row> rows, int type) {
        for (Row row : rows) {
            if (row.type == type) {
                return row;
            }
        }
        return null;
    }
}
