/*
 * Connects the views of its layout to a PostCodeAreaChooseDialogFragment held by the base binding.
 * The constructor maps the layout into a five-slot array, hands four views to the parent, keeps
 * the close icon itself and schedules a first binding pass. setDialogFragment, also reached
 * through setVariable, stores the fragment, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later takes and clears the flags under the lock and, when a relevant bit is set,
 * installs a close listener that dismisses the fragment read at that pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.R;
import com.elrotia.lite.widget.dialogfragment.PostCodeAreaChooseDialogFragment;

/**
 * Binding of layout fragment_postcode_area_choose: the areas of a postcode to choose from.
 */
public class FragmentPostcodeAreaChooseBindingImpl extends PostCodeAreaChooseDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by these ids land in the given slots of the bindings array; slots 0 to 2 are
        // filled from the layout's binding tags, so the count of 5 passed to mapBindings must
        // cover slots 0 to 4.
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    @NonNull
    private final ImageView closeView;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x3.
     */
    private long mDirtyFlags = -1;

    public FragmentPostcodeAreaChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentPostcodeAreaChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[3]);
        // The close icon has no entry in sViewsWithIds, so its binding slot is the only way to
        // reach it, and the parent does not hold it.
        this.closeView = (ImageView) bindings[2];
        ((View) bindings[1]).setTag(null);
        this.closeView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the close listener exists without any variable having been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 stands for the dialog fragment variable and 0x2 for a full invalidate;
            // setting both makes the next executeBindings redo every binding.
            mDirtyFlags = 0x3L;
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
        if (BR.view == variableId) {
            setDialogFragment((PostCodeAreaChooseDialogFragment) variable);
        } else {
            // Any other id returns false, so the caller can tell the variable is not part of this
            // layout; a non-fragment object passed for BR.view fails at the cast with
            // ClassCastException.
            return false;
        }
        return true;
    }

    @Override
    public void setDialogFragment(@Nullable PostCodeAreaChooseDialogFragment dialogFragment) {
        this.mDialogFragment = dialogFragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        // This only requests a rebind: until executeBindings runs, the close icon keeps the
        // listener built from the previous fragment.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass sets its bit afresh and is picked up by the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PostCodeAreaChooseDialogFragment dialogFragment = mDialogFragment;
        if ((dirtyFlags & 0x3L) != 0) {
            // The lambda captures the fragment read at this pass: with fragment F bound a click
            // calls F.dismiss(), while before any setter or after setDialogFragment(null) and the
            // next pass a click does nothing.
            this.closeView.setOnClickListener(v -> {
                if (dialogFragment != null) dialogFragment.dismiss();
            });
        }
    }
}
