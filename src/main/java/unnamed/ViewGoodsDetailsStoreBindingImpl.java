/*
 * Binds a store bean and a click handler to the store block of a goods details page. setStore
 * marks bit 0x1 and setStoreView marks bit 0x2, each requesting a rebind. executeBindings takes
 * and clears the bits under the lock. Store changes refresh the icon, name, goods count and rating
 * together. Any pending change re-installs the root click listener so taps reach the current store
 * view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.view.GoodsDetailsStoreView;

/**
 * Binding of layout view_goods_details_store: the store of a goods: icon, name, goods count and rating.
 */
public class ViewGoodsDetailsStoreBindingImpl extends GoodsDetailsStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five id entries fill slots 1 to 5 and the root takes slot 0, so mapBindings gets six
        // slots. The constructor casts follow this order, and enter_text is handed to the parent
        // without being bound here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_icon_view, 1);
        sViewsWithIds.put(R.id.store_name_text, 2);
        sViewsWithIds.put(R.id.products_text, 3);
        sViewsWithIds.put(R.id.rating_bar, 4);
        sViewsWithIds.put(R.id.enter_text, 5);
    }

    private long mDirtyFlags = -1;

    public ViewGoodsDetailsStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewGoodsDetailsStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (RatingBar) bindings[4]
                , (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The first pass binds all four store views from a null store and installs the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 34 routes to the store and id 138 to the store view. Any other id returns false.
        if (34 == variableId) {
            setStore((GoodsDetailsInfo.StoreBean) variable);
        } else if (138 == variableId) {
            setStoreView((GoodsDetailsStoreView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setStore(@Nullable GoodsDetailsInfo.StoreBean store) {
        this.mStore = store;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        // notifyPropertyChanged reports the new store to observers of this binding, and
        // requestRebind then schedules the view update.
        super.requestRebind();
    }

    @Override
    public void setStoreView(@Nullable GoodsDetailsStoreView storeView) {
        this.mStoreView = storeView;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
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
        final GoodsDetailsInfo.StoreBean store = mStore;
        final GoodsDetailsStoreView storeView = mStoreView;
        // Bit 0x1 (store) or 0x4 refreshes all four views at once. A store-view-only change leaves
        // 0x2, and 0x2 & 0x5 is 0, so they are skipped. With a null store the texts clear and the
        // rating falls to 0.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setStoreImage(this.storeIconView, store != null ? store.storeIcon : null);
            TextViewBindingAdapter.setText(this.storeNameText, store != null ? store.name : null);
            // String.valueOf renders products as text. A null store passes null, which clears the
            // field instead of showing a value.
            TextViewBindingAdapter.setText(this.productsText, store != null ? String.valueOf(store.products) : null);
            this.ratingBar.setRating(store != null ? store.starRating : 0f);
        }
        if (dirtyFlags != 0) {
            // The lambda captures the store view read above, so any pending change replaces it. A
            // null store view makes taps do nothing.
            this.getRoot().setOnClickListener(v -> {
                if (storeView != null) storeView.onStoreClick();
            });
        }
    }
}
