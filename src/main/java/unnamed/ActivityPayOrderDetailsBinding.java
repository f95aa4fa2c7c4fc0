package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.R;
import com.elrotia.lite.view.TextViewNotPaddingView;

/**
 * Binding of layout activity_pay_order_details: the goods, delivery options and stores of the order to pay.
 */
public class ActivityPayOrderDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.goods_layout, 2);
        sViewsWithIds.put(R.id.count_text, 3);
        sViewsWithIds.put(R.id.arrow_image, 4);
        sViewsWithIds.put(R.id.goods_recycler_view, 5);
        sViewsWithIds.put(R.id.expand_layout, 6);
        sViewsWithIds.put(R.id.show_more_layout, 7);
        sViewsWithIds.put(R.id.original_price_text, 8);
        sViewsWithIds.put(R.id.delivery_recycler_view, 9);
        sViewsWithIds.put(R.id.stores_recycler_view, 10);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout goodsLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final RecyclerView goodsRecyclerView;
    @NonNull
    public final LinearLayout expandLayout;
    @NonNull
    public final LinearLayout showMoreLayout;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final RecyclerView deliveryRecyclerView;
    @NonNull
    public final RecyclerView storesRecyclerView;
    private long mDirtyFlags = -1;

    public ActivityPayOrderDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityPayOrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.goodsLayout = (RelativeLayout) bindings[2];
        this.countText = (TextView) bindings[3];
        this.arrowImage = (ImageView) bindings[4];
        this.goodsRecyclerView = (RecyclerView) bindings[5];
        this.expandLayout = (LinearLayout) bindings[6];
        this.showMoreLayout = (LinearLayout) bindings[7];
        this.originalPriceText = (TextView) bindings[8];
        this.deliveryRecyclerView = (RecyclerView) bindings[9];
        this.storesRecyclerView = (RecyclerView) bindings[10];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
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
    }
}
