/*
 * Concrete advert-dialog binding: it maps the root, the close mark and the advert image into three
 * slots, then binds click handlers from the dialog-fragment variable. Setting the fragment or the
 * image raises that variable's dirty bit and requests a rebind. executeBindings snapshots both
 * variables, clears the flags, and rewires the two click listeners when the fragment bit or the
 * full-invalidation bit is set. The listeners capture the fragment as it was during that pass, so
 * a later setAdvertDialogFragment takes effect only after the next executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.AdvertImageBean;
import com.elrotia.lite.widget.dialogfragment.AdvertDialogFragment;

/**
 * Binding of layout dialog_fragment_advert: the advert picture; a tap opens it, the close mark dismisses it.
 */
public class DialogFragmentAdvertBinding extends AdvertDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the advert image is found by id. Slot 1, the close mark, is not listed here, so
        // mapBindings has to locate it through its binding tag, which the constructor then clears.
        sViewsWithIds.put(R.id.advert_image, 2);
    }

    @NonNull
    public final ImageView closeButton;
    @Nullable
    protected AdvertImageBean mAdvertImage;
    private long mDirtyFlags = -1;

    public DialogFragmentAdvertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogFragmentAdvertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]);
        this.closeButton = (ImageView) bindings[1];
        this.closeButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 sets the fragment bit 0x1, the image bit 0x2 and 0x4, which no setter sets. A
            // full invalidation therefore always rewires the listeners.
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
        if (0 == variableId) {
            setAdvertDialogFragment((AdvertDialogFragment) variable);
        } else if (0 == variableId) {
            setAdvertImage((AdvertImageBean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAdvertDialogFragment(@Nullable AdvertDialogFragment advertDialogFragment) {
        this.mAdvertDialogFragment = advertDialogFragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    public void setAdvertImage(@Nullable AdvertImageBean advertImage) {
        this.mAdvertImage = advertImage;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0);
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
        final AdvertDialogFragment advertDialogFragment = mAdvertDialogFragment;
        final AdvertImageBean advertImage = mAdvertImage;
        // 0x5 covers the fragment bit and the full-invalidation bit, so a change to the image
        // alone (0x2) leaves the listeners as they are. Example: after only setAdvertImage,
        // dirtyFlags is 0x2, and 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x5L) != 0) {
            this.advertImage.setOnClickListener(v -> {
                if (advertDialogFragment != null) advertDialogFragment.onAdvertClick();
            });
            this.closeButton.setOnClickListener(v -> {
                // With a null fragment the close tap does nothing, and the dialog is not
                // dismissed.
                if (advertDialogFragment == null) return;
                advertDialogFragment.onPopupClosed();
                advertDialogFragment.dismiss();
            });
        }
    }
}
