/*
 * Binds the chat page's views to three variables: the page init bean, the chat params bean and the
 * presenter. Each setter stores its value, sets one bit in mDirtyFlags under a lock and requests a
 * rebind. executeBindings then takes those bits and updates only the groups of views whose inputs
 * are marked dirty. invalidateAll sets the bit that also installs the debounced click listeners.
 * Clicks on four views come back through BindingClickListener into onClick, which forwards them by
 * source id to the presenter as it is at click time.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrotia.lite.bean.ChatPageInitBean;
import com.elrotia.lite.bean.ChatParamsBean;
import com.elrotia.lite.bean.PayAmountBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;
import com.elrotia.lite.widget.ShadowLayoutView;

import java.util.List;

/**
 * 在线沟通页数据绑定类
 */
public class ChatPageBinding extends ActivityChatBinding implements BindingClickListener.ClickCallback {
    /**
     * Null because the layout maps no included layouts; it is passed straight to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to the fixed slots 17 to 26 of the bindings array that mapBindings
     * fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x1 page init bean, 0x2 presenter, 0x4 chat params, 0x8 full
     * invalidation. The field starts at -1 with all bits set, but the constructor's invalidateAll
     * replaces that with 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView skuFrame;

    @NonNull
    public final TextView payAmountView;

    @NonNull
    public final LinearLayout orderLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView actionText;

    /**
     * Built once in the constructor and reused; each carries the source id that onClick switches
     * on.
     */
    @Nullable
    public final View.OnClickListener mCallbackFrame;

    @Nullable
    public final View.OnClickListener mCallbackAction;

    @Nullable
    public final View.OnClickListener mCallbackOrder;

