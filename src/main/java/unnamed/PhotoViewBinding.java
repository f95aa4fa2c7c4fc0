/*
 * Binds a layout holding a zoomable PhotoView and an index TextView, with no bound variables. The
 * static id table sends the two views to slots 1 and 2 of the three-slot array built by
 * mapBindings, with the root in slot 0, and the superclass receives them. Only invalidateAll sets
 * a dirty bit, and executeBindings just clears it, so no view is updated by this class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import androidx.databinding.DataBindingComponent;

public class PhotoViewBinding extends AbstractPhotoViewBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_photo_view, 1);
		sViewsWithIds.put(R.id.tv_img_index, 2);
	}
	@NonNull
	public final ConstraintLayout rootLayout;
	public long mDirtyFlags = -1;
	
	public PhotoViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	
	public PhotoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (PhotoView) bindings[1]
				, (TextView) bindings[2]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This keeps hasPendingBindings true until the next executeBindings pass clears the
			// flag.
			mDirtyFlags = 0x1L;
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
		// Every variable id is reported as set, although nothing is stored.
		boolean variableSet = true;
		return variableSet;
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
