/*
 * Binds two variables into the wallet layout: the bean's customerMsisdn goes into accountText, and
 * a click on bindButton calls the activity's showBindConfirm. Each setter stores its value, sets
 * its own dirty bit, notifies observers and requests a rebind. executeBindings then updates only
 * the views whose inputs changed. Bit 0x1 is the bean, 0x2 is the activity and 0x4 is a full
 * invalidate.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.BkashBindBean;
import com.elrotia.lite.part.mine.activity.WalletActivity;

/**
 * Binding of layout activity_wallet: the bKash wallet bound to the account.
 */
public class ActivityWalletBinding extends WalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar and the content layout are mapped by id. Slots 1 and 2 hold the two
        // bound text views, whose tags the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
    }

    private long mDirtyFlags = -1;

    public ActivityWalletBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two bound text views and the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Toolbar) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        // The bound views have their tags cleared once they are mapped, just as the root does
        // below.
        this.accountText.setTag(null);
        this.bindButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 sets the bean, activity and full-invalidate bits, so the first executeBindings
            // updates both the text and the listener.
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
        // Id 0 is the bean and id 2 is the activity. The casts throw ClassCastException if a value
        // of another type is passed.
        if (0 == variableId) {
            setBean((BkashBindBean) variable);
        } else if (2 == variableId) {
            setActivity((WalletActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBean(@Nullable BkashBindBean bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 0 are told before the rebind is scheduled.
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable WalletActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
        final BkashBindBean bean = mBean;
        final WalletActivity activity = mActivity;
        // 0x5 covers the bean bit 0x1 and the full-invalidate bit 0x4. For example, after only
        // setBean the flags are 0x1, so the text is updated and the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null bean sets the text to null, which empties the view.
            this.accountText.setText(bean != null ? bean.customerMsisdn : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The lambda captures the activity read above. A later setActivity sets 0x2, and the
            // next rebind replaces this listener. With a null activity, clicks do nothing.
            this.bindButton.setOnClickListener(v -> {
                if (activity != null) activity.showBindConfirm();
            });
        }
    }
}
