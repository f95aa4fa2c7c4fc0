/*
 * Binds a sub-reply row whose root ConstraintLayout holds a divider line, a checkbox, an image and
 * several text views, and it carries no data variables. The public constructor collects the views
 * into a ten-slot array. The second constructor hands slots 1 to 9 to the base class, keeps slot 0
 * as the root, and marks the binding dirty. executeBindings only resets that dirty state, since
 * nothing is written into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import androidx.databinding.DataBindingComponent;

public class ItemCommentDetailsSubReplyListBindingImpl extends ItemCommentDetailsSubReplyListBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.view_down_line, 1);
		sViewsWithIds.put(R.id.checkbox, 2);
		sViewsWithIds.put(R.id.tv_red, 3);
		sViewsWithIds.put(R.id.text_name, 4);
		sViewsWithIds.put(R.id.text_selected_variation, 5);
		sViewsWithIds.put(R.id.text_price_original, 6);
		sViewsWithIds.put(R.id.text_remarks, 7);
		sViewsWithIds.put(R.id.text_price, 8);
		sViewsWithIds.put(R.id.tv_red_remark, 9);
	}
	/**
	 * Starts with every bit set, and the constructor's invalidateAll then sets it to 0x1.
	 * hasPendingBindings is true for any nonzero value.
	 */
	public long mDirtyFlags = -1L;
	// views
	@NonNull
	public final ConstraintLayout rootLayout;

	public ItemCommentDetailsSubReplyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	public ItemCommentDetailsSubReplyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The arguments follow the base constructor's parameter order, not slot order. Editing the
		// id table therefore means updating both the indexes and the casts here.
		super(bindingComponent, root, 0, (TextView) bindings[9], (MaterialCheckBox) bindings[7], (ImageView) bindings[2], (TextView) bindings[5],
				(TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[8], (View) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		boolean variableSet = true;
			return variableSet;
	}

	/**
	 * No observable fields are bound, so no field change can trigger a rebind.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/* flag mapping
		flag 0 (0x1L): null
	flag mapping end*/
}
