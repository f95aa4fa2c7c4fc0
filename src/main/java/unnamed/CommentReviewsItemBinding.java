/*
 * Binds one comment-review row. Setters store the review, position and listener and set dirty
 * bits. executeBindings later copies the review's avatar, name, formatted date and seller flag
 * into the views, and a click on the row layout calls the listener with the current position and
 * review. The bits are 0x1 position, 0x2 review, 0x4 listener and 0x8 full invalidation, all held
 * in mDirtyFlags and guarded by synchronizing on this. The position and listener bits cause no
 * view work, because those values are read only when a click arrives.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.CommentReviewsListBean;
import com.elrotia.lite.view.AvatarView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class CommentReviewsItemBinding extends AbstractCommentReviewBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The seller badge has no binding tag, so it is found by id and stored in slot 5 of the
        // six-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.seller_badge, 5);
    }

    @Nullable
    public final View.OnClickListener clickListener;
    // bindings
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView nameText;
    public long mDirtyFlags = -1L;

    public CommentReviewsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root RelativeLayout, 1 the avatar, 3 the name, 4 the date and 5 the view found
     * by id; each setTag(null) clears a binding tag once its view has been captured.
     */
    public CommentReviewsItemBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        super(bindingComponent, root, 0
                , (AvatarView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (ImageView) bindings[2]
        );
        this.avatar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.dateText = (TextView) bindings[4];
        this.dateText.setTag(null);
        this.sellerBadge.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        // Sets the 0x8 bit so that the first executeBindings both fills the views and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, which discards the initial -1. Both the 0xa view
            // mask and the click mask contain 0x8, so this single bit makes every block of
            // executeBindings run.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false and the object is ignored.
        if (78 == variableId) {
            setPosition((Integer) variable);
        } else if (77 == variableId) {
            setReview((CommentReviewsListBean) variable);
        } else if (106 == variableId) {
            setListener((OnListItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setReview(@Nullable CommentReviewsListBean review) {
        this.review = review;
        synchronized (this) {
            // Bit 0x2 is inside the 0xa mask, so a new review refreshes all four views on the next
            // pass. Example: 0x2 & 0xa = 0x2, which is non-zero, while 0x2 & 0x8 = 0, so the click
            // listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 0x1 is outside both masks in executeBindings, so changing the position redraws
            // nothing; onClick reads the new value directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setListener(@Nullable OnListItemClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Like the position bit, 0x4 is in neither mask; the listener is looked up only when a
            // click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits that schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentReviewsListBean review = this.review;
        int sellerBadgeVISIBLEIsSellerVISIBLEGONE = 0;
        String reviewaccountAvatar = null;
        String reviewaccountName = null;
        boolean reviewisSeller = false;
        String reviewupdatedAt = null;
        String updatedAtformatDateWithPatternAccountnamedd_MM_yyyyHHmm = null;
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null review every value keeps its default: null avatar, name and date, and a
            // false seller flag, which hides the badge.
            if (review != null) {
                reviewaccountAvatar = review.accountAvatar;
                reviewaccountName = review.accountName;
                reviewisSeller = review.isSeller;
                reviewupdatedAt = review.updatedAt;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (reviewisSeller) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // the seller badge is only shown for reviews written by the seller
            sellerBadgeVISIBLEIsSellerVISIBLEGONE = (reviewisSeller) ? View.VISIBLE : View.GONE;
            updatedAtformatDateWithPatternAccountnamedd_MM_yyyyHHmm = DateTimeUtils
                    .formatDateWithPattern(reviewupdatedAt, "dd/MM/yyyy     HH:mm");
        }
        if ((dirtyFlags & 0xaL) != 0) {

            AvatarView.bindAvatar(this.avatar, reviewaccountAvatar, reviewaccountName);
            TextViewBindingAdapter.setText(this.nameText, reviewaccountName);
            TextViewBindingAdapter.setText(this.dateText, updatedAtformatDateWithPatternAccountnamedd_MM_yyyyHHmm);
            this.sellerBadge.setVisibility(sellerBadgeVISIBLEIsSellerVISIBLEGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the 0x8 bit attaches the listener, so this happens once after construction or
            // invalidateAll and not on every data change.
            BindingAdapters.setDebouncedClick(this.rootLayout, this.clickListener);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The fields are read at click time, so a click uses the latest position and review even
        // before a rebind. With no listener the click is dropped, and sourceId is ignored because
        // there is only one listener.
        CommentReviewsListBean review = this.review;
        OnListItemClickListener listener = this.listener;
        Integer position = this.position;

        boolean listenergoodsNull = false;


        listenergoodsNull = (listener) != (null);
        if (listenergoodsNull) {
            listener.onItemClick(position, review);
        }
    }
}
