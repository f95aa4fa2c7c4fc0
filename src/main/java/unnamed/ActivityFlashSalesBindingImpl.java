/*
 * Binds the flash-sale goods details layout to two observed variables, a FlashSalesDetailsBean in
 * local slot 0 and a CountInfo in slot 1, plus a handler and a presenter that are read only when a
 * view is clicked. Setters and field-change callbacks set bits in mDirtyFlags under the lock and
 * request a rebind. executeBindings takes the bits and recomputes the price texts, delivery icon,
 * store, message and detail list when mask 0x41 is hit, and the voucher count views when mask 0x62
 * is hit. It attaches the eleven click listeners when 0x40 is hit, and onClick maps each
 * listener's source id to a handler or presenter method.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.slidepage.SlideDetailPage;
import com.android.slidepage.SlideDetailsPageLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.bean.FlashSalesDetailsBean;
import com.elrotia.lite.bean.GoodsActivityBean;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.bean.GoodsDetailsProcessListBean;
import com.elrotia.lite.bean.GoodsDetailsRecyclerListBean;
import com.elrotia.lite.bean.GoodsSystemMessageBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.part.comment.widgets.TopCommentsLayout;
import com.elrotia.lite.view.CommonRippleLayout;
import com.elrotia.lite.view.GoodsDetailsRecommendView;
import com.elrotia.lite.view.GoodsDetailsRecyclerView;
import com.elrotia.lite.view.GoodsDetailsStoreView;
import com.elrotia.lite.view.GoodsDetailsSystemMessageView;
import com.elrotia.lite.view.GoodsVoucherView;
import com.elrotia.lite.view.TextViewNotPaddingView;
import com.elrotia.widgets.loading.LoadingIndicatorView;
import com.youth.banner.Banner;

import java.util.List;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class ActivityFlashSalesBindingImpl extends GoodsDetailsBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 23 to 60 of the bindings array; slots 0 to 22 have no entry and are
        // the tagged views cast by index in the three-argument constructor.
        sViewsWithIds.put(com.elrotia.lite.R.id.slideDetailsLayout, 23);
        sViewsWithIds.put(com.elrotia.lite.R.id.slideDetailPage, 24);
        sViewsWithIds.put(com.elrotia.lite.R.id.lin_switch_goods, 25);
        sViewsWithIds.put(com.elrotia.lite.R.id.item_goods, 26);
        sViewsWithIds.put(com.elrotia.lite.R.id.banner, 27);
        sViewsWithIds.put(com.elrotia.lite.R.id.relative_ship_price, 28);
        sViewsWithIds.put(com.elrotia.lite.R.id.lin_share, 29);
        sViewsWithIds.put(com.elrotia.lite.R.id.tv_shipping, 30);
        sViewsWithIds.put(com.elrotia.lite.R.id.iv_discount_tag, 31);
        sViewsWithIds.put(com.elrotia.lite.R.id.tv_share_title, 32);
        sViewsWithIds.put(com.elrotia.lite.R.id.tv_variation_goods_brand, 33);
        sViewsWithIds.put(com.elrotia.lite.R.id.tv_security_safe, 34);
        sViewsWithIds.put(com.elrotia.lite.R.id.tv_amount_discount, 35);
        sViewsWithIds.put(com.elrotia.lite.R.id.lin_love, 36);
        sViewsWithIds.put(com.elrotia.lite.R.id.tv_orders, 37);
        sViewsWithIds.put(com.elrotia.lite.R.id.tv_variation_goods_price, 38);
        sViewsWithIds.put(com.elrotia.lite.R.id.tv_secure_purchase, 39);
        sViewsWithIds.put(com.elrotia.lite.R.id.tv_you_save, 40);
        sViewsWithIds.put(com.elrotia.lite.R.id.iv_info_tag, 41);
        sViewsWithIds.put(com.elrotia.lite.R.id.rela_sku_info, 42);
        sViewsWithIds.put(com.elrotia.lite.R.id.tv_out_stock, 43);
        sViewsWithIds.put(com.elrotia.lite.R.id.item_comment, 44);
        sViewsWithIds.put(com.elrotia.lite.R.id.tv_loading_text, 45);
        sViewsWithIds.put(com.elrotia.lite.R.id.tv_location, 46);
        sViewsWithIds.put(com.elrotia.lite.R.id.tv_estimated_time, 47);
        sViewsWithIds.put(com.elrotia.lite.R.id.tv_estimated_free_shipping, 48);
        sViewsWithIds.put(com.elrotia.lite.R.id.rela_other, 49);
        sViewsWithIds.put(com.luck.picture.lib.R.id.loading, 50);
        sViewsWithIds.put(com.elrotia.lite.R.id.slide_tab_layout, 51);
        sViewsWithIds.put(com.elrotia.lite.R.id.item_goddetais, 52);
        sViewsWithIds.put(com.elrotia.lite.R.id.item_tab, 53);
        sViewsWithIds.put(com.elrotia.lite.R.id.tabLayout, 54);
        sViewsWithIds.put(com.elrotia.lite.R.id.lin_search, 55);
        sViewsWithIds.put(com.elrotia.lite.R.id.lin_kf, 56);
        sViewsWithIds.put(com.elrotia.lite.R.id.lin_cart, 57);
        sViewsWithIds.put(com.elrotia.lite.R.id.tv_cart_num, 58);
        sViewsWithIds.put(com.elrotia.lite.R.id.tv_add_cart, 59);
        sViewsWithIds.put(com.elrotia.lite.R.id.iv_coupon, 60);
    }
    // dirty flag bits of pending bindings
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final GoodsDetailsStoreView storeView;
    /**
     * These views are kept in this class rather than passed to the base constructor, because
     * executeBindings and the listener setup need direct references to them.
     */
    @NonNull
    public final FrameLayout lin6;
    @NonNull
    public final TextView titleText2;
    @NonNull
    public final GoodsDetailsSystemMessageView systemMessageView;
    @NonNull
    public final RelativeLayout lin1;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener1;
    @Nullable
    public final View.OnClickListener clickListener2;
    @Nullable
    public final View.OnClickListener clickListener6;
    @Nullable
    public final View.OnClickListener clickListener11;
    @Nullable
    public final View.OnClickListener clickListener5;
    @Nullable
    public final View.OnClickListener clickListener9;
    @Nullable
    public final View.OnClickListener clickListener10;
    @Nullable
    public final View.OnClickListener clickListener3;
    @Nullable
    public final View.OnClickListener clickListener7;
    @Nullable
    public final View.OnClickListener clickListener4;
    @Nullable
    public final View.OnClickListener clickListener8;

    public ActivityFlashSalesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 61 is the slot count, 0 to 60, matching the highest id slot above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    public ActivityFlashSalesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots: 0 for the flash-sale details and 1 for the
        // count info, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[52]
            , (Banner) bindings[27]
            , (FrameLayout) bindings[26]
            , (CommonRippleLayout) bindings[18]
            , (GoodsDetailsRecyclerView) bindings[14]
            , (GoodsVoucherView) bindings[9]
            , (ImageView) bindings[41]
            , (ImageView) bindings[5]
            , (ImageView) bindings[51]
            , (ImageView) bindings[60]
            , (ImageView) bindings[19]
            , (ImageView) bindings[6]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[55]
            , (LinearLayout) bindings[56]
            , (LinearLayout) bindings[57]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[29]
            , (LoadingIndicatorView) bindings[50]
            , (GoodsDetailsRecommendView) bindings[49]
            , (SlideDetailsPageLayout) bindings[23]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[48]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[42]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[31]
            , (SlideDetailPage) bindings[24]
            , (GoodsDetailsRecommendView) bindings[45]
            , (TabLayout) bindings[54]
            , (Toolbar) bindings[53]
            , (TopCommentsLayout) bindings[44]
            , (TextView) bindings[16]
            , (TextView) bindings[28]
            , (TextView) bindings[17]
            , (TextView) bindings[32]
            , (TextView) bindings[37]
            , (TextView) bindings[30]
            , (TextView) bindings[58]
            , (TextView) bindings[33]
            , (TextView) bindings[39]
            , (TextView) bindings[46]
            , (TextView) bindings[38]
            , (TextView) bindings[34]
            , (TextView) bindings[59]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[35]
            , (TextView) bindings[43]
            , (TextViewNotPaddingView) bindings[22]
            , (TextView) bindings[40]
            , (View) bindings[47]
            );
        // Bound views have their layout tags cleared once mapBindings has located them; setRootTag
        // then links this binding to the root view.
        this.discountLayout.setTag(null);
        this.goodsRecycler.setTag(null);
        this.voucherView.setTag(null);
        this.priceContainer.setTag(null);
        this.shippingContainer.setTag(null);
        this.arcImage.setTag(null);
        this.serviceIcon.setTag(null);
        // Slots 13, 15, 4, 7 and 8 go to the fields declared here and not to the base constructor.
        this.storeView = (GoodsDetailsStoreView) bindings[13];
        this.storeView.setTag(null);
        this.lin6 = (FrameLayout) bindings[15];
        this.lin6.setTag(null);
        this.titleText2 = (TextView) bindings[4];
        this.titleText2.setTag(null);
        this.systemMessageView = (GoodsDetailsSystemMessageView) bindings[7];
        this.systemMessageView.setTag(null);
        this.lin1 = (RelativeLayout) bindings[8];
        this.lin1.setTag(null);
        this.linLove.setTag(null);
        this.container.setTag(null);
        this.lin2.setTag(null);
        this.linShare.setTag(null);
        this.titleLayout.setTag(null);
        this.lin5.setTag(null);
        this.lin7.setTag(null);
        this.originalPriceText.setTag(null);
        this.countdownText.setTag(null);
        this.descriptionText.setTag(null);
        this.countVoucher.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new BindingClickListener(this, 1);
        // Each listener carries the source id in its name suffix, and onClick switches on that id;
        // the creation order has no effect on the mapping.
        clickListener2 = new BindingClickListener(this, 2);
        clickListener6 = new BindingClickListener(this, 6);
        clickListener11 = new BindingClickListener(this, 11);
        clickListener5 = new BindingClickListener(this, 5);
        clickListener9 = new BindingClickListener(this, 9);
        clickListener10 = new BindingClickListener(this, 10);
        clickListener3 = new BindingClickListener(this, 3);
        clickListener7 = new BindingClickListener(this, 7);
        clickListener4 = new BindingClickListener(this, 4);
        clickListener8 = new BindingClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the full-invalidation bit, and each mask tested in executeBindings (0x41,
            // 0x62, 0x40) contains it, so the next pass recomputes every block.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setter or field callback that fires
            // mid-pass set its bit for the following pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlashSalesDetailsBean flashSalesDetails = mFlashSalesDetails;
        CountInfo countInfo = mCountInfo;

        String listPriceText = null;
        String activityPriceText = null;
        int flashSalesDetailsSkuListPrice = 0;
        int flashSalesDetailsActivityActivityPrice = 0;
        Drawable serviceIconDrawable = null;
        boolean flashSalesDetailsDeliveryIsInternational = false;
        String countryString = null;
        GoodsSystemMessageBean flashSalesDetailsSysMessage = null;
        int flashSalesDetailsSysMessageType = 0;
        int systemMessageVisibility = 0;
        GoodsDetailsInfo.StoreBean flashSalesDetailsStore = null;
        GoodsActivityBean flashSalesDetailsActivity = null;
        List<GoodsDetailsRecyclerListBean> flashSalesDetailsDetailItems = null;
        String flashSalesDetailsSkuTitle = null;
        GoodsDetailsInfo.DeliveryBean flashSalesDetailsDelivery = null;
        GoodsDetailsInfo.SkusBean flashSalesDetailsSku = null;
        int countInfoCount = 0;
        String countInfoCountText = null;
        int countVisibility = 0;

        // Mask 0x41 is hit when the details bean was replaced or changed (0x1) or on a full
        // invalidation (0x40).
        if ((dirtyFlags & 0x41L) != 0) {
            // read AccountManager.getInstance()
            AccountManager accountManagerGetInstance = AccountManager.getInstance();
            // Re-registering slot 0 keeps the change listener attached to whichever bean is
            // current, so later changes inside it reach onChangeFlashSalesDetails.
            updateRegistration(0, flashSalesDetails);

            // With no AccountManager instance, countryString stays null, and the string
            // concatenation below turns it into the text null at the start of both prices.
            if (accountManagerGetInstance != null) {
                // read AccountManager.getInstance().getCountrySymbol()
                countryString = accountManagerGetInstance.getCountrySymbol();
            }

            // A null bean leaves every nested read at null or 0, so the views below receive null
            // lists and text, prices of 0 and a hidden system message.
            if (flashSalesDetails != null) {
                // read flashSalesDetails.store
                flashSalesDetailsStore = flashSalesDetails.store;
                // read flashSalesDetails.activity
                flashSalesDetailsActivity = flashSalesDetails.activity;
                // read flashSalesDetails.sysMessage
                flashSalesDetailsSysMessage = flashSalesDetails.sysMessage;
                // read flashSalesDetails.sku
                flashSalesDetailsSku = flashSalesDetails.sku;
                // read flashSalesDetails.detailItems
                flashSalesDetailsDetailItems = flashSalesDetails.detailItems;
                // read flashSalesDetails.delivery
                flashSalesDetailsDelivery = flashSalesDetails.delivery;
            }

            // country symbol followed by the price label of each text view
            String listPricePrefix = countryString + (countdownText.getResources().getString(2131887645));
            // Both prefixes use the same string resource and differ only in which view's resources
            // load it; the list price later goes to countdownText and the activity price to
            // originalPriceText.
            String activityPricePrefix = countryString + (originalPriceText.getResources().getString(2131887645));

            // A missing activity leaves the activity price at 0, so its text ends in 0.
            if (flashSalesDetailsActivity != null) {
                // read flashSalesDetails.activity.activityPrice
                flashSalesDetailsActivityActivityPrice = flashSalesDetailsActivity.activityPrice;
            }

            if (flashSalesDetailsSysMessage != null) {
                // read flashSalesDetails.sysMessage.type
                flashSalesDetailsSysMessageType = flashSalesDetailsSysMessage.type;
            }

            if (flashSalesDetailsSku != null) {
                // read flashSalesDetails.sku.listPrice
                flashSalesDetailsSkuListPrice = flashSalesDetailsSku.listPrice;
                // read flashSalesDetails.sku.title
                flashSalesDetailsSkuTitle = flashSalesDetailsSku.title;
            }

            if (flashSalesDetailsDelivery != null) {
                // read flashSalesDetails.delivery.isInternational
                flashSalesDetailsDeliveryIsInternational = flashSalesDetailsDelivery.isInternational;
            }
            // Bits 0x400 and 0x200 record which delivery branch was taken; no later block tests
            // them. The same flag then picks the first drawable resource for serviceIcon when
            // delivery is international and the second when it is local.
            if((dirtyFlags & 0x41L) != 0) {
                if(flashSalesDetailsDeliveryIsInternational) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }

            // The price is appended as a plain int with no formatting: a symbol S, label L and
            // price 1999 give S followed by L followed by 1999.
            activityPriceText = activityPricePrefix + (flashSalesDetailsActivityActivityPrice);
            // read flashSalesDetails.sysMessage.type <= 0
            boolean flashSalesDetailsSysMessageTypeNotPositive = (flashSalesDetailsSysMessageType) <= (0);
            listPriceText = listPricePrefix + (flashSalesDetailsSkuListPrice);
            // international or local delivery icon
            serviceIconDrawable = AppCompatResources.getDrawable(serviceIcon.getContext(), flashSalesDetailsDeliveryIsInternational ? 2131231252 : 2131231253);
            // Bits 0x1000 and 0x800 record the message-type branch; nothing later reads them.
            if((dirtyFlags & 0x41L) != 0) {
                if(flashSalesDetailsSysMessageTypeNotPositive) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            // Type 0 or below, including a null message, gives 8 (GONE); a positive type such as 2
            // gives 0 (VISIBLE).
            systemMessageVisibility = ((flashSalesDetailsSysMessageTypeNotPositive) ? (8) : (0));
        }
        // Mask 0x62 is hit when the count info was replaced (0x2), when its field 25 changed
        // (0x20), or on a full invalidation (0x40).
        if ((dirtyFlags & 0x62L) != 0) {
            // A null CountInfo leaves the count at 0, which yields the text 0 and hides both count
            // views.
            if (countInfo != null) {
                // read countInfo.count
                countInfoCount = countInfo.count;
            }
            // read (countInfo.count) > (0)
            boolean countInfoCountPositive = ((countInfoCount) > (0));
            // For a count of 3, the text is 3 and countVisibility is 0, so both the voucher layout
            // and the count text are shown.
            countInfoCountText = String.valueOf(countInfoCount);
            if((dirtyFlags & 0x62L) != 0) {
                if(countInfoCountPositive) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // read (countInfo.count) > (0) ? 0 : 8
            countVisibility = ((countInfoCountPositive) ? (0) : (8));
        }
        // Listeners are attached only on a full invalidation. A new handler or presenter needs no
        // rebind because onClick reads the field at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            // Each view gets the listener whose id onClick maps to its action; for example,
            // priceContainer uses source 1 and calls onCustomerServiceClick, and lin6 uses source
            // 6 and calls the presenter's close.
            BindingAdapters.setDebouncedClick(this.discountLayout, clickListener9);
            BindingAdapters.setDebouncedClick(this.priceContainer, clickListener1);
            BindingAdapters.setDebouncedClick(this.shippingContainer, clickListener10);
            BindingAdapters.setDebouncedClick(this.arcImage, clickListener2);
            BindingAdapters.setDebouncedClick(this.lin6, clickListener6);
            BindingAdapters.setDebouncedClick(this.lin1, clickListener3);
            BindingAdapters.setDebouncedClick(this.linLove, clickListener5);
            BindingAdapters.setDebouncedClick(this.lin2, clickListener4);
            BindingAdapters.setDebouncedClick(this.linShare, clickListener11);
            BindingAdapters.setDebouncedClick(this.lin5, clickListener7);
            BindingAdapters.setDebouncedClick(this.lin7, clickListener8);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // These writes sit behind the same mask as the computation above; on a pass that hits
            // only 0x62, the locals keep their defaults but are never written to the views.
            GoodsDetailsRecyclerView.bindListData(this.goodsRecycler, flashSalesDetailsDetailItems);
            GoodsVoucherView.bindFlashSalesInfo(this.voucherView, flashSalesDetails);
            ImageViewBindingAdapter.setImageDrawable(this.serviceIcon, serviceIconDrawable);
            GoodsDetailsStoreView.bindStoreBean(this.storeView, flashSalesDetailsStore);
            TextViewBindingAdapter.setText(this.titleText2, flashSalesDetailsSkuTitle);
            GoodsDetailsSystemMessageView.bindMessageData(this.systemMessageView, flashSalesDetailsSysMessage);
            this.systemMessageView.setVisibility(systemMessageVisibility);
            TextViewBindingAdapter.setText(this.originalPriceText, activityPriceText);
            TextViewBindingAdapter.setText(this.countdownText, listPriceText);
            // setFlashPrice receives both raw prices, list price first, and derives the
            // description text itself.
            BindingAdapters.setFlashPrice(this.descriptionText, flashSalesDetailsSkuListPrice, flashSalesDetailsActivityActivityPrice);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The voucher layout and the count text share one visibility, so both appear or vanish
            // together.
            this.voucherLayout.setVisibility(countVisibility);
            TextViewBindingAdapter.setText(this.countVoucher, countInfoCountText);
            this.countVoucher.setVisibility(countVisibility);
        }
    }

    @Override
    public void setFlashSalesDetails(@Nullable FlashSalesDetailsBean FlashSalesDetails) {
        // Registering before storing moves the slot-0 observer from the old bean to the new one; a
        // null bean leaves the slot with nothing to observe.
        updateRegistration(0, FlashSalesDetails);
        this.mFlashSalesDetails = FlashSalesDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 34 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setCountInfo(@Nullable CountInfo CountInfo) {
        // Slot 1 is the one onFieldChange sends to onChangeCountInfo.
        updateRegistration(1, CountInfo);
        this.mCountInfo = CountInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable GoodsDetailsPresenter Presenter) {
        // No block tests bit 0x8; the presenter is read only when source 6 is clicked.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is tested by no block in executeBindings. onClick reads mHandler on every click,
     * so the change is seen at once.
     */
    @Override
    public void setHandler(@Nullable GoodsDetailsPresenter Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    public void setProcessList(@Nullable List<GoodsDetailsProcessListBean> ProcessList) {
        this.mProcessList = ProcessList;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the property id its setter notifies (138, 34, 56, 26) or, for 109, the
        // process list; any other id returns false so the caller can tell the variable was not
        // taken.
        if (138 == variableId) {
            setHandler((GoodsDetailsPresenter) variable);
        }
        else if (34 == variableId) {
            setFlashSalesDetails((FlashSalesDetailsBean) variable);
        }
        else if (56 == variableId) {
            setPresenter((GoodsDetailsPresenter) variable);
        }
        else if (109 == variableId) {
            setProcessList((List<GoodsDetailsProcessListBean>) variable);
        }
        else if (26 == variableId) {
            setCountInfo((CountInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 for the details bean and 1 for
        // the count info.
        switch (localFieldId) {
            case 0 :
                return onChangeFlashSalesDetails((FlashSalesDetailsBean) object, fieldId);
            case 1 :
                return onChangeCountInfo((CountInfo) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFlashSalesDetails(FlashSalesDetailsBean FlashSalesDetails, int fieldId) {
        // Only field id 0, the id data binding uses for a whole-object change, marks the details
        // dirty; any other field change in the bean returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCountInfo(CountInfo CountInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Each case reads mHandler or mPresenter at click time, so a click with the needed object
        // unset does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                GoodsDetailsPresenter handler = mHandler;
                handlerJavaLangObjectNull = ((handler) != (null));
                if (handlerJavaLangObjectNull) {
                    handler.onCustomerServiceClick();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                // handler
                GoodsDetailsPresenter handler1 = mHandler;
                handlerJavaLangObjectNull1 = ((handler1) != (null));
                if (handlerJavaLangObjectNull1) {
                    handler1.onDeliveryInfoClick();
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull2 = false;
                // handler
                GoodsDetailsPresenter handler2 = mHandler;
                handlerJavaLangObjectNull2 = ((handler2) != (null));
                if (handlerJavaLangObjectNull2) {
                    handler2.onChangeSpecClick();
                }
                break;
            }
            // Sources 4 (lin2) and 5 (linLove) both call onWishClick.
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull3 = false;
                // handler
                GoodsDetailsPresenter handler3 = mHandler;
                handlerJavaLangObjectNull3 = ((handler3) != (null));
                if (handlerJavaLangObjectNull3) {
                    handler3.onWishClick();
                }
                break;
            }
            case 5: {
                // handler != null
                boolean handlerJavaLangObjectNull4 = false;
                // handler
                GoodsDetailsPresenter handler4 = mHandler;
                handlerJavaLangObjectNull4 = ((handler4) != (null));
                if (handlerJavaLangObjectNull4) {
                    handler4.onWishClick();
                }
                break;
            }
            // Source 6 is the only one that uses the presenter rather than the handler.
            case 6: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                GoodsDetailsPresenter presenter = mPresenter;
                presenterJavaLangObjectNull = ((presenter) != (null));
                if (presenterJavaLangObjectNull) {
                    presenter.close();
                }
                break;
            }
            case 7: {
                // handler != null
                boolean handlerJavaLangObjectNull5 = false;
                // handler
                GoodsDetailsPresenter handler5 = mHandler;
                handlerJavaLangObjectNull5 = ((handler5) != (null));
                if (handlerJavaLangObjectNull5) {
                    handler5.onCartClick();
                }
                break;
            }
            case 8: {
                // handler != null
                boolean handlerJavaLangObjectNull6 = false;
                // handler
                GoodsDetailsPresenter handler6 = mHandler;
                handlerJavaLangObjectNull6 = ((handler6) != (null));
                if (handlerJavaLangObjectNull6) {
                    handler6.onBuyNowClick();
                }
                break;
            }
            // Sources 9 (discountLayout) and 10 (shippingContainer) both add to the cart.
            case 9: {
                // handler != null
                boolean handlerJavaLangObjectNull7 = false;
                // handler
                GoodsDetailsPresenter handler7 = mHandler;
                handlerJavaLangObjectNull7 = ((handler7) != (null));
                if (handlerJavaLangObjectNull7) {
                    handler7.onAddCartClick();
                }
                break;
            }
            case 10: {
                // handler != null
                boolean handlerJavaLangObjectNull8 = false;
                // handler
                GoodsDetailsPresenter handler8 = mHandler;
                handlerJavaLangObjectNull8 = ((handler8) != (null));
                if (handlerJavaLangObjectNull8) {
                    handler8.onAddCartClick();
                }
                break;
            }
            case 11: {
                // handler != null
                boolean handlerJavaLangObjectNull9 = false;
                // handler
                GoodsDetailsPresenter handler9 = mHandler;
                handlerJavaLangObjectNull9 = ((handler9) != (null));
                if (handlerJavaLangObjectNull9) {
                    // handler.share()
                    handler9.onShareClick();
                }
                break;
            }
            // Ids outside 1 to 11 are ignored; the constructor creates no listener with such an
            // id.
            default:
                break;
        }
    }
}
