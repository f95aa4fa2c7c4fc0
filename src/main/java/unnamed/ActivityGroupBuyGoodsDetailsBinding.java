/*
 * Binds the group-buy goods details layout to a data bean, a listener activity and a countdown
 * value. The id map places views in slots 4 to 16, and the views in slots 1 to 3 are found by
 * layout tags. The views from slots 1 and 2 go to the superclass, while the slot-3 title view is
 * kept here. Each setter sets its own dirty bit and requests a rebind. executeBindings updates the
 * title, the countdown text and the buy button only when its own bit or the full-rebind bit 0x8 is
 * set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.FlashSalesDetailsBean;
import com.elrotia.lite.part.groupbuy.activity.GroupBuyGoodsDetailsActivity;
import com.elrotia.lite.widget.X5WebView;
import com.youth.banner.Banner;

/**
 * Binding of layout activity_group_buy_goods_details: the group-buy goods (pictures, prices, countdown, teams, description) and the buy bar.
 */
public class ActivityGroupBuyGoodsDetailsBinding extends GroupBuyDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 4 because slots 1 to 3 hold tagged views, and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.banner_layout, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.banner_indicator, 8);
        sViewsWithIds.put(R.id.price_text, 9);
        sViewsWithIds.put(R.id.list_price_text, 10);
        sViewsWithIds.put(R.id.countdown_layout, 11);
        sViewsWithIds.put(R.id.tip_text, 12);
        sViewsWithIds.put(R.id.team_list, 13);
        sViewsWithIds.put(R.id.collapsible_layout, 14);
        sViewsWithIds.put(R.id.scrollable_text, 15);
        sViewsWithIds.put(R.id.web_view, 16);
    }

    // the goods title (binding_3)
    @NonNull
    private final TextView titleText;

    private long mDirtyFlags = -1;

    public ActivityGroupBuyGoodsDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots run from the root at 0 up to the web view at 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityGroupBuyGoodsDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Toolbar) bindings[4]
                , (NestedScrollView) bindings[5]
                , (FrameLayout) bindings[6]
                , (Banner) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[12]
                , (RecyclerView) bindings[13]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[15]
                , (X5WebView) bindings[16]
                , (TextView) bindings[2]);
        // Clears the tags that mapBindings used to locate these views, so they cannot be mapped
        // twice.
        this.countdownText.setTag(null);
        this.buyButton.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0xf is the three setter bits plus 0x8, which each mask in executeBindings includes
            // to force every view to refresh.
            mDirtyFlags = 0xfL;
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
        // Id 34 routes to setData, matching the notifyPropertyChanged(34) call inside that setter.
        if (34 == variableId) {
            setData((FlashSalesDetailsBean) variable);
        } else if (0 == variableId) {
            setListener((GroupBuyGoodsDetailsActivity) variable);
        } else if (0 == variableId) {
            setCountdownMillis((Long) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setData(@Nullable FlashSalesDetailsBean data) {
        this.mData = data;
        synchronized (this) {
            // Bit 0x1 is the data bit; it lets executeBindings refresh the title without touching
            // the other views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable GroupBuyGoodsDetailsActivity listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    public void setCountdownMillis(@Nullable Long countdownMillis) {
        this.mCountdownMillis = countdownMillis;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        final FlashSalesDetailsBean data = mData;
        final GroupBuyGoodsDetailsActivity listener = mListener;
        final Long countdownMillis = mCountdownMillis;
        // Example: after setData only, the flags are 0x1, and 0x1 & 0x9 is nonzero, so the title
        // updates; 0x1 & 0xc and 0x1 & 0xa are zero, so the countdown and the button are left
        // alone. A null bean clears the title.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, data != null ? data.title : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // the time left of the activity as the page got it
            TextViewBindingAdapter.setText(this.countdownText, countdownMillis != null ? DateTimeUtils.formatDuration(countdownMillis) : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The lambda captures the listener from this pass, so a new listener takes effect only
            // after setListener sets bit 0x2 and a rebind replaces the click handler. With a null
            // listener a click does nothing.
            this.buyButton.setOnClickListener(v -> {
                if (listener != null) listener.showEmptyState();
            });
        }
    }
}
