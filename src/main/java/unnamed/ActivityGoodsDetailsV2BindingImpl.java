/*
 * Binds the goods details page layout to four variables: two view listeners, the goods details and
 * the count info. The id map fills slots 1 to 17 of the views array, and the private constructor
 * passes those views to the superclass in slot order. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings then clears all the bits under the lock and
 * reads the four variables in one snapshot. No observable fields are tracked.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.view.CommonRippleLayout;
import com.elrotia.lite.view.TextViewNotPaddingView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout activity_goods_details_v2: the goods details page of the older design (prices, stock, tabs, bottom bar).
 */
public class ActivityGoodsDetailsV2BindingImpl extends ActivityGoodsDetailsV2Binding {

    /**
     * There are no included layouts, so mapBindings only has to place plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to a slot in the bindings array; mapBindings puts the view
        // with that id at that index, and the constructor casts it from there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.frame_layout, 2);
        sViewsWithIds.put(R.id.ripple_layout, 3);
        sViewsWithIds.put(R.id.favorite_icon, 4);
        sViewsWithIds.put(R.id.share_icon, 5);
        sViewsWithIds.put(R.id.price_layout, 6);
        sViewsWithIds.put(R.id.left_layout, 7);
        sViewsWithIds.put(R.id.right_layout, 8);
        sViewsWithIds.put(R.id.bottom_layout, 9);
        sViewsWithIds.put(R.id.cart_layout, 10);
        sViewsWithIds.put(R.id.buy_layout, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.price_view, 14);
        sViewsWithIds.put(R.id.original_price_view, 15);
        sViewsWithIds.put(R.id.stock_view, 16);
        sViewsWithIds.put(R.id.description_view, 17);
    }

    /**
     * All bits start set, but the constructor's invalidateAll call replaces them with the real
     * mask before any binding runs.
     */
    private long mDirtyFlags = -1;

    public ActivityGoodsDetailsV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots are the root at index 0 plus the 17 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityGoodsDetailsV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered. Each cast must match the view type in
        // the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (CommonRippleLayout) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[11]
                , (TabLayout) bindings[12]
                , (Toolbar) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextViewNotPaddingView) bindings[17]);
        ((View) bindings[0]).setTag(null);
        // Tags the root so the binding can be found again from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1f covers the four setter bits (0x1, 0x2, 0x4, 0x8) plus 0x10 for a full rebind.
            mDirtyFlags = 0x1fL;
        }
        // This schedules executeBindings rather than running it now, so several changes made in a
        // row are bound in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll call until executeBindings clears the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (0 == variableId) {
            setDetailsViewModel((GoodsDetailsViewListener) variable);
        } else if (0 == variableId) {
            setSellerViewModel((GoodsDetailsViewListener) variable);
        } else if (0 == variableId) {
            setGoodsDetails((GoodsDetailsInfo) variable);
        } else if (0 == variableId) {
            setCountInfo((CountInfo) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDetailsViewModel(@Nullable GoodsDetailsViewListener detailsViewModel) {
        // The field is written before the dirty bit is set, so a rebind that sees the bit also
        // sees the new value.
        this.mDetailsViewModel = detailsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 0 is the same id that setVariable compares against.
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    public void setSellerViewModel(@Nullable GoodsDetailsViewListener sellerViewModel) {
        this.mSellerViewModel = sellerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    public void setGoodsDetails(@Nullable GoodsDetailsInfo goodsDetails) {
        this.mGoodsDetails = goodsDetails;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    public void setCountInfo(@Nullable CountInfo countInfo) {
        this.mCountInfo = countInfo;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step, so a setter that runs during the
        // rebind leaves its bit set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final GoodsDetailsViewListener detailsViewModel = mDetailsViewModel;
        final GoodsDetailsViewListener sellerViewModel = mSellerViewModel;
        final GoodsDetailsInfo goodsDetails = mGoodsDetails;
        final CountInfo countInfo = mCountInfo;
    }
}
