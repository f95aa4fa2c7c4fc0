/*
 * Binds a list row whose root LinearLayout is the only mapped view, holding a bean, a click
 * listener and a position. Each setter stores its value, flags it in mDirtyFlags and requests a
 * rebind. The bean is also observed, so its change notifications with field id 0 mark it dirty
 * again. executeBindings acts only on the full-invalidate bit, attaching a debounced click to the
 * root. Each click forwards the current bean and position to the listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.MultiPicChooseBean;
import androidx.databinding.DataBindingComponent;

public class MultiPicChooseBinding extends AbstractMultiPicChooseBinding implements BindingClickListener.ClickCallback {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	@Nullable
	public static final SparseIntArray sViewsWithIds = null;
	@NonNull
	public final LinearLayout rootLayout;
	@Nullable
	public final View.OnClickListener mCallback;
	/**
	 * Bits are 0x1 bean, 0x2 listener, 0x4 position and 0x8 full invalidate. Every bit starts set
	 * until the constructor's invalidateAll replaces the value with 0x8.
	 */
	public long mDirtyFlags = -1;
	
	public MultiPicChooseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// One view slot is mapped, and it holds the root layout.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	
	public MultiPicChooseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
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
		// Unknown variable ids return false. A value of the wrong type for a known id throws
		// ClassCastException.
		if (77 == variableId) {
			setBean((MultiPicChooseBean) variable);
		}
		else if (106 == variableId) {
			setListener((OnListItemClickListener) variable);
		}
		else if (78 == variableId) {
			setPosition((Integer) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	public void setBean(@Nullable MultiPicChooseBean Bean) {
		// Registers the bean in observation slot 0, which onFieldChange routes to onBeanChanged.
		updateRegistration(0, Bean);
		this.mBean = Bean;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(77);
		super.requestRebind();
	}
	
	public void setPosition(@Nullable Integer position) {
		this.mPosition = position;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(78);
		super.requestRebind();
	}
	
	public void setListener(@Nullable OnListItemClickListener Listener) {
		this.mListener = Listener;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(106);
		super.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onBeanChanged((MultiPicChooseBean) object, fieldId);
				
			}

		}
		return false;
	}
	
	public final boolean onBeanChanged(MultiPicChooseBean Bean, int fieldId) {
		// Only field id 0 dirties the bean; any other field id is reported as unhandled.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Flags are snapshotted and cleared under the lock, so a setter running during binding
			// leaves its bit for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		
		// Only a full invalidate attaches the click handler. Bean, listener or position changes
		// rebind without touching any view, because their values are read at click time.
		if ((dirtyFlags & 0x8L) != 0) {
			
			BindingAdapters.setDebouncedClick(this.rootLayout, mCallback);
		}
	}
	
	@Override
	public final void onClick(int callbackArg_0, View callbackArg_1) {
		
		MultiPicChooseBean Bean = this.mBean;
		OnListItemClickListener Listener = this.mListener;
		Integer position = this.mPosition;
		// With no listener the click is ignored. The position may still be null when it is passed
		// on.
		boolean presenterJavaLangObjectNull = (Listener) != (null);
		
		
		if (presenterJavaLangObjectNull) {
			
			Listener.onItemClick(position, Bean);
		}
	}
}
