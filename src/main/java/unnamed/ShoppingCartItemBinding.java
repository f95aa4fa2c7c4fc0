/*
 * Data-binding class for one shopping cart row: it pushes a GoodsInfo into the row's views and
 * routes three clicks back to a ShoppingCartFragment. Setters, and observed changes to the goods
 * object, set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits and, when the goods bit or the full-refresh bit is present, recomputes every text,
 * visibility and drawable from the goods object. Click listeners are attached only on a full
 * refresh, and onClick reads the current goods, fragment and position fields at the moment of the
 * click.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.PrepaymentBean;
import com.elrotia.lite.bean.PromotionInfoBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.part.main.fragment.ShoppingCartFragment;
import com.elrotia.lite.view.TextViewNotPaddingView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ShoppingCartItemBinding extends ShoppingCartItemBase implements BindingClickListener.ClickCallback {

    @NonNull
    public final RelativeLayout mRootLayout;
    @NonNull
    public final ImageView mImageView;
    @NonNull
    public final View mDividerView;
    @NonNull
    public final TextView mTitleView;
    @NonNull
    public final TextViewNotPaddingView mPriceView;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    // bit 0x1: goodsInfo, 0x2: fragment, 0x4: position, 0x8: everything
    public long mDirtyFlags = -1L;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each resource id is paired with the slot that mapBindings fills for that view in the
        // bindings array; these views take slots 18 to 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363047, 18);
        sViewsWithIds.put(2131362673, 19);
        sViewsWithIds.put(2131363056, 20);
        sViewsWithIds.put(2131363688, 21);
        sViewsWithIds.put(2131363065, 22);
        sViewsWithIds.put(2131362702, 23);
        sViewsWithIds.put(2131362456, 24);
        sViewsWithIds.put(2131363772, 25);
        sViewsWithIds.put(2131363766, 26);
        sViewsWithIds.put(2131363371, 27);
        sViewsWithIds.put(2131362755, 28);
    }

    public ShoppingCartItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the size of the bindings array, so valid slots run from 0 to 28, and every index
        // the other constructor reads must stay in that range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public ShoppingCartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot mapBindings gave that view; a swapped index either
        // throws ClassCastException or binds the wrong view of the same type.
        super(bindingComponent, root, 1
                , (ImageView) bindings[24]
                , (ImageView) bindings[10]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (FrameLayout) bindings[19]
                , (LinearLayout) bindings[14]
                , (RelativeLayout) bindings[23]
                , (RelativeLayout) bindings[15]
                , (LinearLayout) bindings[28]
                , (TextView) bindings[17]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[20]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[12]
                , (TextViewNotPaddingView) bindings[27]
                , (TextView) bindings[11]
                , (TextViewNotPaddingView) bindings[8]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[7]
                , (TextViewNotPaddingView) bindings[21]
                , (View) bindings[26] , (View) bindings[25] );
        this.ivBackground.setTag(null);
        this.ivCheck.setTag(null);
        this.ivGoods.setTag(null);
        this.layoutCart.setTag(null);
        this.layoutTitle.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mImageView = (ImageView) bindings[1];
        this.mImageView.setTag(null);
        this.mDividerView = (View) bindings[5];
        this.mDividerView.setTag(null);
        this.mTitleView = (TextView) bindings[6];
        this.mTitleView.setTag(null);
        this.mPriceView = (TextViewNotPaddingView) bindings[9];
        this.mPriceView.setTag(null);
        this.tvPrepaymentRatio.setTag(null);
        this.layoutPrepay.setTag(null);
        this.layoutPromotion.setTag(null);
        this.tvCount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPromotion.setTag(null);
        this.tvPromotionTitle.setTag(null);
        this.tvSpec.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new BindingClickListener(this, 1);
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback3 = new BindingClickListener(this, 3);
        // Sets only the full-refresh bit 0x8 in place of the initial -1, so the first
        // executeBindings fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial -1.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs while the views
        // are being updated sets fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrotia.lite.bean.GoodsInfo goodsInfo = mGoodsInfo;
        PrepaymentBean prepayment = null;
        java.lang.String tvPromotionTvText = null;
        java.lang.String tvPromotionTitleTvText = null;
        java.lang.String tvSpecAndroidStringFormatGoodsInfoGetSpec = null;
        java.lang.String tvPriceText = null;
        java.lang.String tvCountJavaLangStringValueOfGoodsInfoGetCount = null;
        android.graphics.drawable.Drawable ivBackgroundDrawable = null;
        double goodsInfoPrepaymentPrepaymentRatio = 0.0;
        int goodsInfoSalePrice = 0;
        int ivCheckVisibility = 0;
        int mImageViewVisibility = 0;
        int soldOutVisibility = 0;
        int promotionVisibility = 0;
        boolean prepaymentNull = false;

        // Mask 9 is 0x1 (goods changed) or 0x8 (full refresh); every view value below is computed
        // only in that case.
        if ((dirtyFlags & 9l) != 0) {
            AccountManager accountManager = AccountManager.getInstance();
            // Keeps the current goods object registered as local field 0, so later changes to its
            // fields reach onFieldChange.
            updateRegistration(0, goodsInfo);

            int goodsInfoSkuStatus = 0;
            long goodsInfoPromotionId = 0L;
            boolean goodsInfoIsShowCheckBoxOrDelete = false;
            int goodsInfoCount = 0;
            PromotionInfoBean goodsInfoPromotionInfo = null;
            // With null goods the defaults stand. Sku status 0 makes mDividerView and mTitleView
            // visible, and promotion id 0 hides both promotion layouts. Count 0 picks the non-1
            // background, ivCheck is visible while mImageView is hidden, and the prepayment ratio
            // is hidden.
            if (goodsInfo != null) {
                goodsInfoSkuStatus = goodsInfo.skuStatus;
                goodsInfoSalePrice = goodsInfo.getSalePrice();
                goodsInfoPromotionId = goodsInfo.promotionId;
                goodsInfoIsShowCheckBoxOrDelete = goodsInfo.isShowCheckBoxOrDelete;
                goodsInfoCount = goodsInfo.getCount();
                goodsInfoPromotionInfo = goodsInfo.promotionInfo;
                prepayment = goodsInfo.prepayment;
                tvSpecAndroidStringFormatGoodsInfoGetSpec = goodsInfo.getSpec();
            }
            // The bits OR-ed into the local dirtyFlags from here on (0x10 and up) record which
            // branch each value took and are tested later in this pass; they are never written
            // back to mDirtyFlags.
            if ((dirtyFlags & 9l) != 0) {
                if (goodsInfoIsShowCheckBoxOrDelete) {
                    dirtyFlags |= 0x80l;
                    dirtyFlags |= 0x8000l;
                } else {
                    dirtyFlags |= 0x40l;
                    dirtyFlags |= 0x4000l;
                }
            }

            java.lang.String countrySymbol = (accountManager != null) ? accountManager.getCountrySymbol() : null;
            // A zero or negative sku status counts as sold out.
            boolean skuStatusNotPositive = goodsInfoSkuStatus <= 0;
            boolean promotionIdNotPositive = goodsInfoPromotionId <= 0L;
            // The two images swap: with isShowCheckBoxOrDelete on, ivCheck is GONE and mImageView
            // is VISIBLE, and the reverse when it is off.
            ivCheckVisibility = goodsInfoIsShowCheckBoxOrDelete ? View.GONE : View.VISIBLE;
            mImageViewVisibility = goodsInfoIsShowCheckBoxOrDelete ? View.VISIBLE : View.GONE;
            boolean countIsOne = goodsInfoCount == 1;
            tvCountJavaLangStringValueOfGoodsInfoGetCount = java.lang.String.valueOf(goodsInfoCount);
            prepaymentNull = (prepayment) == null;
            // country symbol followed by a string resource, the sale price is appended below
            java.lang.String pricePrefix = countrySymbol + tvPrice.getResources().getString(2131887645);
            if ((dirtyFlags & 9l) != 0) {
                dirtyFlags |= skuStatusNotPositive ? 0x200l : 0x100l;
            }
            if ((dirtyFlags & 9l) != 0) {
                dirtyFlags |= promotionIdNotPositive ? 0x800l : 0x400l;
            }
            if ((dirtyFlags & 9l) != 0) {
                dirtyFlags |= countIsOne ? 0x2000l : 0x1000l;
            }
            if ((dirtyFlags & 9l) != 0) {
                dirtyFlags |= prepaymentNull ? 0x20l : 0x10l;
            }
            if (goodsInfoPromotionInfo != null) {
                tvPromotionTvText = goodsInfoPromotionInfo.text;
                tvPromotionTitleTvText = goodsInfoPromotionInfo.title;
            }
            goodsInfoPrepaymentPrepaymentRatio = (prepayment != null) ? prepayment.prepaymentRatio : 0.0;
            soldOutVisibility = skuStatusNotPositive ? View.VISIBLE : View.GONE;
            promotionVisibility = promotionIdNotPositive ? View.GONE : View.VISIBLE;
            // The background resource depends only on whether count is exactly 1, so count 2 and
            // count 0 both get the second resource.
            ivBackgroundDrawable = AppCompatResources.getDrawable(ivBackground.getContext(), countIsOne ? 2131231122 : 2131231121);
            // The sale price is appended as a plain int here, while mPriceView receives the same
            // int through setMoneyText.
            tvPriceText = pricePrefix + goodsInfoSalePrice;
        }

        // flag 0x10: prepayment is present
        int prepaymentState = 0;
        boolean prepaymentStateZero = false;
        // The inner null check keeps prepaymentState at 0 when no prepayment exists.
        if ((dirtyFlags & 0x10l) != 0) {
            if (prepayment != null) {
                prepaymentState = prepayment.state;
            }
            prepaymentStateZero = prepaymentState == 0;
        }

        boolean prepaymentNullOrStateZero = false;
        // True when there is no prepayment or its state is 0; otherwise bit 0x10000 is set, which
        // the visibility check below depends on.
        if ((dirtyFlags & 9l) != 0) {
            prepaymentNullOrStateZero = prepaymentNull ? true : prepaymentStateZero;
            if ((dirtyFlags & 9l) != 0) {
                dirtyFlags |= prepaymentNullOrStateZero ? 0x20000l : 0x10000l;
            }
        }

        // flag 0x10000: prepayment is present and its state is not 0
        boolean prepaymentHidden = (dirtyFlags & 0x10000l) != 0
                && ((prepayment != null) ? prepayment.state : prepaymentState) == -1;
        int tvPrepaymentRatioVisibility = 0;
        // The ratio is shown only for a present prepayment whose state is neither 0 nor -1. A null
        // prepayment, state 0 and state -1 all give GONE, while state 2 gives VISIBLE.
        if ((dirtyFlags & 9l) != 0) {
            if (prepaymentNullOrStateZero) {
                prepaymentHidden = true;
            }
            if ((dirtyFlags & 9l) != 0) {
                dirtyFlags |= prepaymentHidden ? 0x80000l : 0x40000l;
            }
            tvPrepaymentRatioVisibility = prepaymentHidden ? View.GONE : View.VISIBLE;
        }

        // All view writes happen after every value is computed. When only bit 0x2 or 0x4 is set,
        // nothing here runs, because fragment and position are read only in onClick.
        if ((dirtyFlags & 9l) != 0) {
            ViewBindingAdapter.setBackground(this.ivBackground, ivBackgroundDrawable);
            this.ivCheck.setVisibility(ivCheckVisibility);
            BindingAdapters.setShoppingCartImage(this.ivGoods, goodsInfo);
            this.layoutTitle.setVisibility(promotionVisibility);
            this.mImageView.setVisibility(mImageViewVisibility);
            this.mDividerView.setVisibility(soldOutVisibility);
            this.mTitleView.setVisibility(soldOutVisibility);
            BindingAdapters.setMoneyText(this.mPriceView, goodsInfoSalePrice);
            BindingAdapters.setPrepaymentRatio(this.tvPrepaymentRatio, goodsInfoPrepaymentPrepaymentRatio);
            this.tvPrepaymentRatio.setVisibility(tvPrepaymentRatioVisibility);
            this.layoutPromotion.setVisibility(promotionVisibility);
            TextViewBindingAdapter.setText(this.tvCount, tvCountJavaLangStringValueOfGoodsInfoGetCount);
            TextViewBindingAdapter.setText(this.tvPrice, tvPriceText);
            BindingAdapters.setTextHtml(this.tvPromotion, tvPromotionTvText);
            TextViewBindingAdapter.setText(this.tvPromotionTitle, tvPromotionTitleTvText);
            TextViewBindingAdapter.setText(this.tvSpec, tvSpecAndroidStringFormatGoodsInfoGetSpec);
        }
        // The listeners depend on no variable, so they are attached only on a full refresh (bit
        // 0x8) and not on every goods change.
        if ((dirtyFlags & 8l) != 0) {
            BindingAdapters.setDebouncedClick(this.layoutCart, mCallback3);
            BindingAdapters.setDebouncedClick(this.layoutPrepay, mCallback1);
            BindingAdapters.setDebouncedClick(this.tvCount, mCallback2);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any pending goods, fragment or position bits,
            // since bit 0x8 alone drives every view update and the listeners.
            mDirtyFlags = 0x8l;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 77, 106 and 78 are the ids each setter passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (77 == variableId) {
            setGoodsInfo ((com.elrotia.lite.bean.GoodsInfo) variable);
        } else if (106 == variableId) {
            setFragment ((com.elrotia.lite.part.main.fragment.ShoppingCartFragment) variable);
        } else if (78 == variableId) {
            setPosition ((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoodsInfo (@Nullable com.elrotia.lite.bean.GoodsInfo GoodsInfo) {
        // Slot 0 is switched to the new object, so later changes to it set bit 0x1 through
        // onChangeGoodsInfo.
        updateRegistration(0, GoodsInfo);
        this.mGoodsInfo = GoodsInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Fragment and position are not observed. Setting them sets bit 0x2 or 0x4, but
     * executeBindings reads neither, and onClick picks up the new value directly.
     */
    public void setFragment (@Nullable com.elrotia.lite.part.main.fragment.ShoppingCartFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setPosition (@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the goods object, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsInfo((com.elrotia.lite.bean.GoodsInfo) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGoodsInfo(com.elrotia.lite.bean.GoodsInfo GoodsInfo, int fieldId) {
        // Only fieldId 0 sets the goods bit; any other field id returns false and leaves the views
        // as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the fields at click time, so a click right after a setter uses the new
        // values even before the next rebind; a null fragment makes the click do nothing.
        switch(sourceId) {
            case 1: {
                com.elrotia.lite.bean.GoodsInfo goodsInfo = mGoodsInfo;
                com.elrotia.lite.part.main.fragment.ShoppingCartFragment fragment = mFragment;
                java.lang.Integer position = mPosition;

                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) == (null);
                if (!fragmentJavaLangObjectNull) {
                    fragment.onPrepayClick(position, goodsInfo);
                }
                break;
            }
            case 3: {
                com.elrotia.lite.bean.GoodsInfo goodsInfo = mGoodsInfo;
                com.elrotia.lite.part.main.fragment.ShoppingCartFragment fragment = mFragment;
                java.lang.Integer position = mPosition;
                if (fragment != null) {
                    fragment.onCartItemClick(position, goodsInfo);
                }
                break;
            }
            // Count clicks pass neither goods nor position to the fragment.
            case 2: {
                com.elrotia.lite.part.main.fragment.ShoppingCartFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) == (null);
                if (!fragmentJavaLangObjectNull) {
                    fragment.onCountClick();
                }
                break;
            }
        }
    }
}
