/*
 * Binds the after-sales choice sheet: the title text shows mTitle and the close icon dismisses the
 * fragment. Each setter stores its value, sets its own dirty bit and asks for a rebind.
 * executeBindings then touches only the views whose bits, or the invalidate-all bit, are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.R;
import com.elrotia.lite.widget.dialogfragment.AfterSalesChooseDialogFragment;

/**
 * Binding of layout fragment_after_sales_choose: a titled list of after-sales choices (reason, method) to pick one from.
 */
public class FragmentAfterSalesChooseBindingImpl extends FragmentAfterSalesChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view is mapped by id at index 3, while the title and close views at 1 and 2
        // are bound from data, so the constructor clears their tags.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    @NonNull
    private final TextView titleText;
    @NonNull
    private final ImageView closeView;
    private long mDirtyFlags = -1;

    public FragmentAfterSalesChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAfterSalesChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]);
        this.titleText = (TextView) bindings[1];
        this.closeView = (ImageView) bindings[2];
        this.titleText.setTag(null);
        this.closeView.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the title, 0x2 the fragment and 0x4 invalidate-all; setting all three forces
            // both the text and the listener on the next pass.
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
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.view == variableId) {
            setFragment((AfterSalesChooseDialogFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable AfterSalesChooseDialogFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String title = mTitle;
        final AfterSalesChooseDialogFragment fragment = mFragment;
        // 0x5 covers the title or invalidate-all bit. Example: after only setTitle the flags are
        // 0x1; 0x1 & 0x5 is nonzero, so the text updates, and 0x1 & 0x6 is zero, so the old
        // listener stays.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleText.setText(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener captures the fragment read above, so a later setFragment takes effect
            // only after another pass; with a null fragment a click does nothing.
            this.closeView.setOnClickListener(v -> {
                if (fragment != null) fragment.dismiss();
            });
        }
    }
}
