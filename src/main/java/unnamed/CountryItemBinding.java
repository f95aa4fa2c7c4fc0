/*
 * Binds one CountryInfo to a row of three views: the title text, a check image and a flag image
 * loaded through Glide. Setters store the value, OR a bit into mDirtyFlags under the object lock
 * and then ask for a rebind. executeBindings later takes and clears those bits and writes the
 * views. Bit 0x1 marks a new info and 0x8 marks a full refresh, so either one leads to the view
 * writes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.chad.library.R;
import com.elrotia.data.module.CountryInfo;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of one country on the welcome screen: its name, its flag, and the check when picked.
 */
public class CountryItemBinding extends CountryItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each id-only view to its slot in the bindings array that mapBindings fills:
        // checkbox goes to 1, flag to 2 and title to 3, with slot 0 left for the root, which is
        // why four slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.country_logo, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;
    @Nullable
    private CountryInfo mInfo;

    public CountryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CountryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3]);
        // This all-bits value lasts only until invalidateAll below, which replaces it with 0x8.
        this.mDirtyFlags = -1;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any per-variable bits. 0x8 alone still passes the
            // 0x9 test in executeBindings, so every view is rewritten from the current mInfo.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including 0x1 from setInfo, until executeBindings resets the flags
        // to 0.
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
        // Only ids 77, 106 and 78 are accepted; any other id returns false and leaves the binding
        // untouched.
        if (77 == variableId) {
            setInfo((CountryInfo) variable);
        } else if (106 == variableId) {
            setListener((OnListItemClickListener) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * setPosition discards its value. setListener stores its value but sets no dirty bit and
     * requests no rebind.
     */
    public void setInfo(@Nullable CountryInfo Info) {
        this.mInfo = Info;
        synchronized (this) {
            // Marks only the info bit, which the next executeBindings sees inside its 0x9 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setListener(@Nullable OnListItemClickListener Listener) {
        this.mListener = Listener;
    }

    public void setPosition(@Nullable Integer Position) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the same lock means a setter that runs during this pass
            // sets a fresh bit and schedules its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CountryInfo info = mInfo;
        // With a null info nothing is written, so the views keep what the last non-null info put
        // there. Example: a dirty value of 0x1 gives 0x1 & 0x9 = 0x1, so a fresh info refreshes
        // all three views.
        if ((dirtyFlags & 0x9L) != 0 && info != null) {
            this.title.setText(info.getName());
            // INVISIBLE rather than GONE keeps the check's space in the row, so the layout does
            // not shift when the checked state changes.
            this.checkbox.setVisibility(info.isCheck() ? View.VISIBLE : View.INVISIBLE);
            com.bumptech.glide.Glide.with(this.countryLogo).load(info.getFlag()).into(this.countryLogo);
        }
    }
}
