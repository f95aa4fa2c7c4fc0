/*
 * Binds one row of a group-buy list to a GroupListBean, a click handler and a position. Each
 * setter, or setVariable, stores its value, marks a dirty bit and requests a rebind.
 * executeBindings then pushes the bean's status, prices, image, title and buyer counts into the
 * views. Dirty flags are read and cleared under the object's lock, and the constructor's
 * invalidateAll call sets the full-rebind bit so the fixed texts and the click listener get
 * applied. Row clicks arrive in onClick, which passes the current position and bean to the
 * handler.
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

import com.elrotia.lite.bean.GroupListBean;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class GroupBuyItemBinding extends GroupListItemBinding implements BindingClickListener.ClickCallback {
    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry plain ids to binding slots 10 through 14.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView groupTipText;
    @NonNull
    public final TextView activityPriceText;
    @NonNull
    public final TextView listPriceText;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView shareText;
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    // Dirty bits: 1 = group item, 2 = handler, 4 = position, 8 = full rebind.
    public long dirtyFlags = -1L;

    @Override
    public final void onClick(int viewIndex, View view) {
        // The fields are read at click time, so a newer handler or position works without a
        // rebind, and dirty bits 2 and 4 drive no view updates.
        GroupListBean bean = group;
        OnListItemClickListener clickHandler = presenter;
        Integer pos = position;
        // With no handler set, the click is ignored.
        if (clickHandler != null) {
            clickHandler.onItemClick(pos, bean);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a bit a setter adds on another thread lands
        // either in this pass or the next.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GroupListBean bean = group;
        int status = 0;
        int buyers = 0;
        int buyerTotal = 0;
        int actPrice = 0;
        int price = 0;
        String buyPeople = null;
        String imgUrl = null;
        String tagName = null;
        boolean isPartakeStatus = false;
        boolean actionLayoutShow = false;
        // Mask 9 is the bean bit (1) or the full-rebind bit (8).
        long dirtyBit7 = dirtyFlags & 9;
        if (dirtyBit7 != 0) {
            // A null bean leaves status and both counts at 0, and a null sku leaves both prices at
            // 0 and the image and title null.
            if (bean != null) {
                status = bean.status;
                buyerTotal = bean.buyersGoals;
                buyers = bean.buyers;
            }
            GroupListBean.SkuBean sku = bean != null ? bean.sku : null;
            if (sku != null) {
                price = sku.listPrice;
                actPrice = sku.activityPrice;
                imgUrl = sku.imageUrl;
                tagName = sku.title;
            }
            isPartakeStatus = status == 1;
            // Fills a resource format string with the buyer count and the goal, for example 3 and
            // 5. A null bean still formats 0 and 0.
            buyPeople = String.format(oldPriceText.getResources().getString(2131887031), buyers, buyerTotal);
            if (dirtyBit7 != 0) {
                if (isPartakeStatus) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        }
        // Bit 64 is set just above only when status is not 1, so status 2 shows the action layout
        // and status 0 hides it.
        if ((dirtyFlags & 64) != 0) {
            actionLayoutShow = status == 2;
        }
        long dirtyBit9 = dirtyFlags & 9;
        if (dirtyBit9 != 0) {
            // Status 1 always shows the action layout, so only statuses 1 and 2 make it VISIBLE
            // and every other status makes it GONE.
            if (isPartakeStatus) {
                actionLayoutShow = true;
            }
            if (dirtyBit9 != 0) {
                if (actionLayoutShow) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        }
        if ((dirtyFlags & 9) != 0) {
            BindingAdapters.setDisplayImage(icon, imgUrl);
            BindingAdapters.setMineGroupStatusText(statusText, status);
            BindingAdapters.setMoneyText(activityPriceText, actPrice);
            BindingAdapters.setMoneyText(listPriceText, price);
            actionLayout.setVisibility(actionLayoutShow ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(oldPriceText, buyPeople);
            TextViewBindingAdapter.setText(tagText, tagName);
        }
        // Only invalidateAll sets bit 8, so this block runs just for a full rebind and not for
        // bean changes.
        if ((dirtyFlags & 8) != 0) {
            BindingAdapters.setDebouncedClick(rootLayout, clickListener);
            TextViewBindingAdapter.setText(groupTipText,
                    this.groupTipText.getResources().getString(2131887041) + groupTipText.getResources().getString(2131886671));
            BindingAdapters.setTextViewStrikeThru(listPriceText, 1);
            TextViewBindingAdapter.setText(shareText,
                    this.shareText.getResources().getString(2131886645) + shareText.getResources().getString(2131886671));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so nothing outside the setters triggers a rebind.
        return false;
    }

    public void setGroupItem(@Nullable GroupListBean group) {
        this.group = group;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // notifyPropertyChanged uses the same id that setVariable maps to this setter, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setHandler(@Nullable OnListItemClickListener handler) {
        this.presenter = handler;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is pending, including bits 2 and 4, which update no views.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags instead of adding to them, but bit 8 falls inside
            // mask 9, so the bean-driven views still update.
            dirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and leave every field unchanged.
        boolean variableSet = true;
        if (77 == variableId) {
            setGroupItem((GroupListBean) variable);
        } else if (106 == variableId) {
            setHandler((OnListItemClickListener) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public GroupBuyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: tagged views fill 0 through 9 and the ids in sViewsWithIds fill 10
        // through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public GroupBuyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[1], (TextView) bindings[14], (TextView) bindings[4]);
        // Each bound view's tag is cleared after mapping.
        icon.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        statusText = (TextView) bindings[2];
        statusText.setTag(null);
        groupTipText = (TextView) bindings[5];
        groupTipText.setTag(null);
        activityPriceText = (TextView) bindings[6];
        activityPriceText.setTag(null);
        listPriceText = (TextView) bindings[7];
        listPriceText.setTag(null);
        actionLayout = (LinearLayout) bindings[8];
        actionLayout.setTag(null);
        shareText = (TextView) bindings[9];
        shareText.setTag(null);
        oldPriceText.setTag(null);
        tagText.setTag(null);
        setRootTag(root);
        // The listener is built with this class as its callback and index 1, and executeBindings
        // attaches it to rootLayout.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    static {
        // The keys are view ids and the values are binding slots read by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.productIcon, 10);
        sViewsWithIds.put(R.id.goups, 11);
        sViewsWithIds.put(R.id.textTag, 12);
        sViewsWithIds.put(R.id.originalText, 13);
        sViewsWithIds.put(R.id.groupSkuText, 14);
    }
}
