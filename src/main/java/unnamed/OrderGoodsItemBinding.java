/*
 * Binds a GoodsInfo to a row of views: title, spec, price, quantity, goods image, activity image,
 * a buyers-count line and a prepayment-ratio line. Each setter stores its variable, sets its bit
 * in dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock. When the goods info changed or a full refresh is pending, it recomputes every text
 * and visibility from the GoodsInfo. The row click is attached on a full refresh and forwards the
 * current position and GoodsInfo to the list view's onItemClick.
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

import com.elrotia.lite.bean.GoodsActivityBean;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.PrepaymentBean;
import com.elrotia.lite.view.OrderDetailsGoodsListV2View;
import com.elrotia.lite.view.TextViewNotPaddingView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class OrderGoodsItemBinding extends BaseOrderGoodsItemBinding
        implements BindingClickListener.ClickCallback {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // views
    @NonNull
    public final TextView buyersText;
    @NonNull
    public final TextView prepaymentText;

    // listener
    @Nullable
    public final View.OnClickListener callback;

    /**
     * Bit 0x1 marks the GoodsInfo, 0x2 the list view, 0x4 the position and 0x8 a full refresh; the
     * higher bits are only set on the local copy inside executeBindings, where they record which
     * side of each condition was taken.
     */
    public long dirtyFlags = -1;

    // sparse
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public OrderGoodsItemBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings collects the 9 tagged views of the row into the array whose indices the next
        // constructor reads; no extra ids or included layouts are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes,
                sViewsWithIds));
    }
    public OrderGoodsItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The third argument reserves one observed-field slot, which setGoodsInfo fills at index
        // 0.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (ImageView) bindings[1],
                (RelativeLayout) bindings[0], (TextView) bindings[7],
                (TextViewNotPaddingView) bindings[6], (TextView) bindings[4], (TextView) bindings[3]);
        this.activityImage.setTag(null);
        this.goodsImage.setTag(null);
        this.itemLayout.setTag(null);
        this.buyersText = (TextView) bindings[5];
        this.buyersText.setTag(null);
        this.prepaymentText = (TextView) bindings[8];
        this.prepaymentText.setTag(null);
        this.quantityText.setTag(null);
        this.priceText.setTag(null);
        this.specText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.callback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because a full refresh recomputes everything
            // the other bits would.
            dirtyFlags = 0x8L;
        }// end synchronized
        requestRebind();
    }// end invalidateAll()

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true when only the list view or position bits are set, even though no view
            // depends on them.
            if (dirtyFlags != 0) {
                return true;
            }
        }// end synchronized
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids must match those the setters pass to notifyPropertyChanged; an unknown id
        // returns false and leaves the binding unchanged.
        if (77 == variableId) {
            setGoodsInfo((GoodsInfo) variable);
        } else if (106 == variableId) {
            setGoodsListView((OrderDetailsGoodsListV2View) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }// end if
        return variableSet;
    }// end setVariable()

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the GoodsInfo registered in setGoodsInfo; no other slot is observed.
                return onGoodsInfoChanged((GoodsInfo) object, fieldId);
        }// switch
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        final OrderDetailsGoodsListV2View goodsListViewJavaLangObjectNull = goodsListView;
        final GoodsInfo goodsInfoJavaLangObjectNull = goodsInfo;
        final Integer positionJavaLangObjectNull = position;

        boolean goodsListViewJavaLangObjectNull_2 = (goodsListViewJavaLangObjectNull != null);
        // Without a list view the click is ignored; a null position is still passed through.
        if (goodsListViewJavaLangObjectNull_2) {
            goodsListViewJavaLangObjectNull.onItemClick(positionJavaLangObjectNull,
                    goodsInfoJavaLangObjectNull);
        }// end if
    }// end onClick()

    /**
     * 变量监听
     */
    public final boolean onGoodsInfoChanged(GoodsInfo goodsInfo, int localFieldId) {
        // Only fieldId 0 sets the GoodsInfo bit and returns true; any other field change is
        // ignored.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }// end synchronized
            return true;
        }// end if
        return false;
    }// end onGoodsInfoChanged()

    public void setGoodsInfo(@Nullable GoodsInfo goodsInfo) {
        // Registration comes first so that the observer moves from the previous GoodsInfo to the
        // new one before the field is replaced.
        updateRegistration(0, goodsInfo);
        this.goodsInfo = goodsInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }// end synchronized
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setGoodsListView(@Nullable OrderDetailsGoodsListV2View goodsListView) {
        this.goodsListView = goodsListView;
        synchronized (this) {
            // No view reads the list view, so this bit alone changes no view; the value is only
            // read at click time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            // Like the list view, the position is only read in onClick.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    // 核心刷新 executeBindings()
    @Override
    public void executeBindings() {
        // Taking and clearing the bits together under the lock means a setter running during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }// end synchronized

        // local variable declaring &assignment,for thread safety
        GoodsInfo goodsInfo = this.goodsInfo;
        // 0x9 covers a GoodsInfo change or a full refresh; the goods values are reread only then.
        long goodsInfoDirty = dirtyFlags & 0x9L;
        GoodsActivityBean activity;
        int needBuyers;
        PrepaymentBean prepayment;
        String spec;
        boolean activityNull;
        boolean needBuyersLe0;
        boolean prepaymentNull;
        String quantityString;
        boolean activityTypeIs5;
        int activityType;
        double prepaymentRatio;
        int salePrice;
        String image;
        String title;

        if (goodsInfoDirty != 0L) {
            int count;
            if (goodsInfo != null) {
                salePrice = goodsInfo.getSalePrice();
                image = goodsInfo.getImage();
                count = goodsInfo.getCount();
                activity = goodsInfo.activity;
                title = goodsInfo.getTitle();
                needBuyers = goodsInfo.needBuyers;
                prepayment = goodsInfo.prepayment;
                spec = goodsInfo.getSpec();
            } else {
                // A null GoodsInfo clears every text and counts as no activity, no prepayment and
                // zero buyers.
                activity = null;
                prepayment = null;
                spec = null;
                image = null;
                title = null;
                needBuyers = 0;
                salePrice = 0;
                count = 0;
            }// end if

            String countString = String.valueOf(count);
            activityNull = (activity == null);
            needBuyersLe0 = (needBuyers <= 0);
            prepaymentNull = (prepayment == null);

            if (goodsInfoDirty != 0L) {
                // These branch bits steer the later blocks: 0x2000 means no activity, 0x80 no
                // buyer count of its own, 0x20 no prepayment and, further down, 0x200 an activity
                // of type 5.
                dirtyFlags |= activityNull ? 0x2000L : 0x1000L;
            }// end if
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= needBuyersLe0 ? 0x80L : 0x40L;
            }// end if
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= prepaymentNull ? 0x20L : 0x10L;
            }// end if

            activityType = activity != null ? activity.activityType : 0;
            prepaymentRatio = prepayment != null ? prepayment.prepaymentRatio : 0.0;
            // The quantity text is a resource string from the quantity view followed by the count,
            // so a count of 3 ends in "3".
            quantityString = this.quantityText.getResources()
                    .getString(2131887812) + countString;// 数量
            activityTypeIs5 = (activityType == 5);

            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= activityTypeIs5 ? 0x200L : 0x100L;
            }// end if
        } else {
            quantityString = null;
            activity = null;
            prepayment = null;
            spec = null;
            image = null;
            title = null;
            activityTypeIs5 = false;
            needBuyers = 0;
            prepaymentRatio = 0.0;
            activityType = 0;
            activityNull = false;
            needBuyersLe0 = false;
            prepaymentNull = false;
            salePrice = 0;
        }// end if

        int prepaymentState;
        boolean prepaymentStateIs0;
        if ((dirtyFlags & 0x10L) != 0L) {
            if (prepayment != null) {
                prepaymentState = prepayment.state;
            } else {
                prepaymentState = 0;
            }// end if
            prepaymentStateIs0 = (prepaymentState == 0);
        } else {
            prepaymentState = 0;
            prepaymentStateIs0 = false;
        }// end if

        int goodsActivityType;
        boolean goodsActivityTypeIs5;
        // The goods' own activity type is needed when there is no activity (0x2000) or the
        // activity's type is not 5 (0x100).
        if ((dirtyFlags & 0x2100L) != 0L) {
            if (goodsInfo != null) {
                goodsActivityType = goodsInfo.activityType;
            } else {
                goodsActivityType = 0;
            }// end if
            if ((dirtyFlags & 0x100L) != 0L) {
                goodsActivityTypeIs5 = (goodsActivityType == 5);
            } else {
                goodsActivityTypeIs5 = false;
            }// end if
        } else {
            goodsActivityType = 0;
            goodsActivityTypeIs5 = false;
        }// end if

        // The activity's group-buy goal is read only when the goods set no buyer count of their
        // own (0x80).
        int groupBuyersGoals = (dirtyFlags & 0x80L) != 0L && activity != null
                ? activity.groupBuyersGoals : 0;

        long bindFlags = dirtyFlags & 0x9L;
        boolean hidePrepayment;
        int buyersVisibility;
        String buyersString;
        if (bindFlags != 0L) {
            // A missing prepayment is handled like one in state 0, which hides the prepayment line
            // below.
            if (prepaymentNull) {
                prepaymentStateIs0 = true;
            }
            // 未设置起购人数时使用团购目标人数
            if (needBuyersLe0) {
                // For example, needBuyers 0 with an activity goal of 10 formats the buyers line
                // with 10.
                needBuyers = groupBuyersGoals;
            }
            // The buyers line shows when the activity's type is 5 or, failing that, the goods' own
            // type is 5; activity type 3 with goods type 5 still shows it.
            if (activityTypeIs5) {
                goodsActivityTypeIs5 = true;
            }
            // 活动类型
            if (activityNull) {
                // Without an activity the activity image uses the goods' own activity type.
                activityType = goodsActivityType;
            }
            if (bindFlags != 0L) {
                dirtyFlags |= prepaymentStateIs0 ? 0x800L : 0x400L;
            }// end if
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= goodsActivityTypeIs5 ? 0x8000L : 0x4000L;
            }// end if
            String minBuyersFormat = this.buyersText.getResources().getString(2131887141);
            hidePrepayment = true;
            buyersString = String.format(minBuyersFormat, Integer.valueOf(needBuyers));
            // 0 is View.VISIBLE and 8 is View.GONE.
            buyersVisibility = goodsActivityTypeIs5 ? 0 : 8;
        } else {
            hidePrepayment = true;
            buyersString = null;
            buyersVisibility = 0;
            prepaymentStateIs0 = false;
            activityType = 0;
        }// end if

        // The -1 check runs only when the state is not 0 (branch bit 0x400).
        boolean prepaymentStateIsMinus1 = (dirtyFlags & 0x400L) != 0L
                && (prepayment != null ? prepayment.state : prepaymentState) == -1;

        long visibilityFlags = dirtyFlags & 0x9L;
        int prepaymentVisibility;
        if (visibilityFlags != 0L) {
            // 定金为空或状态为 0 / -1 时隐藏定金文字
            if (!prepaymentStateIs0) {
                // The prepayment line ends up visible only for a present prepayment whose state is
                // neither 0 nor -1; state 1 shows it, while state -1 hides it.
                hidePrepayment = prepaymentStateIsMinus1;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= hidePrepayment ? 0x20000L : 0x10000L;
            }// end if
            prepaymentVisibility = hidePrepayment ? 8 : 0;
        } else {
            prepaymentVisibility = 0;
        }// end if

        // Views are written only when the goods changed or a full refresh runs, so setting only
        // the list view or the position leaves them as they are.
        if ((dirtyFlags & 0x9L) != 0L) {
            BindingAdapters.setActivityImageTypeTag(this.activityImage, activityType);
            BindingAdapters.setDisplayImage(this.goodsImage, image);
            TextViewBindingAdapter.setText(this.buyersText, buyersString);
            this.buyersText.setVisibility(buyersVisibility);
            BindingAdapters.setPrepaymentRatio(this.prepaymentText, prepaymentRatio);
            this.prepaymentText.setVisibility(prepaymentVisibility);
            TextViewBindingAdapter.setText(this.quantityText, quantityString);
            BindingAdapters.setMoneyText(this.priceText, salePrice);
            TextViewBindingAdapter.setText(this.specText, spec);
            TextViewBindingAdapter.setText(this.titleText, title);
        }// end if

        // The debounced click is attached only on a full refresh, since the callback object never
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebouncedClick(this.itemLayout, this.callback);
        }// end if
    }// end executeBindings()

}
