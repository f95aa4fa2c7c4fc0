/*
 * Binding for a layout made of a RelativeLayout root, a PlayerView and a loading indicator, with
 * no variables or expressions. The two-argument constructor maps the views into a three-slot array
 * and hands slots 1 and 2 to the superclass. `invalidateAll`, `hasPendingBindings` and
 * `executeBindings` only set, test and clear the dirty flags, because there are no values to push
 * into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.R;
import androidx.databinding.DataBindingComponent;

public class ActivityPlayVideoBindingImpl extends ActivityPlayVideoBinding {
    /**
     * Starts with every bit set, so a rebind counts as pending before the constructor's
     * `invalidateAll` replaces the value with 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Keys are view ids and values are slots in the array that `mapBindings` fills. Slot 0
        // holds the root, which is why the array size passed below is 3.
        sViewsWithIds.put(R.id.player_view, 1);
        sViewsWithIds.put(R.id.loading, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    public ActivityPlayVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
    public ActivityPlayVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. The casts follow the superclass parameter order: slot 2 is the
        // loading indicator and slot 1 the PlayerView.
        super(bindingComponent, root, 0
            , (com.elrotia.widgets.loading.LoadingIndicatorView) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag that `mapBindings` read to find the root. `setRootTag` then
        // attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
