/*
 * Binds one wish-list row. GoodsInfo supplies the image for goodsImage, the price for titleText,
 * the title for productNameText, and the edit-mode flag that shows or hides thumbnailView. Two
 * click listeners send row taps and edit taps to the WishListFragment along with the item
 * position. Setters and observed field changes OR bits into dirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits under the lock and updates only the views
 * whose bits were set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.part.mine.fragment.WishListFragment;
import com.elrotia.lite.view.CommonRippleLayout;
import com.elrotia.lite.view.TextViewNotPaddingView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WishListItemBinding extends WishListItemBindingBase implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is goods, 2 is position, 4 is fragment, 8 is goods field 70, and 16 is full
     * invalidation. Starting at all ones keeps the binding pending until the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final CommonRippleLayout rootLayout;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView thumbnailView;
    @Nullable
    public final View.OnClickListener clickListener;
    @Nullable
    public final View.OnClickListener editListener;

    static {
        // separatorView is the only view found by id; the other slots are found by tags, which the
        // constructor clears.
        sViewsWithIds.put(R.id.separatorView, 5);
    }

    public WishListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has six slots, indices 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public WishListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single goods registration
        // at slot 0.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TextViewNotPaddingView) bindings[2], (View) bindings[5]);
        this.goodsImage.setTag((Object) null);
        this.rootLayout = (CommonRippleLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag((Object) null);
        this.thumbnailView = (ImageView) bindings[4];
        this.thumbnailView.setTag((Object) null);
        this.productNameText.setTag((Object) null);
        this.setRootTag(root);
        // Each listener carries the source id that onClick switches on: 1 for rootLayout and 2 for
        // thumbnailView, as attached in executeBindings.
        this.clickListener = new BindingClickListener((BindingClickListener.ClickCallback) this, 1);
        this.editListener = new BindingClickListener((BindingClickListener.ClickCallback) this, 2);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone marks everything stale, because it is part of both masks 17 and 25 used
            // in executeBindings.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids 78, 77 and 106 map to position, goods and fragment; any other id returns
        // false.
        if (78 == variableId) {
            this.setPosition((Integer) variable);
            return true;
        } else if (77 == variableId) {
            this.setGoods((GoodsInfo) variable);
            return true;
        } else if (106 != variableId) {
            return false;
        } else {
            this.setFragment((WishListFragment) variable);
            return true;
        }
    }

    public void setGoods(@Nullable GoodsInfo goods) {
        // Moves the change listener to the new goods object, or drops it for null, so field
        // changes on the previous object stop marking this binding dirty.
        this.updateRegistration(0, goods);
        this.goods = goods;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        // Bits 2 and 4 match no mask in executeBindings; position and fragment are read only when
        // a click arrives.
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setFragment(@Nullable WishListFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0:
                return this.onChangeGoods((GoodsInfo) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeGoods(GoodsInfo object, int fieldId) {
        // Field id 0 means the whole object changed and sets bit 1, like a new goods. Field 70
        // sets bit 8, which only drives edit-mode visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 70) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the bits under the lock, so bits set by another thread during
        // binding stay in the field for the next pass.
        long targetView = 0L;
        synchronized (this) {
            targetView = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        GoodsInfo goods = this.goods;
        int price = 0;
        String imageUrl = null;
        String title = null;
        int editVisibility = 0;
        // Mask 25 covers bits 1, 8 and 16; mask 17 covers bits 1 and 16. If only field 70 changed,
        // targetView is 8, so visibility is recomputed but image, price and title are not rebound.
        if ((targetView & 25L) != 0L) {
            if (goods != null && (targetView & 17L) != 0L) {
                // With goods null the defaults stand: price 0, and null image and title.
                price = goods.minPrice;
                imageUrl = goods.getImage();
                title = goods.getTitle();
            }
            boolean isEditMode = false;
            if (goods != null) {
                isEditMode = goods.isShowDeleteOrEditor;
            }

            if ((targetView & 25L) != 0L) {
                if (isEditMode) {
                    targetView |= 64L;
                } else {
                    targetView |= 32L;
                }
            }
            // Uses View.VISIBLE (0) in edit mode and View.GONE (8) otherwise; with null goods the
            // view is hidden.
            if (isEditMode) {
                editVisibility = 0;
            } else {
                editVisibility = 8;
            }
        }
        if ((targetView & 17L) != 0L) {
            BindingAdapters.setDisplayImage(this.goodsImage, imageUrl);
            BindingAdapters.setMoneyText(this.titleText, price);
            TextViewBindingAdapter.setText(this.productNameText, (CharSequence) title);
        }

        // Click handlers are attached only on full invalidation, because both listeners are final
        // and never change.
        if ((16L & targetView) != 0L) {
            BindingAdapters.setDebouncedClick(this.rootLayout, this.clickListener);
            BindingAdapters.setDebouncedClick(this.thumbnailView, this.editListener);
        }

        if ((targetView & 25L) != 0L) {
            this.thumbnailView.setVisibility(editVisibility);
        }

    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 2:
                GoodsInfo goods = this.goods;
                WishListFragment fragment = this.fragment;
                Integer position = this.position;
                // Nothing happens when no fragment is set; position is passed as a boxed Integer
                // here.
                if (fragment != null) {
                    fragment.showDeleteDialog(goods, position);
                }
                break;
            case 1:
                goods = this.goods;
                fragment = this.fragment;
                position = this.position;
                if (fragment != null) {
                    // A row tap that reaches a fragment requires position to be set, since it is
                    // unboxed here.
                    fragment.onItemClick(position.intValue(), goods);
                }
        }

    }
}
