/*
 * Drives one selectable row of a list. executeBindings copies the bean's text into the title and
 * its isCheck flag into the check image. A debounced click on the row layout reaches onClick,
 * which passes the current position and bean to the listener. Setters only store a value, set a
 * dirty bit and schedule a rebind. The views change later in executeBindings, which reads and
 * clears the bits under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrotia.lite.bean.AfterSalesChooseBean;

/**
 * Binds one choice row: title and checked state come from an AfterSalesChooseBean, and a row click
 * goes to an OnListItemClickListener with the position. Dirty bits are 0x1 bean, 0x2 listener, 0x4
 * position and 0x8 full rebind.
 */
public class AfterSalesChooseBinding extends AfterSalesChooseBindingBase implements unnamed.BindingClickListener.ClickCallback {

    /**
     * With no included layouts and no id-only views, mapBindings fills its three slots only from
     * the row layout, the title and the check image.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    // views
    @NonNull
    public final LinearLayout mboundView8;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView checkImage;

    public AfterSalesChooseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
    public AfterSalesChooseBinding(DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
		super(bindingComponent, root, 0
			);
		this.mboundView8 = (android.widget.LinearLayout) bindings[0];
		this.mboundView8.setTag(null);
		this.titleText = (TextView) bindings[1];
		this.titleText.setTag(null);
		this.checkImage = (ImageView) bindings[2];
		this.checkImage.setTag(null);
		setRootTag(root);
		// listeners
		mCallback15 = new unnamed.BindingClickListener(this, 1);
		// Starts with only the full-rebind bit, so the first executeBindings attaches the click
		// listener and fills the title and the check image.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x8L;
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
		// Any other id returns false, so the caller can tell the variable belongs to no field
		// here. A value of the wrong class fails its cast with ClassCastException.
		if (77 == variableId) {
			setChooseBean((com.elrotia.lite.bean.AfterSalesChooseBean) variable);
		}
		else if (106 == variableId) {
			setListener((OnListItemClickListener) variable);
		}
		else if (78 == variableId) {
			setPosition((java.lang.Integer) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

    public void setChooseBean(@Nullable AfterSalesChooseBean ChooseBean) {
		this.mChooseBean = ChooseBean;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(77);
		super.requestRebind();
	}

    /**
     * Position and listener are read only in onClick, at click time. Their bits (0x4 and 0x2) are
     * in no executeBindings mask and never change a view.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
		this.mPosition = Position;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(78);
		super.requestRebind();
	}

    public void setListener(@Nullable OnListItemClickListener Listener) {
		this.mListener = Listener;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(106);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are copied and zeroed in one locked step. A setter that runs during the
			// pass sets a fresh bit and schedules another pass, so its change is not lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.elrotia.lite.bean.AfterSalesChooseBean chooseBean = mChooseBean;
		java.lang.String chooseBeanText = null;
		boolean chooseBeanIsCheck = false;

		if ((dirtyFlags & 0x8L) != 0) {
			BindingAdapters.setDebouncedClick(this.mboundView8, mCallback15);
		}
        // Mask 0x9 is the bean bit or the full rebind. A null bean leaves a null title and an
        // unselected image, for example after setChooseBean(null).
        if ((dirtyFlags & 0x9) != 0) {
            if (chooseBean != null) {
                // read chooseBean.text
                chooseBeanText = chooseBean.text;
                // read chooseBean.isCheck
                chooseBeanIsCheck = chooseBean.isCheck;
            }

            TextViewBindingAdapter.setText(this.titleText, chooseBeanText);
            BindingAdapters.setImageViewSelected(this.checkImage, chooseBeanIsCheck);
        }
	}

	@Override
	public final void onClick(int sourceId , android.view.View callbackArg_0) {
		// All three fields are read when the click happens. A null listener drops the click, and a
		// null position is passed on as null.
		java.lang.Integer position = mPosition;
		OnListItemClickListener listener = mListener;
		com.elrotia.lite.bean.AfterSalesChooseBean chooseBean = mChooseBean;
		// listener != null
		boolean listenerJavaLangObjectNull = false;



		listenerJavaLangObjectNull = (listener) != (null);
		// listener != null
		if (listenerJavaLangObjectNull) {




			listener.onItemClick(position, chooseBean);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
