/*
 * Holds the list view of the picture and video chooser, plus the adapter and layout manager given
 * to it. A subclass stores each value through the abstract setters and pushes it to recyclerView.
 * The getters return the last value set, which may be null.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout view_video_pic_choose: the grid of pictures and videos chosen for a review.
 */
public abstract class ViewVideoPicChooseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected RecyclerView.Adapter mAdapter;

    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;

    protected ViewVideoPicChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * In ViewVideoPicChooseBindingImpl the value reaches recyclerView on the next binding pass,
     * not at once.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
}
