/*
 * Binds a country-switch row: the label shows the value of an observable int, and a debounced
 * click on the ripple layout is forwarded to the bound SwitchCountryView. Setters and observable
 * changes set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears the
 * bits under the lock and updates only the views whose bits are set. Bit 0x1 tracks the selected
 * index, 0x2 the switch view and 0x4 a full invalidation.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class CountryLayoutBinding extends CountrySwitchBinding implements BindingClickListener.ClickCallback {

    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expressions to slots 2 to 4 of the five-slot array that
     * mapBindings fills.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hint_text, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * The five slots must cover every index used by sViewsWithIds and by the casts in the next
     * constructor.
     */
    public CountryLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CountryLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only selectedIndex, registered as field
        // 0, is watched.
        super(bindingComponent, root, 1
            , (com.elrotia.lite.view.CommonRippleLayout) bindings[0]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (com.elrotia.lite.view.TextViewNotPaddingView) bindings[4]
            , (com.elrotia.lite.view.TextViewNotPaddingView) bindings[1]
            );
        // Tags of the bound views are cleared once mapBindings has located them, and the root is
        // tagged so this binding can be found from it.
        this.rippleLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Leaves only the full-invalidation bit, replacing the all-ones starting value, so the
        // first executeBindings sets both the click listener and the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 alone already makes both update branches in
                // executeBindings run.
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
        // Ids 27 and 138 are this layout's variables; any other id returns false so the caller
        // knows it was not consumed.
        if (27 == variableId) {
            setSelectedIndex((androidx.databinding.ObservableInt) variable);
        }
        else if (138 == variableId) {
            setSwitchCountry((com.elrotia.lite.view.SwitchCountryView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedIndex(@Nullable androidx.databinding.ObservableInt SelectedIndex) {
        // Moves the observer to the new object as local field 0, so its later value changes reach
        // onFieldChange.
        updateRegistration(0, SelectedIndex);
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setSwitchCountry(@Nullable com.elrotia.lite.view.SwitchCountryView SwitchCountry) {
        // Only bit 0x2 is set, and executeBindings never tests it: the view is read when a click
        // arrives, so no view needs updating.
        this.mSwitchCountry = SwitchCountry;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
        // Field id 0 means the whole observable changed, which is how ObservableInt reports a new
        // value; it marks the label dirty, and any other id is ignored.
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
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setter running during the
        // update sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt selectedIndex = this.mSelectedIndex;
        android.view.View.OnClickListener mboundView01 = null;
        java.lang.String javaLangStringValueOfSelectedIndexGet = null;
        com.elrotia.lite.view.CommonRippleLayout mboundView00 = null;

        // Runs for 0x1 or 0x4: a null selectedIndex shows "0", and one holding 12 shows "12".
        if ((dirtyFlags & 0x5L) != 0) {



                    // read selectedIndex.get()
                    int selectedIndexGet = (selectedIndex != null) ? selectedIndex.get() : 0;


                    // read String.valueOf(selectedIndex.get())
                    javaLangStringValueOfSelectedIndexGet = java.lang.String.valueOf(selectedIndexGet);
        }
        // The click listener is attached only on full invalidation, since mCallback1 is final and
        // no setter changes it.
        if ((dirtyFlags & 0x4L) != 0) {
            mboundView00 = this.rippleLayout;
            mboundView01 = this.mCallback1;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setDebouncedClick(mboundView00, mboundView01);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.label, javaLangStringValueOfSelectedIndexGet);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elrotia.lite.view.SwitchCountryView switchCountry = this.mSwitchCountry;
        // switchCountry != null
        boolean switchCountryJavaLangObjectNull = false;



        // With no SwitchCountryView bound, the click is dropped without error.
        switchCountryJavaLangObjectNull = (switchCountry) != (null);
        if (switchCountryJavaLangObjectNull) {




            switchCountry.onSwitchClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
