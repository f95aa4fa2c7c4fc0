/*
 * Binds a goods-details layout whose root LinearLayout holds an expandable arrow view and a
 * RecyclerView, both handed to the base class. No view takes values from bound data.
 * executeBindings only clears the dirty flags, and a change reported on the details object only
 * marks bit 0x1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GoodsDetailsBinding extends GoodsDetailsBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public GoodsDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
    public GoodsDetailsBinding(DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
		// 1 is the count of observable local fields. Slot 0 is the details object that
		// onFieldChange handles.
		super(bindingComponent, root, 1
			, (com.elrotia.lite.view.ArrowExpandableView) bindings[1]
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			);
		this.mboundView1 = (android.widget.LinearLayout) bindings[0];
		this.mboundView1.setTag(null);
		setRootTag(root);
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
		if (77 == variableId) {
			setGoodsDetails((com.elrotia.lite.bean.GoodsDetailsInfo) variable);
		}
		else if (78 == variableId) {
			setIndex((java.lang.Integer) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

    public void setGoodsDetails(@Nullable com.elrotia.lite.bean.GoodsDetailsInfo GoodsDetails) {}
    public void setIndex(@Nullable java.lang.Integer Index) {}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Local field 0 is the details object. Any other id returns false, so no rebind is
				// requested.
				return onChangeDetails((com.elrotia.lite.bean.GoodsDetailsInfo) object, fieldId);
		}
		return false;
	}
	public final boolean onChangeDetails( com.elrotia.lite.bean.GoodsDetailsInfo Details, int fieldId) {
		// Field id 0 means the whole object changed. Every other property id is ignored.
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
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;

	static {
		sIncludes = null;
		// Maps two layout ids to binding slots 1 and 2, which are the views passed to the base
		// constructor. Slot 0 is the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362460, 1);
		sViewsWithIds.put(2131363009, 2);
	}
}
