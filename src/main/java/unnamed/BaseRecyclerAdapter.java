/*
 * Keeps a list of items behind a RecyclerView and binds each row's view through data binding,
 * leaving header and footer counts, positions and layout ids to subclasses. Data indices and
 * adapter positions differ by getHeaderCount(): the add, append, insert-at-front and remove
 * methods add that offset before notifying, while refreshItem and refreshItemPayload take adapter
 * positions as given. View holders are created per view type from getLayoutId and remembered in
 * holders. When the adapter is attached to a grid, header and footer rows are stretched across
 * every span.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.databinding.DataBindingUtil;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BindingViewHolder>
        implements ItemAdapter<T> {

    /**
     * Can stay null; isSelected then reports false for every position.
     */
    public ArrayList<Integer> selectedPositions;

    public LayoutInflater inflater;
    public List<T> items;
    /**
     * Keyed by view type, and each onCreateViewHolder call overwrites the entry, so it keeps only
     * the most recently created holder per type.
     */
    public HashMap<Integer,BindingViewHolder> holders;

    public ItemBinder itemBinder;

    /**
     * Read only in onAttachedToRecyclerView, so changing it after the adapter is attached leaves
     * any span lookup already installed in place.
     */
    public boolean spanSizeEnabled = true; //set true when add grid layout

    public ItemBinder headerBinder;
    public ItemBinder itemSwipeListener;

    public OnListItemClickListener itemChildClickListener;

    public OnListItemClickListener itemClickListener;

    public OnListItemClickListener itemDragListener;

    public void setItemBinder(ItemBinder itemBinder) {
        this.itemBinder = itemBinder;
    }

    public void setItemClickListener(OnListItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;

    }
    public boolean headerEnabled = false;


    /**
     * The new item lands at adapter position header count plus list size minus one; with one
     * header and three items after the add, that is position 3. Every row from position 0 is then
     * marked changed.
     */
    public void addItem(T item){
        items.add(item);
        notifyItemInserted(getHeaderCount() + items.size() - 1);
        notifyItemRangeChanged(0, getItemCount());
    }

    public void addAllItems(List<T> items){
        if(items == null){
            return;
        }

        //如果本身没数据，就用传进来的了
        if(null == this.items){
            // The passed list is adopted by reference, so later additions through this adapter
            // also change the caller's list.
            this.items = items;

            notifyDataSetChanged();

        }else {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        if (this.items != null ) {
            this.items.clear();

            notifyDataSetChanged();
        }
    }

    /**
     * 这个接口是把当前数据插入到头部
     * @param items
     */
    public void addAllAtFront(List<T> items){
        if(items == null){
            return;
        }

        //如果本身没数据，就用传进来的了
        if(null == this.items){
            this.items = items;

            notifyDataSetChanged();

        }else {
            // Existing items shift down. Only the inserted range is notified, starting after the
            // header.
            this.items.addAll(0,items);
            notifyItemRangeInserted(getHeaderCount(),items.size());
        }
    }

    /**
     * Same as addItem except that the range-changed notification starts just after the new row:
     * with one header and the list grown to four, the insert is reported at 4 and changes start at
     * 5.
     */
    public void appendItem(T item){
        items.add(items.size(),item);
        notifyItemInserted(items.size() - 1 + getHeaderCount());
        notifyItemRangeChanged(items.size() + getHeaderCount(), getItemCount());
    }

    /**
     * position is an index into items, not an adapter position; the header offset is added only
     * for the notifications. Indices at or past the list size are ignored.
     */
    public void removeItem(int position){
        if(items != null){
            if(position< items.size()){
                items.remove(position);
                notifyItemRemoved(position + getHeaderCount());
                notifyItemRangeChanged(position + getHeaderCount(), getItemCount());
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // A getStableId result of 0 counts as "no stable id" and falls back to the RecyclerView
        // default. The adapter position is passed through without removing the header offset.
        long id = getStableId(position,items);
        if(id == 0) {
            id = super.getItemId(position);
        }
        return id;
    }

    /**
     * Subclasses override this to supply ids; an item whose real id is 0 also takes the fallback.
     */
    public long getStableId(int position, List<T> items) {
        return 0;
    }

    public boolean isSelected(Integer position){
        if(selectedPositions != null){
            return selectedPositions.contains(position);
        }
        return false;
    }

    public HashMap<Integer, BindingViewHolder> getHolders() {
        return holders;
    }

    public boolean isDataEmpty(){
        // Goes through getItems(), so an override of getItems decides what counts as empty.
        return getItems().size() == 0;
    }

    public void refresh(){
        if (items != null) {
            notifyDataSetChanged();
        }
    }
    /**
     * Takes an adapter position as is, unlike removeItem, so callers include the header offset
     * themselves.
     */
    public void refreshItem(int position){
        notifyItemChanged(position);
    }

    public void refreshItemPayload(int position,Object payload){
        notifyItemChanged(position,payload);
    }

    /**
     * 刷新数据
     */
    public void replaceItems(List<T> items) {
        // A null argument empties the current list in place and keeps that list, rather than
        // storing null.
        if (this.items != null && items == null) {
            // Failures while clearing, such as from a list that cannot be modified, are ignored so
            // that the refresh still happens.
            try {
                this.items.clear();
            } catch (Throwable e) {
            }
            notifyDataSetChanged();
            return;
        }
        if (this.items == null) {
            this.items = items;
            notifyDataSetChanged();
        } else {
            // The old list is cleared in place before the new reference replaces it. Anyone else
            // holding the old list sees it emptied, and passing the adapter's own list leaves it
            // empty.
            try {
                this.items.clear();
            } catch (Exception e) {
            }
            this.items = items;
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike replaceItems, a non-null list replaces the reference without clearing the old one.
     */
    public void setItems(List<T> items) {
        if (items == null) {
            this.items.clear();
            notifyDataSetChanged();
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public void setSpanSizeEnabled(boolean spanSizeEnabled){
        this.spanSizeEnabled = spanSizeEnabled;
    }

    public void setItemDragListener(OnListItemClickListener listener) {
        this.itemDragListener = listener;
    }

    public void setHeaderBinder(ItemBinder listener){
        this.headerBinder = listener;
    }

    public void setItemChildClickListener(OnListItemClickListener listener) {
        this.itemChildClickListener = listener;
    }

    /**
     * A null list becomes a fresh empty ArrayList, so the add methods can rely on items being
     * non-null from the start.
     */
    public BaseRecyclerAdapter(Context context, List<T> items) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        if(this.items == null){
            this.items = new ArrayList<>();
        }
        holders = new HashMap<>();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if(!spanSizeEnabled) return;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            // Header and footer positions get the grid's full span count, so each fills a whole
            // row; every other position takes one span.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    return (isHeader(position)||isFooter(position)) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder = new BindingViewHolder<>(DataBindingUtil.inflate
                (inflater,getLayoutId(viewType),parent,false));
        holders.put(viewType,holder);
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(BindingViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // In a staggered grid, only the item at layout position 0 is made full-span, whether or
        // not it is a header.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null
                && lp instanceof StaggeredGridLayoutManager.LayoutParams
                && holder.getLayoutPosition() == 0) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
    }

    /**
     * Number of rows before the first item; it turns list indices into adapter positions.
     */
    public abstract int getHeaderCount();

    public abstract boolean isHeader(int position);

    public abstract boolean isFooter(int position);

    public abstract int getLayoutId(int viewType);

    public abstract void putFooter(int key,int layoutId, Object data);

}
