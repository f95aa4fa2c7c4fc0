/*
 * Binds the country-selection splash layout to its activity. The constructor hands the mapped
 * views to the base class, creates a click listener and marks everything dirty. executeBindings
 * attaches that listener to the confirm button through a debounced click adapter. A click then
 * calls confirmCountrySelection on the activity, if one has been set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.part.splash.SplashActivity;
import androidx.databinding.DataBindingComponent;

public class SplashActivityBinding extends SplashBindingBase implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.splash_country, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.country_list, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
        sViewsWithIds.put(R.id.confirm_arrow, 6);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback;
    /**
     * Bit 0x1 marks a new activity and bit 0x2 a full invalidation; all bits stay set until the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigns rather than ORs, so a pending 0x1 bit is cleared as well.
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 138 is the id this binding uses for the activity variable; any other id returns false.
        if (138 == variableId) {
            setSplashActivity((com.elrotia.lite.part.splash.SplashActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSplashActivity(@Nullable com.elrotia.lite.part.splash.SplashActivity SplashActivity) {
        this.splashActivity = SplashActivity;
        synchronized(this) {
            // executeBindings ignores bit 0x1. The callback reads splashActivity at click time, so
            // a new activity takes effect without rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    public SplashActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SplashActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.elrotia.lite.widget.ShadowLayoutView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.elrotia.widgets.loading.LoadPage) bindings[0]
            , (com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int num, android.view.View view){
        // Reading the field once keeps the null check and the call on the same instance; num and
        // view are ignored.
        SplashActivity splashActivity = this.splashActivity;
        if (splashActivity != null) {
            splashActivity.confirmCountrySelection();
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full invalidation, which the constructor triggers
        // once.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setDebouncedClick(this.confirmButton, this.mCallback);
        }
    }
}
