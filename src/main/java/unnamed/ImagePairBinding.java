/*
 * Binds a layout whose root is a ConstraintLayout holding two ImageViews, with no bindable
 * variables. A dirty-flag word, read and written under a lock on this binding, tracks whether a
 * rebind is pending. The constructor calls invalidateAll to schedule one, and executeBindings
 * clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImagePairBinding extends ImagePairBindingBase {
	
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	
	static {
		sViewsWithIds.put(R.id.front_iv, 1);
		sViewsWithIds.put(R.id.back_iv, 2);
	}
	// views
	@NonNull
	public final ConstraintLayout constraintLayout;
	
	/**
	 * Starts with every bit set, so hasPendingBindings reports true until executeBindings clears
	 * it. invalidateAll narrows it to the single bit 0x1.
	 */
	public long mDirtyFlags = -1L;
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	public ImagePairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Maps 3 views: index 0 is the root layout, and sViewsWithIds places front_iv at 1 and
		// back_iv at 2, matching the casts below.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	
	public ImagePairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageView) bindings[1]
				, (ImageView) bindings[2]
		);
		this.constraintLayout = (ConstraintLayout) bindings[0];
		this.constraintLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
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
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
