/*
 * Binds one brand tile in a list. A brand supplies the name text and one logo path shown in two
 * image views, an integer state picks which image is visible, and a click on the root forwards the
 * position and brand to a list listener. Each setter stores its value, sets its own dirty bit
 * (position 0x1, brand 0x2, state 0x4, listener 0x8) and schedules a rebind, while invalidateAll
 * sets 0x10. executeBindings snapshots the bits under the binding's lock and redoes only the view
 * updates whose mask they hit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.BrandInfor;
import com.elrotia.lite.widget.ShadowLayoutView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class AllBrandItemBindingImpl extends AllBrandItemBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @NonNull
    public final ImageView primaryImage;
    @Nullable
    public final View.OnClickListener clickCallback;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView secondaryImage;

    static {
        viewsWithIds = new SparseIntArray();
        // The shadow layout is found by id into slot 4; slots 0 to 3 come from binding tags on the
        // root, the two images and the name text.
        viewsWithIds.put(R.id.imgr, 4);
    }

    public long dirtyFlags = -1;

    public AllBrandItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, as read by the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public AllBrandItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShadowLayoutView) bindings[4]
                , (TextView) bindings[3]
        );
        // Each setTag(null) clears the binding tag that mapBindings used to find a tagged view.
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryImage = (ImageView) bindings[1];
        this.primaryImage.setTag(null);
        this.secondaryImage = (ImageView) bindings[2];
        this.secondaryImage.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new BindingClickListener(this, 1);
        // Starts from the 0x10 bit alone, so the first pass binds the text, images, visibility and
        // click handler.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BrandInfor.BrandsBean brand = this.brand;
        final Integer state = this.state;

        boolean viewHolderPosition;
        String imagePath = null;
        boolean primaryImageVisibility;
        String viewHolderBrand = null;
        int primaryImageVisibilityAndroidVisibility = 0;
        int secondaryImageVisibilityAndroidVisibility = 0;
        int stateAndroidIntegerValue = 0;

        // 0x12 means brand or full rebind; a null brand leaves the name and path null, and the
        // adapters then receive those nulls.
        if ((dirtyFlags & 0x12L) != 0) {
            if (brand != null) {
                imagePath = brand.logo;
                viewHolderBrand = brand.name;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns a null state into 0.
            stateAndroidIntegerValue = ViewDataBinding.safeUnbox(state);
            viewHolderPosition = (stateAndroidIntegerValue) == (1);
            primaryImageVisibility = (stateAndroidIntegerValue) == (0);
            if ((dirtyFlags & 0x14L) != 0) {
                if (viewHolderPosition) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (primaryImageVisibility) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Example: state 0 shows the primary image and hides the secondary, state 1 does the
            // reverse, and any other value such as 2 hides both.
            primaryImageVisibilityAndroidVisibility = primaryImageVisibility ? View.VISIBLE : View.GONE;
            secondaryImageVisibilityAndroidVisibility = viewHolderPosition ? View.VISIBLE : View.GONE;
        }
        if ((0x12L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewHolderBrand);
            BindingAdapters.setDisplayImageRadiusCenterInside(this.primaryImage, imagePath);
            // Both images get the same logo path; only their visibility differs.
            BindingAdapters.setDisplayImageRadiusCenterInside(this.secondaryImage, imagePath);

        }
        // The click handler is attached only on a full rebind, since onClick reads the listener at
        // click time rather than having it bound.
        if ((0x10L & dirtyFlags) != 0) {
            BindingAdapters.setDebouncedClick(this.rootLayout, this.clickCallback);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.primaryImage.setVisibility(primaryImageVisibilityAndroidVisibility);
            this.secondaryImage.setVisibility(secondaryImageVisibilityAndroidVisibility);
        }
    }

    // Forwards a root click to the listener with the current position and brand
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Brand, listener and position are read when clicked, so setting them affects the callback
        // without a rebind; with no listener the tap is dropped.
        BrandInfor.BrandsBean viewHolderBrand = this.brand;
        boolean viewHolderListenerJavaLangObjectNull = (this.listener) != (null);
        OnListItemClickListener viewHolderListener = this.listener;
        Integer viewHolderPosition = this.position;


        if (viewHolderListenerJavaLangObjectNull) {

            viewHolderListener.onItemClick(viewHolderPosition, viewHolderBrand);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 78, 77, 79 and 106 route to position, brand, state and listener; other ids return
        // false, and a value of the wrong type throws ClassCastException.
        if (78 == variableId) {
            setPosition((Integer) variable);
        } else if (77 == variableId) {
            setBrand((BrandInfor.BrandsBean) variable);
        } else if (79 == variableId) {
            setState((Integer) variable);
        } else if (106 == variableId) {
            setListener((OnListItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The position is used only by onClick; no view displays it.
     */
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setBrand(@Nullable BrandInfor.BrandsBean Brand) {
        this.brand = Brand;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable Integer State) {
        this.state = State;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public void setListener(@Nullable OnListItemClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

}
