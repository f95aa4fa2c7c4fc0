/*
 * Binds the switch country layout and tracks two variables: a SwitchCountryView and an
 * ObservableInt holding the selected index. Each setter stores its value, sets its bit (0x1 or
 * 0x2), notifies under the id that setVariable maps to it and requests a rebind. The selected
 * index is also watched, so a later change of its value sets 0x2 again through onFieldChange.
 * executeBindings takes and clears the mask and reads both variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.view.CommonRippleLayout;
import com.elrotia.lite.view.SwitchCountryView;
import com.elrotia.lite.view.TextViewNotPaddingView;

/**
 * Binding of layout view_switch_country: the flag and the name of the country in use, pressed to switch it.
 */
public class ViewSwitchCountryBindingImpl extends CountrySwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ripple_layout, 1);
        sViewsWithIds.put(R.id.ripple_touch, 2);
        sViewsWithIds.put(R.id.flag, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.label, 5);
    }

    private long mDirtyFlags = -1;

    public ViewSwitchCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids, numbered 1 to 5 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewSwitchCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which selectedIndex uses. The slots go in the
        // superclass's parameter order, 1, 3, 2, 4, 5, not in id order, so the flag image from
        // slot 3 comes before the ripple_touch layout from slot 2.
        super(bindingComponent, root, 1
                , (CommonRippleLayout) bindings[1]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (TextViewNotPaddingView) bindings[4]
                , (TextViewNotPaddingView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 sets both variable bits and 0x4, which no setter uses, so a full refresh stays
            // apart from variable changes.
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false; a value of the wrong type throws ClassCastException.
        if (138 == variableId) {
            setSwitchCountry((SwitchCountryView) variable);
        } else if (67 == variableId) {
            setSelectedIndex((ObservableInt) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSwitchCountry(@Nullable SwitchCountryView switchCountry) {
        this.mSwitchCountry = switchCountry;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setSelectedIndex(@Nullable ObservableInt selectedIndex) {
        // Registers the new ObservableInt at field slot 0 and stops listening to the previous one
        // before the field is stored; passing null only unregisters.
        updateRegistration(0, selectedIndex);
        this.mSelectedIndex = selectedIndex;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so a change to the selected index value sets bit
        // 0x2, and returning true lets the base class request a rebind. For example,
        // selectedIndex.set(2) arrives here with localFieldId 0; any other slot is ignored.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the mask under the lock pairs with the locked bit sets in the setters and
            // onFieldChange, so no bit set after this read is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SwitchCountryView switchCountry = mSwitchCountry;
        final ObservableInt selectedIndex = mSelectedIndex;
    }
}
