/*
 * Binds the age range popup. It finds five views once at construction and takes one variable, the
 * popup, whose setter sets dirty bit 0x1 and requests a rebind. Each binding pass gives the close
 * image a click listener that dismisses the popup held at that pass, and does nothing when that
 * popup is null. The other views get no data here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.R;

/**
 * Binding of layout pop_user_profile_edit: the choice of the age range in the profile, with the current choice.
 */
public class PopUserProfileEditBindingImpl extends PopUserProfileEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 follow the constructor's parameter order. Slot 0 is the root, which is why
        // mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.close_image, 3);
        sViewsWithIds.put(R.id.current_age_text, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    private long mDirtyFlags = -1;

    public PopUserProfileEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PopUserProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the popup and bit 0x2 is set only here. Either one makes the next pass
            // re-wire the close image.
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
        // Only id 100 is accepted. Any other id returns false and leaves the popup as it was.
        if (100 == variableId) {
            setPopup((UserAgePopup) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPopup(@Nullable UserAgePopup popup) {
        this.mPopup = popup;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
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
        final UserAgePopup popup = mPopup;
        // Any set bit re-wires the listener, so after setPopup(null) the next pass installs a
        // listener whose click does nothing.
        if (dirtyFlags != 0) {
            this.closeImage.setOnClickListener(v -> {
                if (popup != null) popup.dismiss();
            });
        }
    }
}
