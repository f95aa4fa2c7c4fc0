/*
 * Binds the recommendation section of the goods details page: a title text, a loading layout and a
 * recycler view, spread over several root views. There are no variables and no observed objects. A
 * binding pass therefore only clears the single pending bit that invalidateAll sets.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.widgets.loading.LoadingPartLayout;
import androidx.databinding.DataBindingComponent;

public class LayoutDetailsRecommendBindingImpl extends DetailsRecommendBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	@Nullable
	public static final SparseIntArray sViewsWithIds = null;
	public long mDirtyFlags = -1;
	
	public LayoutDetailsRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
		// Three tagged views, indexed 0 to 2, are mapped across all the roots.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	
	public LayoutDetailsRecommendBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
		super(bindingComponent, root[0], 0
				, (LoadingPartLayout) bindings[1]
				, (RecyclerView) bindings[2]
				, (TextView) bindings[0]
		);
		this.loading.setTag(null);
		// This view keeps a fixed string tag, unlike the other views, whose binding tags are
		// cleared to null.
		this.rvRecommend.setTag("InterceptRequestLayout");
		this.textView.setTag(null);
		// Tags each root in the array so the binding can be found from any of them.
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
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
		boolean variableSet = true;
		// Reports every variable id as accepted, though none is stored.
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
