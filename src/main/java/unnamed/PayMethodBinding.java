/*
 * Binds a payment-method row: an icon chosen by the method's availability, its name and name
 * suffix, and a channel view whose visibility follows the method's default flag and id.
 * setPayMethod, setPresenter and setSelectedId store their values and set dirty bits 0x1, 0x2 and
 * 0x4; invalidateAll sets 0x8. executeBindings refreshes the four child views when 0x1 or 0x8 is
 * set (mask 0x9), and attaches a debounced click to the root only on 0x8. Clicks pass the current
 * method and selected id to the presenter.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.PayMethodBean;
import com.elrotia.lite.view.PayChannelView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class PayMethodBinding extends AbstractPayMethodBinding implements BindingClickListener.ClickCallback {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	@Nullable
	public static final SparseIntArray sViewsWithIds = null;
	@NonNull
	public final RelativeLayout rootLayout;
	@Nullable
	public final View.OnClickListener mCallback;
	public long mDirtyFlags = -1;
	
	public PayMethodBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five view slots are mapped: root at 0, icon at 1, name at 2, suffix at 3 and channel
		// view at 4, matching the casts below.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	
	public PayMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageView) bindings[1]
				, (PayChannelView) bindings[4]
				, (TextView) bindings[2]
				, (TextView) bindings[3]
		);
		this.ivIcon.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.payChannelView.setTag(null);
		this.tvName.setTag(null);
		this.tvNameSuffix.setTag(null);
		setRootTag(root);
		mCallback = new BindingClickListener(this, 1);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x8L;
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
		if (77 == variableId) {
			setPayMethod((PayMethodBean) variable);
		}
		else if (106 == variableId) {
			setPresenter((OrderPreDetailsHandler) variable);
		}
		else if (78 == variableId) {
			setSelectedId((Integer) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	public void setPayMethod(@Nullable PayMethodBean PayMethod) {
		this.mPayMethod = PayMethod;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(77);
		super.requestRebind();
	}
	
	public void setSelectedId(@Nullable Integer selectedId) {
		this.mSelectedId = selectedId;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(78);
		super.requestRebind();
	}
	
	public void setPresenter(@Nullable OrderPreDetailsHandler Presenter) {
		this.mPresenter = Presenter;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(106);
		super.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The method bean is never registered for observation, so changes inside it show only
		// after setPayMethod is called again.
		return false;
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		PayMethodBean payMethod = this.mPayMethod;
		
		boolean payMethodDefault;
		String payMethodNameSuffix;
		String payMethodName;
		Drawable payMethodAvailableDrawable;
		
		// A null method reads as not default, availability 0 and null texts. The icon therefore
		// gets the second resource and the channel view is hidden.
		if ((dirtyFlags & 0x9L) != 0) {
			int payMethodAvailable;
			if (payMethod != null) {
				payMethodDefault = payMethod.isDefault;
				payMethodAvailable = payMethod.available;
				payMethodNameSuffix = payMethod.nameSuffix;
				payMethodName = payMethod.name;
			}
			else {
				payMethodName = null;
				payMethodNameSuffix = null;
				payMethodDefault = false;
				payMethodAvailable = 0;
			}
			// Bits 0x10 through 0x200 are derived during this pass from the method's values and
			// only steer the later checks. They are never stored back into mDirtyFlags.
			if ((dirtyFlags & 0x9L) != 0) {
				if (payMethodDefault) {
					dirtyFlags |= 0x80L;
				}
				else {
					dirtyFlags |= 0x40L;
				}
			}
			// Only an availability of exactly 1 selects the first drawable; 0, 2 or any other
			// value selects the second.
			boolean payMethodAvailableInt1 = payMethodAvailable == 1;
			if ((dirtyFlags & 0x9L) != 0) {
				if (payMethodAvailableInt1) {
					dirtyFlags |= 0x20L;
				}
				else {
					dirtyFlags |= 0x10L;
				}
			}
			payMethodAvailableDrawable = AppCompatResources.getDrawable(this.ivIcon.getContext(), payMethodAvailableInt1 ?
					2131231842 :
					2131231601);
		}
		else {
			payMethodName = null;
			payMethodAvailableDrawable = null;
			payMethodNameSuffix = null;
			payMethodDefault = false;
		}
		// The channel view is shown only for the default method whose id is not 2
		boolean payMethodIdNot2 = false;
		// 0x80 is set only when the method is default, so the id comparison runs just then. For
		// example, isDefault true with id 5 gives true, and with id 2 gives false; a non-default
		// method keeps false.
		if ((dirtyFlags & 0x80L) != 0) {
			payMethodIdNot2 = (payMethod != null ? payMethod.id : 0) != 2;
		}
		
		int payChannelVisibility = 0;
		if ((dirtyFlags & 0x9L) != 0) {
			boolean payMethodDefaultPayMethodIdNot2 = payMethodDefault && payMethodIdNot2;
			if ((dirtyFlags & 0x9L) != 0) {
				if (payMethodDefaultPayMethodIdNot2) {
					dirtyFlags |= 0x200L;
				}
				else {
					dirtyFlags |= 0x100L;
				}
			}
			payChannelVisibility = payMethodDefaultPayMethodIdNot2 ? View.VISIBLE : View.GONE;
		}
		if ((dirtyFlags & 0x9L) != 0) {
			
			ImageViewBindingAdapter.setImageDrawable(this.ivIcon, payMethodAvailableDrawable);
			this.payChannelView.setVisibility(payChannelVisibility);
			TextViewBindingAdapter.setText(this.tvName, payMethodName);
			TextViewBindingAdapter.setText(this.tvNameSuffix, payMethodNameSuffix);
		}
		// Click wiring depends only on a full invalidate. Presenter or selected-id changes need no
		// view update, because onClick reads those fields when the click happens.
		if ((dirtyFlags & 0x8L) != 0) {
			
			BindingAdapters.setDebouncedClick(this.rootLayout, mCallback);
		}
	}
	
	@Override
	public final void onClick(int callbackArg_0, View callbackArg_1) {
		
		PayMethodBean payMethod = this.mPayMethod;
		OrderPreDetailsHandler presenter = this.mPresenter;
		Integer selectedId = this.mSelectedId;
		// Without a presenter the click is dropped. The method and the selected id may be null
		// when passed on.
		boolean presenterJavaLangObjectNull = (presenter) != (null);
		
		
		if (presenterJavaLangObjectNull) {
			
			presenter.onPayMethodSelected(payMethod, selectedId);
		}
	}
}
