/*
 * Binds a home item layout whose root FrameLayout wraps one HomeBrandView and has no binding
 * expressions or variables. setVariable reports every id as accepted without storing anything.
 * executeBindings only clears the dirty flags that invalidateAll set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeItemBrandBindingImpl extends HomeItemBrandBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public HomeItemBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Uses two slots: the root FrameLayout at 0 and, at 1, the view registered by id in the
		// static block.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
    public HomeItemBrandBindingImpl(DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
		// Zero observable local fields, so onFieldChange has no case to handle and always returns
		// false.
		super(bindingComponent, root, 0
			, (com.elrotia.lite.view.HomeBrandView) bindings[1]
			);
		this.mboundView0 = (android.widget.FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0x1 only marks a pending bind for hasPendingBindings; executeBindings does no
			// view work for it.
			mDirtyFlags = 0x1L;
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
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The single id-mapped view lands in slot 1, the slot the constructor casts to
		// HomeBrandView.
		sViewsWithIds.put(2131361939, 1);
	}
}
