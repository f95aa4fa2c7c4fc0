/*
 * Sets up the flash sale head of the home list: twelve views found by id go to FlashSalesBinding,
 * while the tagged moreText stays private here and gets a click listener. setPresenter stores the
 * HomeFragment in mPresenter, sets bit 0x1 and requests a rebind; executeBindings then installs a
 * listener that calls onFlashSalesMoreClick on the presenter captured at that pass.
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

/**
 * Binding of layout head_flash_sales: the flash sale head of the home list: its countdown and the first four goods.
 */
public class HeadFlashSalesBindingImpl extends FlashSalesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the bindings array, 2 to 13, leaving 0 for the root and 1 for
        // the tagged moreText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countdown_layout, 2);
        sViewsWithIds.put(R.id.hour_view, 3);
        sViewsWithIds.put(R.id.minute_view, 4);
        sViewsWithIds.put(R.id.second_view, 5);
        sViewsWithIds.put(R.id.flash_image_1, 6);
        sViewsWithIds.put(R.id.flash_price_1, 7);
        sViewsWithIds.put(R.id.flash_image_2, 8);
        sViewsWithIds.put(R.id.flash_price_2, 9);
        sViewsWithIds.put(R.id.flash_image_3, 10);
        sViewsWithIds.put(R.id.flash_price_3, 11);
        sViewsWithIds.put(R.id.flash_image_4, 12);
        sViewsWithIds.put(R.id.flash_price_4, 13);
    }

    @NonNull
    private final TextView moreText;
    private long mDirtyFlags = -1;

    public HeadFlashSalesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, moreText and the twelve views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private HeadFlashSalesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order: the countdown layout, three time views,
        // then image and price for each of four goods; a cast fails at construction if a layout
        // view has another type.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
                , (ImageView) bindings[10]
                , (TextView) bindings[11]
                , (ImageView) bindings[12]
                , (TextView) bindings[13]);
        this.moreText = (TextView) bindings[1];
        this.moreText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the presenter and bit 0x2 comes only from here, so either makes
            // executeBindings install the click listener again.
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
            // Any id other than the presenter is refused, so this binding stores nothing else.
            return false;
        }
        return true;
    }

    @Override
    public void setPresenter(@Nullable HomeFragment presenter) {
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
        final HomeFragment presenter = mPresenter;
        if ((dirtyFlags & 0x3L) != 0) {
            // Every pass with a dirty bit replaces the listener; it captures the presenter read
            // above, so a presenter set later is seen only after the next rebind, and a null
            // presenter makes the click do nothing.
            this.moreText.setOnClickListener(v -> {
                if (presenter != null) presenter.onFlashSalesMoreClick();
            });
        }
    }
}
