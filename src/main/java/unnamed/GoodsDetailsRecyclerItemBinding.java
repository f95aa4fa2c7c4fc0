/*
 * Binds one goods-details list item: an image shown from the bean's content, and a root layout
 * whose click reports the item's position and bean to the recycler view. Each setter stores its
 * variable, marks a dirty bit under the instance lock, notifies the property id and asks for a
 * rebind. executeBindings later takes and clears those bits and updates only the views they cover.
 * Clicks arrive through onClick, which reads the current fields rather than values cached at bind
 * time.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.GoodsDetailsRecyclerListBean;
import com.elrotia.lite.view.GoodsDetailsRecyclerView;
import androidx.databinding.DataBindingComponent;

public class GoodsDetailsRecyclerItemBinding extends ItemGoodsDetailsContentImageBinding implements BindingClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout mRoot;
    @Nullable
    public final View.OnClickListener mClickListener;
    /**
     * Dirty bits are 0x1 bean, 0x2 recycler view, 0x4 position and 0x8 full invalidation. The
     * value starts with all bits set until the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public GoodsDetailsRecyclerItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Maps two views out of the inflated layout, the root at index 0 and the image at index 1,
        // then hands them to the array constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Fields are read at click time, so the latest recycler view, position and bean are used even
     * though changing the last two updates no view in executeBindings. With no recycler view the
     * click is ignored.
     */
    @Override
    public final void onClick(int variableId, View callbackArg) {
        // localize variables for thread safety
        // bean
        GoodsDetailsRecyclerListBean bean = mBean;
        // recyclerView
        GoodsDetailsRecyclerView recyclerView = mRecyclerView;
        // position
        Integer position = mPosition;
        // recyclerView != null
        boolean recyclerViewJavaLangObjectNull = false;


        recyclerViewJavaLangObjectNull = (recyclerView) != (null);
        if (recyclerViewJavaLangObjectNull) {


            recyclerView.onItemClick(position, bean);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the bits under the lock means a setter running during this
        // pass marks a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bean
        GoodsDetailsRecyclerListBean bean = mBean;

        // bean.content
        String beanContent = null;

        // Mask 0x9 means a new bean or a full invalidation. A null bean leaves the content null,
        // and that null is still passed to the image adapter.
        if ((dirtyFlags & 0x9L) != 0 && bean != null) {
            // read bean.content
            beanContent = bean.content;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setDisplayScreenWidthImage(this.mImage, beanContent);
        }
        // The click listener is created once in the constructor, so it is attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebouncedClick(this.mRoot, mClickListener);
        }
    }

    public void setBean(@Nullable GoodsDetailsRecyclerListBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 77 is the same id that setVariable maps to the bean.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setRecyclerView(@Nullable GoodsDetailsRecyclerView RecyclerView) {
        this.mRecyclerView = RecyclerView;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 77, 106 and 78 match the ids the three setters notify. Any other id returns false
        // and changes nothing.
        if (77 == variableId) {
            setBean((GoodsDetailsRecyclerListBean) variable);
        } else if (106 == variableId) {
            setRecyclerView((GoodsDetailsRecyclerView) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public GoodsDetailsRecyclerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass receives the image, which is mapped view index 1.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        // The tags used to locate views during mapping are cleared once the views are held in
        // fields.
        this.mImage.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new BindingClickListener(this, 1);
        // Only bit 0x8 is set, but it is enough for the first pass to bind both the image and the
        // click listener.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,
                                 int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

}