    @Nullable
    public final View.OnClickListener mCallbackPrice;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363309, 17);
        sViewsWithIds.put(2131363047, 18);
        sViewsWithIds.put(2131363184, 19);
        sViewsWithIds.put(2131363794, 20);
        sViewsWithIds.put(2131363810, 21);
        sViewsWithIds.put(2131362989, 22);
        sViewsWithIds.put(2131363460, 23);
        sViewsWithIds.put(2131362669, 24);
        sViewsWithIds.put(2131362142, 25);
        sViewsWithIds.put(2131362590, 26);
    }
    @Override
    public void setPageInitBean(@Nullable ChatPageInitBean pageInitBean) {
        this.mPageInitBean = pageInitBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable routes to this setter, then schedules
        // executeBindings.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setChatParamsBean(@Nullable ChatParamsBean chatParamsBean) {
        this.mChatParamsBean = chatParamsBean;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ChatPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // No block in executeBindings tests bit 0x2. The presenter is only read when a click
            // arrives, so a new presenter takes effect without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setPageInitBean((ChatPageInitBean) variable);
        } else if (138 == variableId) {
            setPresenter((ChatPresenter) variable);
        } else if (93 == variableId) {
            setChatParamsBean((ChatParamsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never marks anything dirty.
        return false;
    }

    public ChatPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 27 slots, placing the id-matched views by
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ChatPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to the superclass in its fixed parameter order; a view of another type
        // at a slot makes its cast throw.
        super(bindingComponent, root, 0
            , (EditText) bindings[25]
            , (ImageView) bindings[4]
            , (ImageView) bindings[26]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[9]
            , (RefreshRecyclerViewLayout) bindings[22]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[2]
            , (ShadowLayoutView) bindings[19]
            , (Toolbar) bindings[17]
            , (TextView) bindings[23]
            , (TextView) bindings[6]
            , (View) bindings[20]
            , (View) bindings[21]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.skuImage.setTag(null);
        this.priceLayout.setTag(null);
        this.orderCodeLayout.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.codeText = (TextView) bindings[10];
        this.codeText.setTag(null);
        this.skuFrame = (TextView) bindings[11];
        this.skuFrame.setTag(null);
        this.payAmountView = (TextView) bindings[12];
        this.payAmountView.setTag(null);
        this.orderLayout = (LinearLayout) bindings[13];
        this.orderLayout.setTag(null);
        this.priceText = (TextView) bindings[14];
        this.priceText.setTag(null);
        this.contentFrame = (FrameLayout) bindings[16];
        this.contentFrame.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.actionLayout = (LinearLayout) bindings[7];
        this.actionLayout.setTag(null);
        this.actionText = (TextView) bindings[8];
        this.actionText.setTag(null);
        this.skuInfoLayout.setTag(null);
        this.intentLayout.setTag(null);
        this.skuPriceText.setTag(null);

        setRootTag(root);
        // listeners
        mCallbackFrame = new BindingClickListener(this, 4);
        mCallbackAction = new BindingClickListener(this, 1);
        mCallbackOrder = new BindingClickListener(this, 2);
        mCallbackPrice = new BindingClickListener(this, 3);
        // Runs last, so the first pass sees every view and listener already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every binding block masks with 0x8, so bit 0x8 alone
                // refreshes all views in one pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setPresenter, which no pass
            // consumes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter called during this pass then sets fresh bits
        // and schedules another pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ChatPageInitBean pageInitBean = this.mPageInitBean;
        String skuTitle = null;
        // field pageInitBean.order
        ChatPageInitBean.OrderBean order = null;
        // field pageInitBean.order.payAmount
        List<PayAmountBean> payAmountList = null;
        int colorId = 0;
        // field pageInitBean.talk.storeStatus
        int storeStatus = 0;
        int colorId2 = 0;
        int statusPointVisible = 0;
        String currency = null;
        int skuVisible = 0;
        // field pageInitBean.talk
        ChatPageInitBean.TalkBean talk = null;
        // field pageInitBean.order.createAt
        String createAt = null;
        int skuPrice = 0;
        long skuId = 0;
        // field pageInitBean.order.code
        String orderCode = null;
        String currencySkuPrice = null;
        // field pageInitBean.sku.imageUrl
        String skuImageUrl = null;

        // field pageInitBean.sku
        ChatPageInitBean.SkuBean sku = null;
        String date = null;

        String talkTitle = null;
        ChatParamsBean chatParamsBean = this.mChatParamsBean;
        int intentMsgVisible = 0;
        int mIntentType = 0;
        int transactionVisible = 0;

        boolean isOrderCodeEmpty = false;
        boolean isIntentType = false;
        boolean isStoreStatus3 = false;

        boolean isIntentType3 = false;


        // 0x9 means the page init bean changed or everything was invalidated.
        long pageInitDirty = dirtyFlags & 0x9L;
        if (pageInitDirty == 0) {
            date = null;
            currency = null;
            payAmountList = null;
            storeStatus = 0;
            skuPrice = 0;
            skuImageUrl = null;
            skuId = 0;
            currencySkuPrice = null;
            skuTitle = null;
        } else {
            // A null pageInitBean or a null talk, sku or order leaves the related locals at null
            // or 0. The views are then bound to those empty values rather than skipped.
            AccountManager accountManager = AccountManager.getInstance();
            if (pageInitBean != null) {
                talk = pageInitBean.talk;
                sku = pageInitBean.sku;
                order = pageInitBean.order;
            }
            if (accountManager != null) {
                currency = accountManager.getCountrySymbol();
            }
            if (talk != null) {
                storeStatus = talk.storeStatus;
                talkTitle = talk.title;
            }
            if (sku != null) {
                skuTitle = sku.title;
                skuId = sku.listingId;
                skuImageUrl = sku.imageUrl;
                skuPrice = sku.price;
            }
            if (order != null) {
                payAmountList = order.payAmount;
                createAt = order.createAt;
                orderCode = order.code;
            }

            // The price text is the currency symbol, then a string resource, then the integer
            // price appended below. For example, symbol "$" and price 25 give "$" + resource text
            // + "25".
            currencySkuPrice = currency + skuPriceText.getResources().getString(2131887645);

            // Store status 3 picks one shared color for both the price and action text; any other
            // status picks a separate color for each.
            isStoreStatus3 = storeStatus == 3;
            // A positive listing id shows the sku info block (0). Zero or a negative id hides it
            // (8, View.GONE).
            intentMsgVisible = skuId > 0 ? 1 : 0;
            date = DateTimeUtils.formatDateTime(createAt);
            // A null or empty order code hides orderCodeLayout (8); otherwise it is shown (0).
            isOrderCodeEmpty = TextUtils.isEmpty(orderCode);
            currencySkuPrice = currencySkuPrice + skuPrice;


            // These ORs only record in the local copy which branch was taken; the bound values
            // come from the booleans and colors computed here.
            if ((dirtyFlags & 0x9L) != 0) {
                if (isStoreStatus3) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 256L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= intentMsgVisible != 0 ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= isOrderCodeEmpty ? 2048L : 1024L;
            }



            colorId = isStoreStatus3 ? getColorFromResource(this.priceText, 2131100018) :
                    getColorFromResource(this.priceText, 2131100183);


            colorId2 = isStoreStatus3 ? getColorFromResource(this.actionText, 2131100018) :
                    getColorFromResource(this.actionText, 2131100348);
            skuVisible = intentMsgVisible != 0 ? 0 : 8;
            statusPointVisible = isOrderCodeEmpty ? 8 : 0;
        }

        // 0xC means the chat params changed or everything was invalidated.
        long paramsDirty = dirtyFlags & 0xCL;
        if (paramsDirty != 0) {
            // A null params bean leaves the intent type at 0, which hides the intent layout.
            if (chatParamsBean != null) {
                mIntentType = chatParamsBean.intentType;
            }

            isIntentType = mIntentType == 2;

            if (paramsDirty != 0) {
                dirtyFlags |= isIntentType ? 0x2000L : 0x1000L;
            }
        }
        // Intent type 3 is caught only when the type is not 2, marked by bit 0x1000. For example,
        // type 3 gives isIntentType false, then bit 0x1000, then isIntentType3 true. Outside a 0xC
        // pass the type stays 0, so this stays false.
        if (((dirtyFlags & 0x1000L) != 0) && (mIntentType == 3)) {
            isIntentType3 = true;
        }

        if ((dirtyFlags & 0xCL) != 0) {
            // intent type 2 or 3 shows the intent layout
            if (isIntentType) {
                isIntentType3 = true;
            }
            // Types 2 and 3 give 0 (visible); any other type gives 8 (gone).
            transactionVisible = isIntentType3 ? 0 : 8;
            if ((dirtyFlags & 0xCL) != 0) {
                if (isIntentType3) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

        }

        // Text, image, color and visibility updates run only under 0x9, so a params-only change
        // leaves them untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setDisplayImage(this.skuImage, skuImageUrl);
            this.orderCodeLayout.setVisibility(statusPointVisible);
            TextViewBindingAdapter.setText(this.statusText, talkTitle);
            TextViewBindingAdapter.setText(codeText, orderCode);
            TextViewBindingAdapter.setText(skuFrame, date);

            BindingAdapters.setOrderTextPrice(payAmountView, payAmountList);
            this.priceText.setTextColor(colorId);
            TextViewBindingAdapter.setText(titleText, skuTitle);
            this.actionText.setTextColor(colorId2);
            this.skuInfoLayout.setVisibility(skuVisible);
            TextViewBindingAdapter.setText(this.skuPriceText, currencySkuPrice);
        }

        // Listeners are attached only on full invalidation. They read mPresenter at click time, so
        // a presenter change needs no re-attach.
        if ((8L & dirtyFlags) != 0) {

            BindingAdapters.setDebouncedClick(this.priceLayout, mCallbackPrice);
            BindingAdapters.setDebouncedClick(this.orderLayout, mCallbackOrder);
            BindingAdapters.setDebouncedClick(this.contentFrame, mCallbackFrame);
            BindingAdapters.setDebouncedClick(this.actionLayout, mCallbackAction);
        }

        // transactionVisible is only computed under mask 0xC, so it is applied under the same
        // mask.
        if ((dirtyFlags & 0xCL) != 0) {
            this.intentLayout.setVisibility(transactionVisible);
        }
    }
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean noneEmptySkuId = false;
        switch(sourceId) {
            case 1: {
                ChatPresenter presenter = mPresenter;
                noneEmptySkuId = presenter!= null;
                if (noneEmptySkuId) {
                    presenter.onSendListingClick();
                }
                break;
            }
            case 2: {
                ChatPresenter presenter = mPresenter;
                noneEmptySkuId = presenter!= null;
                if (noneEmptySkuId) {
                    presenter.onSendOrderClick();
                }
                break;
            }
            case 3: {
                ChatPresenter presenter = mPresenter;
                noneEmptySkuId = presenter!= null;
                if (noneEmptySkuId) {
                    presenter.showNotice();
                }
                break;
            }
            case 4: {
                ChatPresenter presenter = mPresenter;
                noneEmptySkuId = presenter!= null;
                if (noneEmptySkuId) {
                    presenter.onSendTextClick();
                }
                break;
            }
        }
    }
}
