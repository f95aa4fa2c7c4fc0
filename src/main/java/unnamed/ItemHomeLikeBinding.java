/*
 * Binds one goods card of the home page's "you may like" grid. Its image, title and sale price
 * come from a GoodsInfo, and a click anywhere on the card goes to an OnListItemClickListener.
 * Setters store a value, mark one dirty bit, notify the property and request a rebind.
 * executeBindings redraws the views only for the goods or full-refresh bits, but rebuilds the
 * root's click listener after any change.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elrotia.lite.bean.GoodsInfo;

/**
 * Binding of layout item_home_like: one goods of the "you may like" grid of the home page.
 */
public class ItemHomeLikeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @Nullable
    protected GoodsInfo mGoods;
    @Nullable
    protected Integer mPosition;
    @Nullable
    protected OnListItemClickListener mPresenter;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0xf: 0x1 goods, 0x2
     * position, 0x4 presenter, 0x8 full refresh.
     */
    private long mDirtyFlags = -1;

    public ItemHomeLikeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 5 views: 0 the root, 1 rootLayout, 2 image, 3 title, 4 price. The click listener
        // goes on the root, not on rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemHomeLikeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[1];
        this.goodsImage = (ImageView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.priceText = (TextView) bindings[4];
        // The tags are needed only while mapBindings finds the views, so they are cleared once the
        // views are held in fields.
        this.rootLayout.setTag(null);
        this.goodsImage.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // With every bit dirty, the first pass both draws the card and installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Ids 77, 78 and 106 go to goods, position and presenter. Any other id returns false.
        if (77 == variableId) {
            setGoods((GoodsInfo) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setGoods(@Nullable GoodsInfo goods) {
        this.mGoods = goods;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public GoodsInfo getGoods() {
        return mGoods;
    }

    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        // Setting the position alone does not redraw the views, but its bit still makes the next
        // pass install a listener that carries the new position.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public void setPresenter(@Nullable OnListItemClickListener presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Nullable
    public OnListItemClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed in one locked step, so a setter that runs during the pass
        // schedules another pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final GoodsInfo goods = mGoods;
        final Integer position = mPosition;
        final OnListItemClickListener presenter = mPresenter;
        // 0x9 is goods plus full refresh. setPresenter alone leaves 0x4, and 0x4 & 0x9 is 0, so
        // the text and image stay as they are.
        if ((dirtyFlags & 0x9L) != 0) {
            // With null goods the image and title get null and the price gets 0, which clears a
            // recycled card.
            BindingAdapters.setDisplayImage(this.goodsImage, goods == null ? null : goods.getImage());
            TextViewBindingAdapter.setText(this.titleText, goods == null ? null : goods.getTitle());
            BindingAdapters.setMoneyText(this.priceText, goods == null ? 0 : goods.getSalePrice());
        }
        // Any non-zero snapshot counts. For example, 0x4 from setPresenter skips the view block
        // above but still replaces the listener, so clicks reach the new presenter.
        if (dirtyFlags != 0) {
            // The lambda captures the local copies, so a click reports the values from the last
            // pass, not later field values.
            this.getRoot().setOnClickListener(v -> {
                // Both the presenter and the position must be non-null. A card whose position was
                // never set ignores clicks, even when goods is null.
                if (presenter != null && position != null) presenter.onItemClick(position, goods);
            });
        }
    }
}
