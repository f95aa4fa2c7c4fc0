/*
 * Binds one specification row. The name text comes from specs, and the divider is shown only when
 * index is non-zero. Setters set bits in mDirtyFlags (0x1 for index, 0x2 for specs, 0x4 for
 * everything), and executeBindings updates only the views whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.widget.flowlayout.TagFlowLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class SpecsItemBinding extends SpecsItemBindingBase {

    /**
     * The included layouts; there are none.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts mIn = null;

    /**
     * Views with an id that are bound without expressions.
     */
    @Nullable
    public static final SparseIntArray mViews = new SparseIntArray();

    static {
        // Slot 3 is the flow view, which has an id but no bound expression.
        mViews.put(R.id.flow, 3);
    }
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View divider;

    public SpecsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, and the second constructor reads them by index: 0
        // container, 1 divider, 2 name, 3 flow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, mIn, mViews));
    }
    public SpecsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (TagFlowLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit so that the first pass updates both the divider and the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 78 goes to setIndex and 77 to setSpecs. Other ids return false, and a wrong type
        // fails at the cast.
        if (78 == variableId) {
            setIndex((Integer) variable);
        }
        else if (77 == variableId) {
            setSpecs((GoodsDetailsInfo.SpecsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpecs(@Nullable GoodsDetailsInfo.SpecsBean Specs) {
        this.specs = Specs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setIndex(@Nullable Integer Index) {
        this.index = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every call falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer Index = index;
        GoodsDetailsInfo.SpecsBean Specs = specs;
        String specsName = null;
        boolean specsIndexviewGoneInt0viewVisible = false;
        int viewGoneInt0viewVisible = 0;

        // 0x5 is index (0x1) or full invalidation (0x4), the only inputs to the divider
        // visibility.
        if ((dirtyFlags & 0x5L) != 0) {
                    // safeUnbox turns a null index into 0, which hides the divider.
                    specsIndexviewGoneInt0viewVisible = ViewDataBinding.safeUnbox(Index) != 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(specsIndexviewGoneInt0viewVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                    // For example, index 0 gives GONE, so the first row has no divider line, while
                    // index 2 gives 0 (VISIBLE).
                    viewGoneInt0viewVisible = ((specsIndexviewGoneInt0viewVisible) ? (0) : (View.GONE));
        }
        // 0x6 is specs (0x2) or full invalidation (0x4). A null specs leaves the name text null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (Specs != null) {
                    // read specs.name
                    specsName = Specs.name;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.divider.setVisibility(viewGoneInt0viewVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.name, specsName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): specs
        flag 2 (0x4L): null
        flag 3 (0x8L): index != 0 ? 0 : (View.GONE)
        flag 4 (0x10L): index != 0 ? 0 : (View.GONE)
    flag mapping end*/
}
