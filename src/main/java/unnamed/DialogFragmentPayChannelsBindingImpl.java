/*
 * Binds the pay channels dialog, which has no variables: the constructor resolves eleven views
 * once and hands ten of them to the superclass. Rebinding only clears the dirty flags.
 * invalidateAll sets the single flag and schedules a rebind, and hasPendingBindings reports that
 * flag until executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;
import com.elrotia.widgets.loading.LoadingPartLayout;
import androidx.databinding.DataBindingComponent;

public class DialogFragmentPayChannelsBindingImpl extends DialogFragmentPayChannelsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry gives the bindings slot of the view with that id. The constructor casts each
        // slot to the type its superclass parameter expects, so a slot changed here must be
        // matched there.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.save_pic, 3);
        sViewsWithIds.put(R.id.save_short_link, 4);
        sViewsWithIds.put(R.id.shop_short_link, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
        sViewsWithIds.put(R.id.share, 7);
        sViewsWithIds.put(R.id.group_card_bottom, 8);
        sViewsWithIds.put(R.id.group_card_center, 9);
        // The loading view's id is taken from another package's R class. Its slot 10 is cast to
        // LoadingPartLayout.
        sViewsWithIds.put(com.luck.picture.lib.R.id.loading, 10);
    }

    // views
    @NonNull
    public final ConstraintLayout mRootLayout;

    public DialogFragmentPayChannelsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 9 first, then 2,
        // 8, 10, 5, 3, 4, 7, 1 and 6.
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[8]
                , (LoadingPartLayout) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[6]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public DialogFragmentPayChannelsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers slots 0 to 10, the root plus the ten ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions there is nothing to apply; clearing the flag is what makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
