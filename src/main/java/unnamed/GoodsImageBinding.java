/*
 * Binds an image view inside a linear layout to a GoodsInfo object's image string through
 * BindingAdapters.setDisplayImageRadius. setGoodsInfo stores the object, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the instance lock and pushes
 * the image when bit 0x1 or the full-invalidation bit 0x8 is set. The goods object is observed in
 * slot 0, so its whole-object change notifications also mark it dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GoodsImageBinding extends ImageBindingBase {

    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView imageView;

    public GoodsImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 2 views: index 0 the root linear layout and index 1 the image view, matching
        // the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public GoodsImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observable slot count passed to the base; slot 0 holds the goods object.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags are cleared after lookup, the root is tagged, and invalidateAll schedules the first
        // binding pass.
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests mask 0x9, so this bit alone makes the image bind once,
                // even with null goods.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than the three handled, telling the caller this layout
        // has no such variable.
        if (77 == variableId) {
            setGoodsInfo((com.elrotia.lite.bean.GoodsInfo) variable);
        }
        else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        }
        else if (78 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsInfo(@Nullable com.elrotia.lite.bean.GoodsInfo GoodsInfo) {
        // Moves the slot 0 observer from any previous goods object to the new one before it is
        // stored.
        updateRegistration(0, GoodsInfo);
        this.goodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setPresenter(@Nullable OnListItemClickListener Presenter) {
        // Only stored: no dirty bit or rebind, because executeBindings never reads it.
        this.presenter = Presenter;
    }
    /**
     * Empty body, so the position value is dropped.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoods((com.elrotia.lite.bean.GoodsInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the goods dirty; a change reported for a single named property returns
     * false and triggers nothing.
     */
    public final boolean onChangeGoods(com.elrotia.lite.bean.GoodsInfo GoodsInfo, int fieldId) {
        // field id 0 means every property of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying then zeroing under the lock means a setter that runs during binding sets bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrotia.lite.bean.GoodsInfo goodsInfo = this.goodsInfo;
        java.lang.String goodsInfoImage = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // Null goods leaves the image string null, and that null is still passed to the
                // adapter.
                if (goodsInfo != null) {
                    // read goodsInfo.image
                    goodsInfoImage = goodsInfo.getImage();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.setDisplayImageRadius(this.imageView, goodsInfoImage);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
