/*
 * Binds a GoodsDetailsProcessListBean to one list row: its res value becomes the image resource
 * and its title becomes the text. Setters record which inputs changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * the values to the views. The constructor maps three views from the inflated root, clears their
 * tags and calls invalidateAll so the first pass writes every view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.GoodsDetailsProcessListBean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class GoodsDetailsProcessItemBinding extends AbstractGoodsDetailsProcessItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleView;

    public GoodsDetailsProcessItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root: slot 0 is the root layout, 1 the
        // image and 2 the title, as the casts in the other constructor read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public GoodsDetailsProcessItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing the flags inside the lock means a setter that runs during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsDetailsProcessListBean item = mItem;
        int itemRes0 = 0;
        java.lang.String itemTitle1 = null;

        // 9L is bit 0x1 (item) plus 0x8 (invalidateAll); a null item leaves resource 0 and a null
        // title, and both are still written to the views.
        if ((dirtyFlags & 9L) != 0) {
                if (item != null) {
                    // read item.res
                    itemRes0 = item.res;
                    // read item.title
                    itemTitle1 = item.title;
                }
        }

        if ((dirtyFlags & 9L) != 0) {
            BindingAdapters.setDisplayImageResource(this.imageView, itemRes0);
            TextViewBindingAdapter.setText(this.titleView, itemTitle1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id outside these three returns false, so the caller can tell the variable does not
        // belong to this layout.
        if (77 == variableId) {
            setItem((GoodsDetailsProcessListBean) variable);
        } else if (106 == variableId) {
            setListener((OnListItemClickListener) variable);
        } else if (78 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is never registered as observable here, so no field change reaches this
        // binding.
        return false;
    }

    @Override
    public void setItem(@Nullable GoodsDetailsProcessListBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
    }

    public void setListener(@Nullable OnListItemClickListener Listener) {
        this.mListener = Listener;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
