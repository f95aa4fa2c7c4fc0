/*
 * Binds a SingleDetailsBean and a SingleDetailsActivity to a details layout that includes a
 * comment-info binding. Setters store a value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose inputs
 * changed: 0x2 (details replaced) drives listing, account and single fields, 0x1 (a change
 * reported by the observed single bean) drives only the single fields, and 0x10 (invalidateAll)
 * drives everything, including attaching the click listener. The nested single bean is observed
 * through registration slot 0, whose change events come back through onFieldChange.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.part.sence.activity.SingleDetailsActivity;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

public class SingleDetailsBinding extends BaseSingleDetailsBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final BaseUserInfoBinding commentInfoBinding;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final RelativeLayout actionLayout;
    @Nullable
    public final View.OnClickListener clickListener;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView goodCountView;
    public long mDirtyFlags;

    static {
        // Eleven binding slots in all. The item_comment_info layout is included under the root
        // (slot 0) into slot 8, and the recycler view and rating bar, which have no bindings of
        // their own, are mapped by id to slots 9 and 10.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(0, new String[]{"item_comment_info"}, new int[]{8}, new int[]{R.layout.item_comment_info});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.quick_details_rv, 9);
        VIEW_ID_MAP.put(R.id.product_rb, 10);
    }

    public SingleDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills the 11-slot array that the other constructor then casts by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, INCLUDES, VIEW_ID_MAP));
    }

    public SingleDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot indices here and below must match the mapping built in the static block; a
        // different order yields a ClassCastException or the wrong view.
        super(bindingComponent, view, 1, (AppCompatRatingBar) bindings[10],
                (ImageView) bindings[4],
                (RecyclerView) bindings[9],
                (TextView) bindings[5]);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only 0x10 set,
        // so the first executeBindings updates every view.
        mDirtyFlags = -1;
        imageView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        commentInfoBinding = (BaseUserInfoBinding) bindings[8];
        setContainedBinding(commentInfoBinding);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        contentView = (TextView) bindings[2];
        contentView.setTag(null);
        actionLayout = (RelativeLayout) bindings[3];
        actionLayout.setTag(null);
        priceView = (TextView) bindings[6];
        priceView.setTag(null);
        goodCountView = (TextView) bindings[7];
        goodCountView.setTag(null);
        subtitleView.setTag(null);
        setRootTag(view);
        // Built with this binding as its callback and source id 1; executeBindings attaches it to
        // actionLayout.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackView) {
        // The activity is read at click time, so a click before setActivity, or after it is set to
        // null, does nothing.
        SingleDetailsActivity activity = splitActivity;
        boolean splitActivityJavaLangObjectNull = false;
        splitActivityJavaLangObjectNull = (activity) != (null);
        if (splitActivityJavaLangObjectNull) {
            activity.openGoodsDetails();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean bannerEmpty = false;
        int contentColor = 0;
        com.elrotia.lite.bean.SingleDetailsBean singleDetails = splitSingleDetails;
        java.lang.String nickAccountNick = null;
        java.lang.String avatarAccountAvatar = null;
        java.lang.String contentSingleContent = null;
        java.lang.String titleListingTitle = null;
        int priceListingSalePrice = 0;
        java.lang.String goodCountListingGoodCount = null;
        float skuScoreSingleSkuScore = 0;
        java.lang.String createAtSingleCreateAt = null;
        java.lang.String imageListingImage = null;

        // 0x13 combines 0x1 (single bean changed), 0x2 (details replaced) and 0x10 (full
        // invalidate). 0x12 leaves out 0x1, so a change inside the single bean alone does not
        // reread listing or account.
        if ((dirtyFlags & 0x13L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                com.elrotia.lite.bean.SingleDetailsBean.AccountBean accountSingleDetailsAccount = null;
                com.elrotia.lite.bean.SingleDetailsBean.ListingBean listingSingleDetailsListing = null;
                int goodCount = 0;
                // Missing details, account or listing leave the locals at null or 0, so the views
                // are bound to empty values rather than skipped.
                if (singleDetails != null) {
                    // read singleDetails.account
                    accountSingleDetailsAccount = singleDetails.account;
                    // read singleDetails.listing
                    listingSingleDetailsListing = singleDetails.listing;
                }


                if (accountSingleDetailsAccount != null) {
                    // read singleDetails.account.nick
                    nickAccountNick = accountSingleDetailsAccount.nick;
                    // read singleDetails.account.avatar
                    avatarAccountAvatar = accountSingleDetailsAccount.avatar;
                }
                if (listingSingleDetailsListing != null) {
                    // read singleDetails.listing.title
                    titleListingTitle = listingSingleDetailsListing.title;
                    // read singleDetails.listing.salePrice
                    priceListingSalePrice = listingSingleDetailsListing.salePrice;
                    // read singleDetails.listing.goodCount
                    goodCount = listingSingleDetailsListing.goodCount;
                    // read singleDetails.listing.image
                    imageListingImage = listingSingleDetailsListing.image;
                }
                // Formatted even without a listing, in which case the count passed is 0.
                goodCountListingGoodCount = String.format(goodCountView.getResources().getString(2131886700), goodCount);
            }


            com.elrotia.lite.bean.SingleDetailsBean.SingleBean singleSingleDetailsSingle = null;
            if (singleDetails != null) {
                // read singleDetails.single
                singleSingleDetailsSingle = singleDetails.single;
            }

            // Registered on every pass, so changes of whichever single bean is current arrive in
            // onFieldChange with local id 0.
            updateRegistration(0, singleSingleDetailsSingle);
            if (singleSingleDetailsSingle != null) {
                // read singleDetails.single.content
                contentSingleContent = singleSingleDetailsSingle.content;
                // read singleDetails.single.skuScore
                skuScoreSingleSkuScore = singleSingleDetailsSingle.skuScore;
                // read singleDetails.single.createAt
                createAtSingleCreateAt = singleSingleDetailsSingle.createAt;
            }
            // read TextUtils.isEmpty(singleDetails.single.content)
            bannerEmpty = android.text.TextUtils.isEmpty(contentSingleContent);
            if ((dirtyFlags & 0x13L) != 0) {
                if (bannerEmpty) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }


            // Empty or null content picks one color resource and non-empty content another, both
            // resolved through contentView.
            contentColor = bannerEmpty ? getColorFromResource(contentView, 2131100018) : getColorFromResource(contentView, 2131099725);
        }
        // Outside the 0x13 cases contentValue goes unused, since the content view is set only
        // under that same mask.
        java.lang.String contentValue = contentSingleContent;
        if ((dirtyFlags & 0x13L) != 0) {
            // fall back to a placeholder text when the content is empty
            contentValue = bannerEmpty ? contentView.getResources().getString(2131886706) : contentSingleContent;
        }

        // Example: after setSingleDetails the flags are 0x2, so this block and the 0x13 blocks run
        // but the click-listener block does not.
        if ((dirtyFlags & 0x12L) != 0) {

            BindingAdapters.setDisplayImage(this.imageView, imageListingImage);
            this.commentInfoBinding.setAvatar(avatarAccountAvatar);
            this.commentInfoBinding.setNick(nickAccountNick);

            TextViewBindingAdapter.setText(this.titleView, titleListingTitle);

            BindingAdapters.setMoneyText(this.priceView, priceListingSalePrice);

            TextViewBindingAdapter.setText(this.goodCountView, goodCountListingGoodCount);

            TextViewBindingAdapter.setText(this.subtitleView, titleListingTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The included binding gets time and rating from the single bean, while avatar and
            // nick above come from the account.
            this.commentInfoBinding.setTime(createAtSingleCreateAt);
            this.commentInfoBinding.setRating(skuScoreSingleSkuScore);

            TextViewBindingAdapter.setText(this.contentView, contentValue);

            this.contentView.setTextColor(contentColor);
        }
        // Only invalidateAll sets 0x10, so the debounced listener is attached on the first bind
        // and not again after later setter calls.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setDebouncedClick(this.actionLayout, clickListener);
        }
        // Runs the included binding's pending updates after its setters above, so avatar, nick,
        // time and rating reach its views in this same pass.
        executeBindingsOn(commentInfoBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x10 is in both masks in executeBindings, so
            // every section runs. The included binding is invalidated as well.
            mDirtyFlags = 0x10L;
        }
        commentInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings forwards to it.
        if (commentInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final boolean onSingleBeanChange(com.elrotia.lite.bean.SingleDetailsBean.SingleBean Detail, int fieldId) {
        // Only a whole-object change notification sets 0x1; notifications for individual field ids
        // return false and set no flag.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot executeBindings registers for the single bean; it registers no
        // other slot.
        switch (localFieldId) {
            case 0:
                return onSingleBeanChange((com.elrotia.lite.bean.SingleDetailsBean.SingleBean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        commentInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 77, 106 and 78 select details, activity and index; any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (77 == variableId) {
            setSingleDetails((com.elrotia.lite.bean.SingleDetailsBean) variable);
        } else if (106 == variableId) {
            setActivity((com.elrotia.lite.part.sence.activity.SingleDetailsActivity) variable);
        } else if (78 == variableId) {
            setIndex((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The index is accepted through setVariable but neither stored nor bound.
     */
    public void setIndex(@Nullable Integer Index) {
    }

    public void setSingleDetails(@Nullable com.elrotia.lite.bean.SingleDetailsBean singleDetails) {
        this.splitSingleDetails = singleDetails;
        synchronized (this) {
            // 0x2 is in both masks, so a new details object rereads every listing, account and
            // single field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setActivity(@Nullable com.elrotia.lite.part.sence.activity.SingleDetailsActivity activity) {
        this.splitActivity = activity;
        synchronized (this) {
            // 0x4 is in none of the masks that executeBindings checks, so setting the activity
            // changes no view; onClick reads the field when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

}
