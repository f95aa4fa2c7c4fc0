/*
 * Binds a time-option list item. Setters record the option, a presenter and a position and request
 * a rebind. executeBindings puts the option text into the text view, and a tap on the image view
 * calls the presenter with the option and position. Dirty bits are 0x1 option, 0x2 presenter, 0x4
 * position and 0x8 full refresh, and they are read and cleared under the instance lock. Presenter
 * and position changes rebind nothing, because onClick reads them at tap time.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class TimeOptionItemBinding extends TimeOptionBindingBase implements BindingClickListener.ClickCallback {@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
public static final SparseIntArray sViewsWithIds;
static {
sViewsWithIds = null;
}
// views
@NonNull
public final android.widget.LinearLayout rootLayout;
@NonNull
public final android.widget.TextView timeTextView;
// listeners
@Nullable
public final android.view.View.OnClickListener clickListener1;
// Dirty flag
public  long mDirtyFlags = -1L;

public TimeOptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: index 0 is the root layout, 1 the image view and 2 the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
}
public TimeOptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.imageView.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.timeTextView = (android.widget.TextView) bindings[2];
    this.timeTextView.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener1 = new BindingClickListener(this, 1);
    // Full refresh, so the first pass sets the text and attaches the click listener.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // Replaces the initial -1 with 0x8, which matches both the 0x9 text mask and the 0x8
            // listener mask.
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
    // Any other id returns false, telling the caller this layout lacks that variable.
    if (77 == variableId) {
        setTimeOption((com.elrotia.lite.bean.OrderTimeFrameBean.TimeOptionsBean) variable);
    }
    else if (106 == variableId) {
        setPresenter((OrderPreDetailsHandler) variable);
    }
    else if (78 == variableId) {
        setPosition((java.lang.Integer) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

public void setTimeOption(@Nullable com.elrotia.lite.bean.OrderTimeFrameBean.TimeOptionsBean TimeOption) {
    this.mTimeOption = TimeOption;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
}
public void setPosition(@Nullable java.lang.Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
}
public void setPresenter(@Nullable OrderPreDetailsHandler Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
}

@Override
public void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so a setter called mid-pass does not lose its bit.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        com.elrotia.lite.bean.OrderTimeFrameBean.TimeOptionsBean timeOption = mTimeOption;
        java.lang.String timeOptionText = null;

    // A changed option (0x1) or a full refresh (0x8) reloads the text; a null option sets the text
    // to null.
    if ((dirtyFlags & 0x9L) != 0) {


        if (timeOption != null) {
            // read timeOption.text
            timeOptionText = timeOption.text;
        }
    }
    // The listener goes on the image view, not the root, and only on a full refresh.
    if ((dirtyFlags & 0x8L) != 0) {

        BindingAdapters.setDebouncedClick(this.imageView, this.clickListener1);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        TextViewBindingAdapter.setText(this.timeTextView, timeOptionText);
    }
}
// callback impls
@Override
public final void onClick(int callbackId, android.view.View callbackArg_0) {

    com.elrotia.lite.bean.OrderTimeFrameBean.TimeOptionsBean timeOption = mTimeOption;
    // presenter != null
    boolean presenterInt0 = false;
    OrderPreDetailsHandler presenter = mPresenter;
    java.lang.Integer position = mPosition;


    // presenter != null
    presenterInt0 = (presenter) != (null);

    // There is one listener, so callbackId is not checked; a null option or position is passed
    // through, and only a null presenter skips the call.
    if (presenterInt0) {


            presenter.onTimeOptionSelected(timeOption, position);
    }
}
}
