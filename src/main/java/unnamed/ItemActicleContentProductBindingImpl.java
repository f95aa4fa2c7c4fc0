/*
 * Fills a product row from the listing reached through the review's contentListBean: its image,
 * sale price, title and a formatted count. Each setter stores a variable, sets its dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and rewrites
 * the four views only when the review changed or everything was invalidated. The click listener is
 * attached only on the pass after invalidateAll, and onClick reads the current fields when the row
 * is tapped.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;
import com.elrotia.lite.bean.ArticleDetailsBean;
import com.elrotia.lite.bean.CommentReviewsListBean;
import com.elrotia.lite.part.sence.activity.ArticleDetailsActivity;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

/**
 * Binds one review row from its listing and routes a debounced row click to the activity.
 */
public class ItemActicleContentProductBindingImpl extends ItemActicleContentProductBinding implements BindingClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback15;
    /**
     * Slots 0, 1, 4 and 5 have no field in the parent class. They are kept here so that
     * executeBindings can write the price and count views and attach the click to the row.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView1;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    /**
     * Bit 1 is position, bit 2 review, bit 4 activity and bit 8 full invalidation; the constructor
     * sets -1 so that every bit is dirty until invalidateAll narrows it to 8.
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the rating bar needs an id lookup. mapBindings fills the other slots, 0 to 5.
        ItemActicleContentProductBindingImpl.sViewsWithIds.put(R.id.rating_bar, 6);
    }

    public ItemActicleContentProductBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View root) {
        // 7 is one more than the highest slot used, 6, which holds the rating bar.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, ItemActicleContentProductBindingImpl.sIncludes, ItemActicleContentProductBindingImpl.sViewsWithIds));
    }

    public ItemActicleContentProductBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // super assigns ratingBar, ico and tv first, so the lines below can already use ico and
        // tv.
        super(dataBindingComponent, view, 0, (AppCompatRatingBar)array[6], (ImageView)array[2], (TextView)array[3]);
        this.mDirtyFlags = -1L;
        // Clears the layout tag that mapBindings used to find each bound view; setRootTag then
        // ties the root to this binding.
        this.ico.setTag(null);
        this.mboundView0 = (LinearLayout)array[0];
        this.mboundView0.setTag(null);
        (this.mboundView1 = (RelativeLayout)array[1]).setTag(null);
        (this.mboundView4 = (TextView)array[4]).setTag(null);
        (this.mboundView5 = (TextView)array[5]).setTag(null);
        this.tv.setTag(null);
        this.setRootTag(view);
        // Created once per binding and attached only on a full invalidation (bit 8).
        this.mCallback15 = new BindingClickListener(this, 1);
        // Replaces the -1 set above with 8, so the first executeBindings both fills the views and
        // attaches the click listener.
        this.invalidateAll();
    }

    @Override
    public final void onClick(final int n, final View view) {
        // Fields are read at click time, so a position or activity set after binding still takes
        // effect without a rebind.
        final CommentReviewsListBean commentReviews = this.mCommentReviews;
        final ArticleDetailsActivity activity = this.mActivity;
        final Integer position = this.mPosition;
        // Clicks before the activity and reviews are set do nothing. Position may still be null
        // here.
        if (activity != null && commentReviews != null) {
            // Only the review is null-checked, so a null contentListBean is passed on to
            // openGoodsDetails as is.
            activity.openGoodsDetails(position, commentReviews.contentListBean);
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit again for the next pass instead of losing it.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CommentReviewsListBean commentReviews = this.mCommentReviews;
        // 0xA = 2|8, meaning setCommentReviews or invalidateAll. Position (bit 1) and activity
        // (bit 4) change no view.
        final long changed = mDirtyFlags & 0xAL;
        int salePrice = 0;
        String image = null;
        String title;
        String goodCountText;
        if (changed != 0L) {
            ArticleDetailsBean.ArticleBean.ContentListBean contentListBean;
            // Walks review to contentListBean to listing and stops at the first null; for example,
            // a review with no contentListBean gives a null listing and the fallbacks below.
            if (commentReviews != null) {
                contentListBean = commentReviews.contentListBean;
            }
            else {
                contentListBean = null;
            }
            ArticleDetailsBean.ListingsBean listing;
            if (contentListBean != null) {
                listing = contentListBean.listing;
            }
            else {
                listing = null;
            }
            int goodCount;
            if (listing != null) {
                salePrice = listing.salePrice;
                title = listing.title;
                image = listing.image;
                goodCount = listing.goodCount;
            }
            else {
                title = null;
                image = null;
                // A missing listing shows price 0 and a count text formatted with 0.
                goodCount = 0;
                salePrice = 0;
            }
            // Formatted with the resources of mboundView5, the view that shows it.
            goodCountText = String.format(this.mboundView5.getResources().getString(2131886700), goodCount);
        }
        else {
            goodCountText = null;
            title = null;
        }
        if (changed != 0L) {
            // All four views are written together; a review without a listing overwrites the
            // previous row's values with a null image and title and a price of 0.
            BindingAdapters.setDisplayImage(this.ico, image);
            BindingAdapters.setMoneyText(this.mboundView4, salePrice);
            TextViewBindingAdapter.setText(this.mboundView5, goodCountText);
            TextViewBindingAdapter.setText(this.tv, title);
        }
        // The listener is attached on the pass after invalidateAll, not on each data change.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            BindingAdapters.setDebouncedClick(this.mboundView1, this.mCallback15);
        }
    }

    /**
     * Sets bit 2, which is inside the 0xA mask, so the next pass redraws all four views from the
     * new review.
     */
    public void setCommentReviews(@Nullable final CommentReviewsListBean commentReviews) {
        this.mCommentReviews = commentReviews;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setPosition(@Nullable final Integer position) {
        this.mPosition = position;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(78);
        // The pass this schedules finds no bit in 0xA or 0x8 when only the position changed, so it
        // writes no view.
        super.requestRebind();
    }

    public void setActivity(@Nullable final ArticleDetailsActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after any setter.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 covers both the data views and the click listener.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    /**
     * The parent was given 0 observed fields, so no field change ever reaches this method.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Checks 78, 77 and 106 in turn; for example, setVariable(77, bean) calls setCommentReviews
     * and returns true. Any other id stores nothing and returns false, and a value of the wrong
     * type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        if (78 == n) {
            this.setPosition((Integer)o);
        }
        else if (77 == n) {
            this.setCommentReviews((CommentReviewsListBean)o);
        }
        else {
            if (106 != n) {
                return false;
            }
            this.setActivity((ArticleDetailsActivity)o);
        }
        return true;
    }
}
