/*
 * Binds a home list item: a RelativeLayout root plus an ImageView found by the goodsImg id and
 * passed to the base class. The base is told of one observed local field. onFieldChange sends
 * changes on local field 0 to onChangeGoods, which sets bit 0x1 only for fieldId 0. setGoods and
 * setPosition discard their values, setHandler only stores the handler, and executeBindings writes
 * nothing to the views, so this class only tracks dirty state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.GoodsInfo;
import androidx.databinding.DataBindingComponent;

public class ItemHomeBindingImpl extends ItemHomeBinding {
    
    @Nullable
    public static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final  SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the image's id to slot 1 so mapBindings puts it at index 1, where the constructor
        // casts it to ImageView.
        sViewsWithIds.put(R.id.goodsImg, 1);
    }
    
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    
    public ItemHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the single field that onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (77 == variableId) {
            setGoods((com.elrotia.lite.bean.GoodsInfo) variable);
        }
        else if (106 == variableId) {
            setHandler((HomeView) variable);
        }
        else if (78 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The goods argument is dropped and nothing is registered for observation, so setVariable(77,
     * ...) returns true without affecting the views.
     */
    public void setGoods(@Nullable GoodsInfo Goods) {
    }
    public void setPosition(@Nullable Integer Position) {
    }
    public void setHandler(@Nullable HomeView Handler) {
        this.handler = Handler;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only one handled; any other id returns false.
            case 0 :
                return onChangeGoods((com.elrotia.lite.bean.GoodsInfo) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGoods(com.elrotia.lite.bean.GoodsInfo Goods, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true; any other property change on the goods
            // returns false and is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
    // The flags are cleared without being read, so a 0x1 set by onChangeGoods leads to no view
    // update.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
