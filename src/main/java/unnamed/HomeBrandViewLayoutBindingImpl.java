/*
 * Binds a home brand block whose only live wiring is a debounced click on the more layout, which
 * is forwarded to the HomeBrandView set as a variable. Setting the brand view only stores it and
 * raises bit 0x1. executeBindings tests just bit 0x2, which invalidateAll sets, so the listener is
 * attached on each full invalidate. The brand view is read only when the click happens.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.view.HomeBrandView;
import androidx.databinding.DataBindingComponent;

/**
 * Clicks on moreLayout go through BindingClickListener with source id 1 and are forwarded to brandView.
 */
public class HomeBrandViewLayoutBindingImpl extends HomeBrandViewLayoutBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as all ones so nothing counts as bound; the constructor's invalidateAll narrows it to
     * 0x2.
     */
    public long mDirtyFlags = -1L;
    static {
        // title_layout and line have no expressions and are found by id in slots 2 and 3;
        // moreLayout at slot 1 and the root at 0 are found by their layout tags.
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.line, 3);
    }
    // views
    @NonNull
    public final FrameLayout mRoot;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public HomeBrandViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public HomeBrandViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 3 as the RecyclerView, slot 2 as the TextView and slot 1 as the more
        // LinearLayout, with 0 observable fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.moreLayout.setTag(null);

        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        // Comes after mCallback is created because the first bind attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // 138 is the only variable id this layout accepts; anything else returns false.
        if (138 == variableId) {
            setBrandView((HomeBrandView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrandView(@Nullable HomeBrandView BrandView) {
        this.brandView = BrandView;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true but causes no view work, since the click
            // handler reads brandView itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate reattaches the click; a brand view change alone skips this.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setDebouncedClick(this.moreLayout, mCallback);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        boolean brandViewJavaLangObjectNull = false;
        // brandView
        com.elrotia.lite.view.HomeBrandView brandView = this.brandView;
        // brandView != null
        brandViewJavaLangObjectNull = (brandView) != (null);
        // Clicks that arrive before a brand view is set are ignored.
        if (brandViewJavaLangObjectNull) {

            brandView.onMoreClick();
        }
    }
}
