/*
 * Binds the coin redeem goods screen: 21 views are found by slot, the first four through tags and
 * the rest by id. Most go to the RedeemGoodsDetailsBinding superclass, and a few are also kept
 * here to fill or wire. A RedeemGoodsDetailsBean drives the title, coin and cash texts. A
 * RedeemGoodsDetailsView gets five clicks through numbered BindingClickListener callbacks that
 * route into onClick. Each setter sets its own dirty bit, and executeBindings uses the bits it
 * took under a lock to decide whether to refill the texts, attach the listeners, or both.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.RedeemGoodsDetailsBean;
import com.elrotia.lite.view.TextViewNotPaddingView;
import com.elrotia.lite.widget.X5ViewWebView;
import com.elrotia.lite.widget.loopviewpage.AutoSwitchView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of layout activity_redeem_goods_details: the goods to redeem with coins (pictures, price, stock, description) and the redeem bar.
 */
public class ActivityRedeemGoodsDetailsBinding extends RedeemGoodsDetailsBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are the tagged views (back, title, coins line, terms row).
        sViewsWithIds.put(R.id.app_bar, 5);
        // Slots 5 to 21 are passed to the superclass in this exact order; renumbering one means
        // changing its cast in the constructor as well.
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.select_check_box, 7);
        sViewsWithIds.put(R.id.cover_image, 8);
        sViewsWithIds.put(R.id.info_layout, 9);
        sViewsWithIds.put(R.id.detail_layout, 10);
        sViewsWithIds.put(R.id.action_layout, 11);
        sViewsWithIds.put(R.id.bottom_bar, 12);
        sViewsWithIds.put(R.id.layout_discount_info, 13);
        sViewsWithIds.put(R.id.price_layout, 14);
        sViewsWithIds.put(R.id.header_layout, 15);
        sViewsWithIds.put(R.id.other_text, 16);
        sViewsWithIds.put(R.id.price_text, 17);
        sViewsWithIds.put(R.id.huodanghaohuishou_text, 18);
        sViewsWithIds.put(R.id.title_text, 19);
        sViewsWithIds.put(R.id.stock_text, 20);
        sViewsWithIds.put(R.id.detail_web_view, 21);
    }

    /**
     * These four tagged views are not in sViewsWithIds; this binding fills or wires them itself.
     */
    @NonNull
    private final ImageView backImage;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView coinsLineText;
    @NonNull
    private final LinearLayout termsLayout;
    @NonNull
    private final LinearLayout detailLayout;
    @NonNull
    private final LinearLayout layoutDiscountInfo;
    @NonNull
    private final TextViewNotPaddingView otherText;
    @NonNull
    private final TextView huodanghaohuishouText;
    // ids 1 close, 2 toggleAgreement, 3 toggleDetails, 4 openGoodsDetails, 5 redeemNow
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;

    /**
     * All bits are set at start, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityRedeemGoodsDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0, the tagged views at 1 to 4, and the 17 ids at 5 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityRedeemGoodsDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[5]
                , (AutoSwitchView) bindings[6]
                , (CheckBox) bindings[7]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[14]
                , (RelativeLayout) bindings[15]
                , (TextViewNotPaddingView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (X5ViewWebView) bindings[21]);
        ((View) bindings[0]).setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.coinsLineText = (TextView) bindings[3];
        this.coinsLineText.setTag(null);
        this.termsLayout = (LinearLayout) bindings[4];
        this.termsLayout.setTag(null);
        // These four come from slots that were already passed to the superclass; they are kept
        // here for executeBindings to use.
        this.detailLayout = (LinearLayout) bindings[10];
        this.layoutDiscountInfo = (LinearLayout) bindings[13];
        this.otherText = (TextViewNotPaddingView) bindings[16];
        this.huodanghaohuishouText = (TextView) bindings[18];
        setRootTag(root);
        // Each listener carries its number, and onClick switches on it. The listeners are built
        // before invalidateAll so that the first pass attaches non-null callbacks.
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback5 = new BindingClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidate bit: it binds the goods and attaches the clicks.
            mDirtyFlags = 0x4L;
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
        // Both setters share id 0, so the value's type picks the setter: a RedeemGoodsDetailsView
        // goes to setGoodsState, and anything else, null included, goes to setGoodsDetails.
        if (0 == variableId && !(variable instanceof RedeemGoodsDetailsView)) {
            setGoodsDetails((RedeemGoodsDetailsBean) variable);
        } else if (0 == variableId) {
            setGoodsState((RedeemGoodsDetailsView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setGoodsDetails(@Nullable RedeemGoodsDetailsBean goodsDetails) {
        this.mGoodsDetails = goodsDetails;
        synchronized (this) {
            // Bit 0x1 lies within the 0x5 mask, so new goods refill the texts without reattaching
            // the clicks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    public void setGoodsState(@Nullable RedeemGoodsDetailsView goodsState) {
        this.mGoodsState = goodsState;
        synchronized (this) {
            // Bit 0x2 is in neither mask that executeBindings tests, so a new state changes no
            // view; clicks still reach it because onClick reads mGoodsState on each call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0);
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
            // Taking and clearing the bits under one lock means a setter called during the pass
            // leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        final RedeemGoodsDetailsBean goodsDetails = mGoodsDetails;
        String displayTitle = null;
        String coinsText = null;
        String coinsLine = null;
        int activityPrice = 0;
        // With the 0x5 bits set but no goods, the defaults stand: the texts become null and
        // activityPrice stays 0, which hides the cash text.
        if ((dirtyFlags & 0x5L) != 0 && goodsDetails != null) {
            displayTitle = goodsDetails.displayTitle;
            coinsText = String.format(otherText.getResources().getString(R.string.redeem_coins_format), goodsDetails.coins);
            // a guest's coins are not known (-1): the line tells the cost only
            coinsLine = goodsDetails.mineCoins >= 0
                    ? String.format(coinsLineText.getResources().getString(R.string.redeem_my_coins_format), goodsDetails.coins, goodsDetails.mineCoins)
                    : coinsText;
            // Example: coins 500 and mineCoins 1200 fill the two-number format; mineCoins -1
            // reuses the cost-only text for the coins line.
            activityPrice = goodsDetails.activityPrice;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, displayTitle);
            TextViewBindingAdapter.setText(this.otherText, coinsText);
            TextViewBindingAdapter.setText(this.coinsLineText, coinsLine);
            // a cash part shows beside the coins only when there is one
            BindingAdapters.setMoneyText(this.huodanghaohuishouText, activityPrice);
            // Example: activityPrice 0 gives GONE, and any positive value gives VISIBLE.
            this.huodanghaohuishouText.setVisibility(activityPrice > 0 ? View.VISIBLE : View.GONE);
        }
        // Only invalidateAll sets 0x4, so the five listeners are attached on full passes, not on
        // each goods update.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setDebouncedClick(this.backImage, mCallback1);
            BindingAdapters.setDebouncedClick(this.termsLayout, mCallback2);
            BindingAdapters.setDebouncedClick(this.layoutDiscountInfo, mCallback3);
            BindingAdapters.setDebouncedClick(this.detailLayout, mCallback4);
            BindingAdapters.setDebouncedClick(this.titleText, mCallback5);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        RedeemGoodsDetailsView goodsState = mGoodsState;
        // Before a state is set, every click is ignored.
        if (goodsState == null) {
            return;
        }
        // A source id outside 1 to 5 matches no case and does nothing.
        switch (sourceId) {
            case 1:
                goodsState.close();
                break;
            case 2:
                goodsState.toggleAgreement();
                break;
            case 3:
                goodsState.toggleDetails();
                break;
            case 4:
                goodsState.openGoodsDetails();
                break;
            case 5:
                goodsState.redeemNow();
                break;
        }
    }
}
