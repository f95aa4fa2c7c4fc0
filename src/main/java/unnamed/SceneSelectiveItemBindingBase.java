/*
 * Declares one view reference and two bindable variables for a scene row. A subclass implements
 * the setters, and the getters just return what those setters stored.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.bean.SenceSelectivesListBean;

/**
 * Binding parent of layout item_sence_scene: a scene with its image, name and the list of its things.
 */
public abstract class SceneSelectiveItemBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Filled by the subclass's setItem and returned as is by getItem, so it stays null until an
     * item is set.
     */
    @Bindable
    protected SenceSelectivesListBean mItem;

    @Bindable
    protected OnListItemClickListener mHandler;

    protected SceneSelectiveItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(@Nullable SenceSelectivesListBean item);

    @Nullable
    public SenceSelectivesListBean getItem() {
        return mItem;
    }

    public abstract void setHandler(@Nullable OnListItemClickListener handler);

    @Nullable
    public OnListItemClickListener getHandler() {
        return mHandler;
    }

    /**
     * Unlike item and handler, the position has no field or getter here, so its value is kept only
     * by the subclass.
     */
    public abstract void setPosition(@Nullable Integer position);
}
