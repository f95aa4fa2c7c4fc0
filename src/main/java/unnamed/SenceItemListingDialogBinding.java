/*
 * Binds a listing dialog layout: mapBindings fills four view slots, and the constructor hands
 * three of them to the superclass. A dirty-flag bitmask records which variables changed since the
 * last pass. setTitle and setDialogFragment set bits and request a rebind. executeBindings then
 * applies the formatted title and the debounced click listener only for the flagged bits. A click
 * goes through BindingClickListener to onClick, which dismisses whatever dialog fragment is set at
 * that moment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.widget.dialogfragment.BaseDialogFragment;
import com.elrotia.lite.widget.dialogfragment.SenceItemListingListDialogFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class SenceItemListingDialogBinding extends DialogFragmentSenceListingBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * The static block adds one entry, mapping a view id to slot 3 of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // recycler view
        sViewsWithIds.put(2131362984, 3);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Bit 0x1 means the title changed, 0x2 means the dialog fragment changed, and 0x4 means a full
     * invalidate. The starting value of -1 is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    public SenceItemListingDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 makes the array hold slots 0 to 3; slot 0 is the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    public SenceItemListingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
        );

        this.a.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.c.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in onClick, which ignores it.
        clickListener = new BindingClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The fragment is read at click time, so one set after binding is still dismissed; with
        // none set, the click does nothing.
        BaseDialogFragment dialogFragment = this.d;
        boolean dialogFragmentNotNull = dialogFragment != null;
        if (dialogFragmentNotNull) {
            dialogFragment.dismiss();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter that runs after this point marks
        // bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.f;
        java.lang.String titleAndroidString = null;
        // batch finished

        if ((dirtyFlags & 0x5L) != 0) {
            // read title
            titleAndroidString = String.format(c.getResources().getString(2131887503), title);
        }
        // Only bit 0x4 installs the listener, so it is attached after invalidateAll but not after
        // setTitle alone (flags 0x1). Bit 0x2 is never checked, because onClick reads the fragment
        // directly.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            BindingAdapters.setDebouncedClick(this.a, this.clickListener);
        }
        // Mask 0x5 covers a title change and a full invalidate. For example, flags 0x1 update the
        // text but do not reattach the click listener.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.c, titleAndroidString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits are replaced by 0x4, and mask 0x5
            // still makes the title apply.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These two ids are the same ones the setters pass to notifyPropertyChanged; any other id
        // leaves everything unchanged and returns false.
        if (130 == variableId) {
            setTitle((String) variable);
        } else if (138 == variableId) {
            setDialogFragment((SenceItemListingListDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.f = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // The property change is announced first, then requestRebind schedules executeBindings to
        // apply the new bit.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setDialogFragment(@Nullable SenceItemListingListDialogFragment dialogFragment) {
        this.d = dialogFragment;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so no change is ever reported.
        return false;
    }
}
