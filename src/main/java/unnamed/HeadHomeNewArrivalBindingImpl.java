/*
 * Fills the new-arrival header's views and wires its group-buy click. mapBindings fills a 14-slot
 * array: slots 2 to 13 are found by id, slot 0 holds the root, and slot 1 holds a tagged text
 * view. The constructor passes the id-found views to the parent class, keeps the text view, clears
 * the tags and marks everything dirty. setPresenter sets bit 0x1. The binding pass then attaches a
 * fresh click listener whenever the presenter bit or the full-invalidation bit is set.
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
import com.elrotia.lite.R;
import com.elrotia.lite.part.main.fragment.HomeFragment;
import com.elrotia.lite.view.HomeSortView;

/**
 * Binding of layout head_home_new_arrival: the last head of the home list: the group-buy goods, the sorted sections (deals, new arrivals, brands) and the title of the goods you may like.
 */
public class HeadHomeNewArrivalBindingImpl extends HeadHomeNewArrivalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids cover slots 2 to 13 only; the root takes slot 0 and groupMoreText takes slot 1,
        // which is why the array has 14 entries.
        sViewsWithIds.put(R.id.group_buy_layout, 2);
        sViewsWithIds.put(R.id.group_buy_item_1, 3);
        sViewsWithIds.put(R.id.group_buy_image_1, 4);
        sViewsWithIds.put(R.id.group_buy_price_1, 5);
        sViewsWithIds.put(R.id.group_buy_item_2, 6);
        sViewsWithIds.put(R.id.group_buy_image_2, 7);
        sViewsWithIds.put(R.id.group_buy_price_2, 8);
        sViewsWithIds.put(R.id.group_buy_item_3, 9);
        sViewsWithIds.put(R.id.group_buy_image_3, 10);
        sViewsWithIds.put(R.id.group_buy_price_3, 11);
        sViewsWithIds.put(R.id.brands_view, 12);
        sViewsWithIds.put(R.id.may_like_title, 13);
    }

    /**
     * Kept only so that its tag can be cleared; executeBindings never writes to it.
     */
    @NonNull
    private final TextView groupMoreText;
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x3.
     */
    private long mDirtyFlags = -1;

    public HeadHomeNewArrivalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private HeadHomeNewArrivalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[10]
                , (TextView) bindings[11]
                , (HomeSortView) bindings[12]
                , (TextView) bindings[13]);
        this.groupMoreText = (TextView) bindings[1];
        this.groupMoreText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the presenter bit and 0x2 the full-invalidation bit; both fall inside the 0x3
            // mask that executeBindings tests.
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
        if (BR.presenter == variableId) {
            setPresenter((HomeFragment) variable);
        } else {
            // Any other id returns false; the presenter id with a value that is not a HomeFragment
            // throws ClassCastException.
            return false;
        }
        return true;
    }

    @Override
    public void setPresenter(@Nullable HomeFragment presenter) {
        // The field is assigned before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new presenter.
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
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
        // The presenter is captured per pass. For example, setPresenter(a) followed by
        // setPresenter(b) before the pass leaves the flags at 0x1, so one pass runs and its
        // listener calls b.
        final HomeFragment presenter = mPresenter;
        if ((dirtyFlags & 0x3L) != 0) {
            this.groupBuyLayout.setOnClickListener(v -> {
                // A null presenter makes the click do nothing rather than throw.
                if (presenter != null) presenter.onGroupClick();
            });
        }
    }
}
