/*
 * Binds a goods-detail screen: it holds the inflated views, fills them from a GoodsDetailsInfo and
 * routes their clicks to a GoodsDetailsPresenter. Setters and observable callbacks OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes a snapshot
 * of those bits and clears them, then in one pass derives visibilities, texts and drawables and
 * applies only the groups of views whose bits are set. Each click listener carries a small id that
 * onClick maps to a presenter method, and the presenter is read at click time.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.BigDiscountSalesBean;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.bean.GoodsDetailsProcessListBean;
import com.elrotia.lite.bean.GoodsDetailsRecyclerListBean;
import com.elrotia.lite.bean.GoodsSystemMessageBean;
import com.elrotia.lite.bean.PrepaymentBean;
import com.elrotia.lite.view.GoodsDetailsBigPromotionView;
import com.elrotia.lite.view.GoodsDetailsRecyclerView;
import com.elrotia.lite.view.GoodsDetailsStoreView;
import com.elrotia.lite.view.GoodsDetailsSystemMessageView;
import com.elrotia.lite.view.GoodsVoucherView;

import java.util.List;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class GoodsDetailsBindingImpl extends GoodsDetailsBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363116, 22);
        sViewsWithIds.put(2131362659, 23);
        sViewsWithIds.put(2131362236, 24);
        sViewsWithIds.put(2131361913, 25);
        sViewsWithIds.put(2131363358, 26);
        sViewsWithIds.put(2131362765, 27);
        sViewsWithIds.put(2131362757, 28);
        sViewsWithIds.put(2131363374, 29);
        sViewsWithIds.put(2131362764, 30);
        sViewsWithIds.put(2131363407, 31);
        sViewsWithIds.put(2131363408, 32);
        sViewsWithIds.put(2131363488, 33);
        sViewsWithIds.put(2131363526, 34);
        sViewsWithIds.put(2131363628, 35);
        sViewsWithIds.put(2131362739, 36);
        sViewsWithIds.put(2131362740, 37);
        sViewsWithIds.put(2131362745, 38);
        sViewsWithIds.put(2131363632, 39);
        sViewsWithIds.put(2131363652, 40);
        sViewsWithIds.put(2131362598, 41);
        sViewsWithIds.put(2131363073, 42);
        sViewsWithIds.put(2131363639, 43);
        sViewsWithIds.put(2131363313, 44);
        sViewsWithIds.put(2131362986, 45);
        sViewsWithIds.put(2131362512, 46);
        sViewsWithIds.put(2131363495, 47);
        sViewsWithIds.put(2131363760, 48);
        sViewsWithIds.put(2131363011, 49);
        sViewsWithIds.put(2131362985, 50);
        sViewsWithIds.put(com.luck.picture.lib.R.id.loading, 51);
    }

    // 0x1: info, 0x2: presenter, 0x8: info field 17, 0x10: everything
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView flashSaleIcon;
    @NonNull
    public final TextView prepaymentRatioView;
    @NonNull
    public final GoodsDetailsSystemMessageView systemMessageView;
    @NonNull
    public final RelativeLayout priceContainer;
    @NonNull
    public final GoodsDetailsStoreView storeView;
    @NonNull
    public final GoodsDetailsRecyclerView recyclerView;
    @NonNull
    public final TextView listPriceView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    /**
     * Each callback is a BindingClickListener built with its own id from 1 to 7; the
     * debounced-click adapter installs it on a view, and onClick dispatches on that id.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public GoodsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 52-slot array; slots 0 to 21 are the bound
        // views whose tags the full constructor clears, and the rest come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }

    @Override
    public final void onClick(int _internalCallbackViewId, View some) {
        // Ids pair up by behaviour: 1 (iconImage) and 4 (flashSaleIcon) go to onIconClick, 2 and 3
        // (the two wish-list images) go to onWishListClick, 5 (priceContainer) goes to
        // onPriceContainerClick, and 6 (listLayout) and 7 (itemsRecyclerView) go to onListClick. A
        // click while no presenter is set does nothing.
        switch (_internalCallbackViewId) {
            case 1:
                GoodsDetailsPresenter presenter = mPresenter;
                boolean handlerPtr = (presenter != null);
                if (handlerPtr) {
                    presenter.onIconClick();
                }
                break;
            case 2:
                GoodsDetailsPresenter presenter4 = mPresenter;
                boolean handlerPtr4 = (presenter4 != null);
                if (handlerPtr4) {
                    presenter4.onWishListClick();
                }
                break;
            case 3:
                GoodsDetailsPresenter presenter5 = mPresenter;
                boolean handlerPtr5 = (presenter5 != null);
                if (handlerPtr5) {
                    presenter5.onWishListClick();
                }
                break;
            case 4:
                GoodsDetailsPresenter presenter6 = mPresenter;
                boolean handlerPtr6 = (presenter6 != null);
                if (handlerPtr6) {
                    presenter6.onIconClick();
                }
                break;
            case 5:
                GoodsDetailsPresenter presenter2 = mPresenter;
                boolean handlerPtr2 = (presenter2 != null);
                if (handlerPtr2) {
                    presenter2.onPriceContainerClick();
                }
                break;
            case 6:
                GoodsDetailsPresenter presenter7 = mPresenter;
                boolean handlerPtr7 = (presenter7 != null);
                if (handlerPtr7) {
                    presenter7.onListClick();
                }
                break;
            case 7:
                GoodsDetailsPresenter presenter3 = mPresenter;
                boolean handlerPtr3 = (presenter3 != null);
                if (handlerPtr3) {
                    presenter3.onListClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each group of views is guarded by a mask: 0x11 (info or everything) for the info-driven
     * views, 0x19 (which adds info field 17) for the SKU prices and flash-sale views, and 0x10
     * alone for listeners and the strike-through. Bits from 0x20 up are set during this pass to
     * record which side of a condition was taken, and some later steps test them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a setter that runs after the snapshot sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GoodsDetailsInfo info = mInfo;
        PrepaymentBean prepayment;
        int bigPromotionVisibility;
        boolean noPrepayment;
        int activityType;
        boolean hasSalePrice;
        List<GoodsDetailsRecyclerListBean> detailItems;
        String title;
        int systemMessageVisibility;
        BigDiscountSalesBean bigDiscountSale;
        GoodsSystemMessageBean sysMessage;
        double prepaymentRatio;
        GoodsDetailsInfo.StoreBean store;
        Drawable deliveryDrawable;
        boolean inWishList;
        int flashSaleVisibility;
        int listPrice;
        int salePrice;
        // Entered for an info change, a field-17 change or a full refresh. With only field 17
        // dirty, the info-derived locals take the defaults in the else branch and are never
        // applied, because the closing 0x11 block is skipped.
        if ((dirtyFlags & 0x19L) != 0L) {
            long infoFlags = dirtyFlags & 0x11L;
            if (infoFlags != 0L) {
                GoodsDetailsInfo.DeliveryBean delivery;
                if (info != null) {
                    store = info.store;
                    sysMessage = info.sysMessage;
                    title = info.title;
                    detailItems = info.detailItems;
                    prepayment = info.prepayment;
                    inWishList = info.inWishList;
                    bigDiscountSale = info.bigDiscountSale;
                    delivery = info.delivery;
                } else {
                    store = null;
                    sysMessage = null;
                    detailItems = null;
                    prepayment = null;
                    bigDiscountSale = null;
                    delivery = null;
                    title = null;
                    inWishList = false;
                }
                // A missing system message counts as type 0; type 0 and any negative type hide the
                // message view, while type 3, for instance, shows it.
                int messageType = sysMessage != null ? sysMessage.type : 0;
                noPrepayment = prepayment == null;
                boolean noBigDiscountSale = bigDiscountSale == null;
                if (infoFlags != 0L) {
                    // Bit 0x20000 marks that a prepayment exists; the prepayment state is read
                    // further down only when this bit is set.
                    dirtyFlags |= noPrepayment ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= noBigDiscountSale ? 1048576L : 524288L;
                }
                prepaymentRatio = prepayment != null ? prepayment.prepaymentRatio : 0.0;
                boolean isInternational;
                if (delivery != null) {
                    isInternational = delivery.isInternational;
                } else {
                    isInternational = false;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= isInternational ? 16384L : 8192L;
                }
                boolean noSystemMessage = messageType <= 0;
                // Visibility values are the View constants: 8 hides the view (GONE) and 0 shows it
                // (VISIBLE).
                bigPromotionVisibility = noBigDiscountSale ? 8 : 0;
                Context context;
                int drawableId;
                // The delivery icon is one of two drawables chosen by whether delivery is
                // international; with no delivery data the non-international one is used.
                if (isInternational) {
                    context = deliveryImage.getContext();
                    drawableId = 2131231252;
                } else {
                    context = deliveryImage.getContext();
                    drawableId = 2131231253;
                }
                deliveryDrawable = AppCompatResources.getDrawable(context, drawableId);
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= noSystemMessage ? 4194304L : 2097152L;
                }
                systemMessageVisibility = noSystemMessage ? 8 : 0;
            } else {
                store = null;
                sysMessage = null;
                detailItems = null;
                prepayment = null;
                deliveryDrawable = null;
                bigDiscountSale = null;
                title = null;
                systemMessageVisibility = 0;
                noPrepayment = false;
                bigPromotionVisibility = 0;
                inWishList = false;
                prepaymentRatio = 0.0;
            }
            // The chosen SKU is read even when only field 17 changed. Without info or a SKU, the
            // activity type and both prices are 0, which hides both the sale-price layout and the
            // flash-sale icon.
            GoodsDetailsInfo.SkusBean sku = info != null ? info.getChooseSkuBean() : null;
            if (sku != null) {
                activityType = sku.activityType;
                listPrice = sku.listPrice;
                salePrice = sku.salePrice;
            } else {
                activityType = 0;
                listPrice = 0;
                salePrice = 0;
            }
            // Activity type 4 marks a flash sale: it shows the flash icon and the flash wish-list
            // image, and it suppresses the sale-price layout even when a sale price exists.
            boolean isFlashSale = activityType == 4;
            hasSalePrice = salePrice > 0;
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= isFlashSale ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                if (hasSalePrice) {
                    // Bit 0x100 carries hasSalePrice forward to the showSalePrice test, which also
                    // needs a non-flash activity type.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            flashSaleVisibility = isFlashSale ? 0 : 8;
        } else {
            deliveryDrawable = null;
            prepayment = null;
            store = null;
            sysMessage = null;
            detailItems = null;
            bigDiscountSale = null;
            title = null;
            activityType = 0;
            systemMessageVisibility = 0;
            prepaymentRatio = 0.0;
            bigPromotionVisibility = 0;
            inWishList = false;
            listPrice = 0;
            flashSaleVisibility = 0;
            noPrepayment = false;
            hasSalePrice = false;
            salePrice = 0;
        }
        // Example: salePrice 1999 with activityType 2 sets bit 0x100 and gives showSalePrice true,
        // so salePriceLayout becomes visible; the same price with activityType 4 gives false and
        // the layout is hidden.
        boolean showSalePrice = (dirtyFlags & 0x100L) != 0L && activityType != 4;
        int prepaymentState;
        boolean hidePrepaymentRatio;
        // Only when a prepayment is present: a state of 0 hides the ratio outright, and any other
        // state goes on to the -1 test below.
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (prepayment != null) {
                prepaymentState = prepayment.state;
            } else {
                prepaymentState = 0;
            }
            hidePrepaymentRatio = prepaymentState == 0;
        } else {
            prepaymentState = 0;
            hidePrepaymentRatio = false;
        }
        long priceFlags = dirtyFlags & 0x19L;
        int salePriceVisibility;
        if (priceFlags != 0L) {
            if (!hasSalePrice) {
                showSalePrice = false;
            }
            if (priceFlags != 0L) {
                dirtyFlags |= showSalePrice ? 64L : 32L;
            }
            salePriceVisibility = showSalePrice ? 0 : 8;
        } else {
            salePriceVisibility = 0;
        }
        // the prepayment ratio is hidden without a prepayment or when its state is 0 or -1
        long prepaymentFlags = dirtyFlags & 0x11L;
        if (prepaymentFlags != 0L) {
            // noPrepayment must override here, because the state step above was skipped for a null
            // prepayment and left hidePrepaymentRatio false.
            if (noPrepayment) {
                hidePrepaymentRatio = true;
            }
            if (prepaymentFlags != 0L) {
                if (hidePrepaymentRatio) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            hidePrepaymentRatio = false;
        }
        // Bit 0x800 is set just above only when the ratio is not already hidden, so this -1 check
        // applies only to a present prepayment with a non-zero state.
        boolean stateIsNegativeOne = (dirtyFlags & 0x800L) != 0L
                && (prepayment != null ? prepayment.state : prepaymentState) == -1;
        long ratioFlags = dirtyFlags & 0x11L;
        int prepaymentRatioVisibility;
        // Example: a prepayment with state 2 passes both tests, so hideRatio is false and the
        // ratio view gets visibility 0.
        if (ratioFlags != 0L) {
            boolean hideRatio = true;
            if (!hidePrepaymentRatio) {
                hideRatio = stateIsNegativeOne;
            }
            if (ratioFlags != 0L) {
                dirtyFlags |= hideRatio ? 65536L : 32768L;
            }
            prepaymentRatioVisibility = hideRatio ? 8 : 0;
        } else {
            prepaymentRatioVisibility = 0;
        }
        // All of these are applied together on an info change or a full refresh. With no info, the
        // custom view adapters receive nulls, and both wish-list images follow the same inWishList
        // flag.
        if ((dirtyFlags & 0x11L) != 0L) {
            GoodsDetailsBigPromotionView.setBigPromotion(bigPromotionView, bigDiscountSale);
            bigPromotionView.setVisibility(bigPromotionVisibility);
            GoodsVoucherView.setGoodsInfo(this.voucherView, info);
            ImageViewBindingAdapter.setImageDrawable(deliveryImage, deliveryDrawable);
            BindingAdapters.setPrepaymentRatio(prepaymentRatioView, prepaymentRatio);
            prepaymentRatioView.setVisibility(prepaymentRatioVisibility);
            GoodsDetailsSystemMessageView.setSystemMessage(systemMessageView, sysMessage);
            systemMessageView.setVisibility(systemMessageVisibility);
            GoodsDetailsStoreView.setStore(storeView, store);
            GoodsDetailsRecyclerView.setDetailItems(recyclerView, detailItems);
            BindingAdapters.setImageViewSelected(wishListImage, inWishList);
            BindingAdapters.setImageViewSelected(flashWishListImage, inWishList);
            TextViewBindingAdapter.setText(titleText, title);
        }
        // Bit 0x10 comes only from invalidateAll or the starting value, so the listeners and the
        // list-price strike-through are installed once and stay in place through later partial
        // passes.
        if ((0x10L & dirtyFlags) != 0L) {
            BindingAdapters.setDebouncedClick(iconImage, mCallback1);
            BindingAdapters.setDebouncedClick(flashSaleIcon, mCallback4);
            BindingAdapters.setDebouncedClick(priceContainer, mCallback5);
            BindingAdapters.setTextViewStrikeThru(listPriceView, 0);
            BindingAdapters.setDebouncedClick(itemsRecyclerView, mCallback7);
            BindingAdapters.setDebouncedClick(wishListImage, mCallback2);
            BindingAdapters.setDebouncedClick(flashWishListImage, mCallback3);
            BindingAdapters.setDebouncedClick(listLayout, mCallback6);
        }
        // These views are refreshed on a field-17 change as well as on an info change, so a new
        // SKU choice updates prices and flash-sale visibility without rebinding the rest;
        // listPrice is written to both listPriceView and listPriceText.
        if ((dirtyFlags & 0x19L) != 0L) {
            salePriceLayout.setVisibility(salePriceVisibility);
            flashSaleIcon.setVisibility(flashSaleVisibility);
            BindingAdapters.setMoneyText(listPriceView, listPrice);
            flashWishListImage.setVisibility(flashSaleVisibility);
            BindingAdapters.setMoneyText(salePriceText, salePrice);
            BindingAdapters.setMoneyText(listPriceText, listPrice);
            BindingAdapters.setFlashPrice(discountText, listPrice, salePrice);
            BindingAdapters.setMoneyText(bottomSalePriceText, salePrice);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as a pending binding, including the presenter bit that
        // executeBindings never tests.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, because 0x10 alone already passes every
            // mask that executeBindings tests.
            mDirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, which is the info object registered by setInfo, so any
        // other id reports no change.
        switch (localFieldId) {
            case 0:
                return onInfoChanged((GoodsDetailsInfo) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 marks the whole info dirty (bit 0x1), and field 17 sets bit 0x8, which refreshes
     * only the SKU-driven price views. Any other field returns false, so the binding framework
     * does not schedule a rebind.
     */
    public final boolean onInfoChanged(GoodsDetailsInfo InfoHasData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setInfo(@Nullable GoodsDetailsInfo Info) {
        // Registering before storing moves the observer from the old info to the new one, so later
        // property changes on it reach onFieldChange as local field 0.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 34 is the variable id that setVariable routes to setInfo; only the rebind is requested
        // here, and the views change later in executeBindings.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable GoodsDetailsPresenter Presenter) {
        // The presenter is not registered as an observable; clicks read mPresenter when they
        // happen, so replacing it needs no view update.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int keyId, @Nullable Object valueHasChanged) {
        boolean keyIdSuccess = true;
        // Ids 138, 34 and 109 select the presenter, info and process list, and any other id
        // returns false. A non-null value of the wrong class fails its cast with
        // ClassCastException.
        switch (keyId) {
            case 138:
                setPresenter((GoodsDetailsPresenter) valueHasChanged);
                break;
            case 34:
                setInfo((GoodsDetailsInfo) valueHasChanged);
                break;
            case 109:
                setProcessList((List<GoodsDetailsProcessListBean>) valueHasChanged);
                break;
            default:
                keyIdSuccess = false;
                break;
        }
        return keyIdSuccess;
    }

    public void setProcessList(@Nullable List<GoodsDetailsProcessListBean> ProcessList) {
        // Only stores the list; it sets no dirty bit and requests no rebind.
        this.mProcessList = ProcessList;
    }

    public GoodsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single info registration at
        // id 0; the superclass receives the views it declares, including the root at slot 0.
        super(bindingComponent, root, 1
                , (com.youth.banner.Banner) bindings[25]
                , (android.widget.FrameLayout) bindings[24]
                , (com.elrotia.lite.view.GoodsDetailsBigPromotionView) bindings[13]
                , (com.elrotia.lite.view.GoodsVoucherView) bindings[16]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.RelativeLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[27]
                , (com.elrotia.widgets.loading.LoadingIndicatorView) bindings[51]
                , (com.android.slidepage.SlideDetailsPageLayout) bindings[0]
                , (com.elrotia.lite.view.GoodsDetailsRecommendView) bindings[50]
                , (com.elrotia.lite.view.GoodsDetailsRecommendView) bindings[45]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[49]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[42]
                , (com.android.slidepage.SlideDetailPage) bindings[22]
                , (com.elrotia.lite.part.comment.widgets.TopCommentsLayout) bindings[44]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[48]);
        // Clears the tags that mapBindings used to find these bound views.
        this.bigPromotionView.setTag(null);
        this.voucherView.setTag(null);
        this.iconImage.setTag(null);
        this.deliveryImage.setTag(null);
        this.salePriceLayout.setTag(null);
        // These bound views are held in this class's own fields instead of being passed to the
        // superclass.
        this.flashSaleIcon = (android.widget.ImageView) bindings[11];
        this.flashSaleIcon.setTag(null);
        this.prepaymentRatioView = (android.widget.TextView) bindings[12];
        this.prepaymentRatioView.setTag(null);
        this.systemMessageView = (com.elrotia.lite.view.GoodsDetailsSystemMessageView) bindings[14];
        this.systemMessageView.setTag(null);
        this.priceContainer = (android.widget.RelativeLayout) bindings[15];
        this.priceContainer.setTag(null);
        this.storeView = (com.elrotia.lite.view.GoodsDetailsStoreView) bindings[20];
        this.storeView.setTag(null);
        this.recyclerView = (com.elrotia.lite.view.GoodsDetailsRecyclerView) bindings[21];
        this.recyclerView.setTag(null);
        this.listPriceView = (android.widget.TextView) bindings[3];
        this.listPriceView.setTag(null);
        this.slidePageLayout.setTag(null);
        this.itemsRecyclerView.setTag(null);
        this.wishListImage.setTag(null);
        this.flashWishListImage.setTag(null);
        this.listLayout.setTag(null);
        this.titleText.setTag(null);
        this.salePriceText.setTag(null);
        this.listPriceText.setTag(null);
        this.discountText.setTag(null);
        this.bottomSalePriceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new BindingClickListener(this, 7);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback5 = new BindingClickListener(this, 5);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback6 = new BindingClickListener(this, 6);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 4);
        // invalidateAll sets bit 0x10 and requests the first full binding pass.
        invalidateAll();
    }

}
