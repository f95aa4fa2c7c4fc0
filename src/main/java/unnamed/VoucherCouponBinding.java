/*
 * Binds a voucher row that shows the voucher amount in a TextView, with a clickable root
 * LinearLayout. setVoucher and setView store their values, set dirty bits 0x1 and 0x2 and request
 * a rebind; invalidateAll sets 0x8. executeBindings writes the amount through a binding adapter on
 * a voucher change or a full invalidate, and attaches a debounced click only on a full invalidate.
 * A click calls onVoucherClick on the stored view if one is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.VoucherCouponHallListBean;
import com.elrotia.lite.view.GoodsVoucherView;
import androidx.databinding.DataBindingComponent;

public class VoucherCouponBinding extends AbstractVoucherCouponBinding implements BindingClickListener.ClickCallback {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	@Nullable
	public static final SparseIntArray sViewsWithIds = null;
	@NonNull
	public final LinearLayout rootLayout;
	@Nullable
	public final View.OnClickListener mCallback;
	/**
	 * Every bit starts set. The constructor's invalidateAll then replaces the value with 0x8, so
	 * the first pass both wires the click and writes the amount.
	 */
	public long mDirtyFlags = -1;
	
	public VoucherCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots are mapped: the root at 0 and the amount TextView at 1.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	
	public VoucherCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (TextView) bindings[1]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.tvAmount.setTag(null);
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
		// Unknown ids return false. A value of the wrong type for a known id throws
		// ClassCastException.
		if (77 == variableId) {
			setVoucher((VoucherCouponHallListBean) variable);
		}
		else if (106 == variableId) {
			setView((GoodsVoucherView) variable);
		}
		else if (78 == variableId) {
			setPosition((Integer) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	public void setVoucher(@Nullable VoucherCouponHallListBean Voucher) {
		this.mVoucher = Voucher;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(77);
		super.requestRebind();
	}
	
	public void setPosition(@Nullable Integer position) {
	}
	
	public void setView(@Nullable GoodsVoucherView View) {
		this.mView = View;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(106);
		super.requestRebind();
	}
	
	/**
	 * The voucher is not observed, so edits to its amount appear only after setVoucher is called
	 * again.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Flags are read and reset together under the lock, so a setter that races this pass keeps
		// its bit for the next one.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		VoucherCouponHallListBean Voucher = this.mVoucher;
		
		int VoucherAmount = 0;
		
		// With no voucher, 0 is passed to the adapter instead of an amount; for example, after
		// setVoucher(null) the row shows the adapter's output for 0.
		if ((dirtyFlags & 0x9L) != 0) {
			
			if (Voucher != null) {
				VoucherAmount = Voucher.amount;
			}
		}
		
		
		if ((dirtyFlags & 0x8L) != 0) {
			
			BindingAdapters.setDebouncedClick(this.rootLayout, mCallback);
		}
		if ((dirtyFlags & 0x9L) != 0) {
			
			BindingAdapters.setVoucherCountryUnit(this.tvAmount, VoucherAmount);
		}
	}
	
	@Override
	public final void onClick(int callbackArg_0, View callbackArg_1) {
		
		GoodsVoucherView View = this.mView;
		// A click with no view set does nothing. The view is read at click time, so setView does
		// not require the listener to be rebound.
		boolean presenterJavaLangObjectNull = (View) != (null);
		if (presenterJavaLangObjectNull) {
			View.onVoucherClick();
		}
	}
}
