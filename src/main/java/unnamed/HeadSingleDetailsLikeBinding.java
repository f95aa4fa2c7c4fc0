/*
 * Shows a review's like and dislike counts on two text views and routes their clicks to the
 * activity. Each setter stores its value, sets one dirty bit (0x1 for the item data, 0x2 for the
 * activity) and asks for a rebind. executeBindings takes and clears the bits under the lock. It
 * rewrites the counts when any bit of 0x5 is set and reattaches both click listeners when any bit
 * of 0x6 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.SingleDetailsBean;
import com.elrotia.lite.part.sence.activity.SingleDetailsActivity;

/**
 * Binding of layout head_single_details_like: the like and dislike buttons of a review, with their counts.
 */
public class HeadSingleDetailsLikeBinding extends SingleDetailLikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.like_button, 1);
        // These go in slots 1 and 2 of the three-slot array, and slot 0 is the root.
        sViewsWithIds.put(R.id.dislike_button, 2);
    }

    private long mDirtyFlags = -1;

    public HeadSingleDetailsLikeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HeadSingleDetailsLikeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 belongs to no setter, but it is in both masks, so a full rebind redoes the
            // texts and the listeners.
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
        if (BR.itemData == variableId) {
            setItemData((SingleDetailsBean) variable);
        } else if (BR.presenter == variableId) {
            setActivity((SingleDetailsActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItemData(@Nullable SingleDetailsBean itemData) {
        this.mItemData = itemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable SingleDetailsActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        final SingleDetailsBean itemData = mItemData;
        final SingleDetailsActivity activity = mActivity;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item data or a null single shows 0 for both counts. For example, with no bean
            // both buttons read "0".
            SingleDetailsBean.SingleBean single = itemData != null ? itemData.single : null;
            this.likeButton.setText(String.valueOf(single != null ? single.likes : 0));
            this.dislikeButton.setText(String.valueOf(single != null ? single.dislikes : 0));
        }
        // Example: after only setActivity the bits are 0x2. Then 0x2 & 0x5 is 0 and the texts
        // stay, while 0x2 & 0x6 is nonzero and the listeners are replaced.
        if ((dirtyFlags & 0x6L) != 0) {
            // Each lambda uses the activity read at the start of this pass, so a later setActivity
            // takes effect only after the next pass. With a null activity a click does nothing.
            this.likeButton.setOnClickListener(v -> {
                if (activity != null) activity.likeSingle();
            });
            this.dislikeButton.setOnClickListener(v -> {
                if (activity != null) activity.dislikeSingle();
            });
        }
    }
}
