/*
 * Binds a goods-details dialog layout to three observable inputs (a goods record, an integer mode
 * and an expanded flag) and forwards clicks on its views to a dialog fragment. Setters and
 * observable change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits and recomputes only the values each set bit affects, such as the
 * specs, count, SKU price and stock, button text and visibility. Click listeners carry small
 * integer ids that onClick routes to fragment methods, reading the fragment at the moment of the
 * click.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.view.CommonRippleLayout;
import com.elrotia.lite.view.MultiFunctionButtonView;
import com.elrotia.lite.view.recyclerView.MaxHeightRecyclerView;
import com.elrotia.lite.widget.dialogfragment.GoodsDetailsDialogFragment;

import java.util.List;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Generated-style binding that also serves as the click callback for every BindingClickListener it
 * creates, so all seven listeners funnel into one onClick switch.
 */
public class GoodsDetailsDialogBindingImpl extends GoodsDetailsDialogBinding implements BindingClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is the goods record, 2 the mode, 4 the expanded flag, 8 the fragment, 16 and 32 are
     * two goods fields, and 64 is the full invalidation bit. Starting at -1 has every bit set
     * until invalidateAll replaces it with 64 at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout couponLayout;
    @NonNull
    public final RelativeLayout shareLayout;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView goodsCountText;
    @NonNull
    public final RelativeLayout favoriteLayout;
    /**
     * Listener field names do not match their targets: each one is identified only by the id
     * passed to BindingClickListener, and onClick decides what that id calls.
     */
    @Nullable
    public final View.OnClickListener stepUpListener;
    @Nullable
    public final View.OnClickListener stepDownListener;
    @Nullable
    public final View.OnClickListener dialogCloseListener;
    @Nullable
    public final View.OnClickListener specSelectListener;
    @Nullable
    public final View.OnClickListener shareClickListener;
    @Nullable
    public final View.OnClickListener favoriteClickListener;
    @Nullable
    public final View.OnClickListener buyClickListener;

    public GoodsDetailsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated tree into a 24-slot array; indices 16 to 23 come from sViewsWithIds,
        // and the rest come from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public GoodsDetailsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots registered through updateRegistration (goods,
        // mode, expanded); the cast views are handed to the parent binding class, which owns those
        // fields.
        super(bindingComponent, root, 3, (CommonRippleLayout) bindings[13], (CommonRippleLayout) bindings[14], (MultiFunctionButtonView) bindings[15], (MultiFunctionButtonView) bindings[23], (View) bindings[20], (ImageView) bindings[1], (ImageView) bindings[19], (RelativeLayout) bindings[6], (LinearLayout) bindings[16], (LinearLayout) bindings[10], (MaxHeightRecyclerView) bindings[12], (RecyclerView) bindings[22], (RelativeLayout) bindings[17], (RelativeLayout) bindings[18], (TextView) bindings[7], (TextView) bindings[21], (TextView) bindings[8], (TextView) bindings[9]);
        this.specSelectLayout.setTag(null);
        this.favoriteButton.setTag(null);
        this.buyButton.setTag(null);
        this.closeButton.setTag(null);
        this.stepUpButton.setTag(null);
        this.expandedLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.couponLayout = (RelativeLayout) bindings[11];
        this.couponLayout.setTag(null);
        this.shareLayout = (RelativeLayout) bindings[2];
        this.shareLayout.setTag(null);
        this.productImage = (ImageView) bindings[3];
        this.productImage.setTag(null);
        this.goodsCountText = (TextView) bindings[4];
        this.goodsCountText.setTag(null);
        this.favoriteLayout = (RelativeLayout) bindings[5];
        this.favoriteLayout.setTag(null);
        this.recyclerViewOverview.setTag(null);
        this.salePriceText.setTag(null);
        this.listPriceText.setTag(null);
        this.stockText.setTag(null);
        // Clearing the binding tags and setting the root tag must finish before any bind pass
        // runs.
        this.setRootTag(root);
        // Ids 1 to 7 must match the onClick cases, and executeBindings attaches, for example, id 4
        // to stepUpButton, which leads to showImagePreview, and id 3 to favoriteLayout, which
        // leads to increaseGoodsCount.
        this.stepUpListener = new BindingClickListener(this, 4);
        this.stepDownListener = new BindingClickListener(this, 5);
        this.dialogCloseListener = new BindingClickListener(this, 1);
        this.specSelectListener = new BindingClickListener(this, 6);
        this.shareClickListener = new BindingClickListener(this, 2);
        this.favoriteClickListener = new BindingClickListener(this, 7);
        this.buyClickListener = new BindingClickListener(this, 3);
        // Sets only bit 64, so the first pass binds click handlers and every derived value at
        // once.
        this.invalidateAll();
    }

   @Override
   public final void onClick(int sourceId, View view) {
      boolean hasFragment = true;
      switch(sourceId) {
      case 1: {
         hasFragment = false;
         GoodsDetailsDialogFragment fragment = this.dialogFragment;
         if (fragment != null) {
            hasFragment = true;
         }

         if (hasFragment) {
            fragment.onCloseClick();
         }
         break;
      }
      case 2: {
         // Id 2 is attached to shareLayout in executeBindings, yet it calls decreaseGoodsCount.
         hasFragment = false;
         GoodsDetailsDialogFragment fragment = this.dialogFragment;
         if (fragment != null) {
            hasFragment = true;
         }

         if (hasFragment) {
            fragment.decreaseGoodsCount();
         }
         break;
      }
      case 3: {
         hasFragment = false;
         GoodsDetailsDialogFragment fragment = this.dialogFragment;
         if (fragment != null) {
            hasFragment = true;
         }

         if (hasFragment) {
            fragment.increaseGoodsCount();
         }
         break;
      }
      case 4: {
         // Id 4 is attached to stepUpButton but opens the image preview.
         hasFragment = false;
         GoodsDetailsDialogFragment fragment = this.dialogFragment;
         if (fragment != null) {
            hasFragment = true;
         }

         if (hasFragment) {
            fragment.showImagePreview();
         }
         break;
      }
      case 5: {
         // Id 5 is attached to couponLayout.
         hasFragment = false;
         GoodsDetailsDialogFragment fragment = this.dialogFragment;
         if (fragment != null) {
            hasFragment = true;
         }

         if (hasFragment) {
            fragment.openAddressSettings();
         }
         break;
      }
      case 6: {
         hasFragment = false;
         GoodsDetailsDialogFragment fragment = this.dialogFragment;
         if (fragment != null) {
            hasFragment = true;
         }

         if (hasFragment) {
            fragment.onAddToCartClick();
         }
         break;
      }
      case 7: {
         hasFragment = false;
         GoodsDetailsDialogFragment fragment = this.dialogFragment;
         if (fragment != null) {
            hasFragment = true;
         }

         if (hasFragment) {
            fragment.onBuyNowClick();
         }
         break;
      }
      default:
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Taking the bits and zeroing them under the lock means that a setter running during this
      // pass sets fresh bits and schedules another pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      GoodsDetailsInfo goodsDetails = this.goodsDetails;
      ObservableInt modeState = this.modeState;
      ObservableBoolean expandedState = this.expandedState;
      // 8 is View.GONE, and 0 elsewhere in this method is View.VISIBLE.
      int gone = 8;
      List<GoodsDetailsInfo.SpecsBean> specs;
      boolean hasSpecs;
      String goodsCountString;
      Drawable countDrawable;
      GoodsDetailsInfo.SkusBean chooseSkuBean;
      boolean hasChosenSku;
      int stockVisibility;
      // Bits above 0x40 record which branch each derived value took
      if ((dirtyFlags & 0x71L) != 0L) {
         // Specs depend only on the whole record (1) or full invalidation (64). A null record or a
         // null specs list both give hasSpecs false.
         if ((dirtyFlags & 0x41L) != 0L) {
            if (goodsDetails != null) {
               specs = goodsDetails.specs;
            } else {
               specs = null;
            }

            hasSpecs = specs != null;
            if (hasSpecs) {
               dirtyFlags |= 0x4000000L;
            } else {
               dirtyFlags |= 0x2000000L;
            }
         } else {
            specs = null;
            hasSpecs = false;
         }

         // Mask 0x51 adds bit 16, so a change notification for field 48 refreshes only the count
         // text and image. With a count of 1 the first drawable is used; with 0, 2 or a null
         // record (count 0) the other one is used.
         if ((dirtyFlags & 0x51L) != 0L) {
            int goodsCount;
            if (goodsDetails != null) {
               goodsCount = goodsDetails.goodsCount;
            } else {
               goodsCount = 0;
            }

            boolean isSingleGoods = goodsCount == 1;
            goodsCountString = String.valueOf(goodsCount);
            dirtyFlags |= isSingleGoods ? 0x400000L : 0x200000L;
            countDrawable = AppCompatResources.getDrawable(this.productImage.getContext(), isSingleGoods ? 2131231122 : 2131231121);
         } else {
            countDrawable = null;
            goodsCountString = null;
         }

         // Mask 0x61 adds bit 32, so field 17 notifications refresh the SKU-driven price and stock
         // views. Stock is shown only when getChooseSkuBean returns non-null.
         if ((dirtyFlags & 0x61L) != 0L) {
            if (goodsDetails != null) {
               chooseSkuBean = goodsDetails.getChooseSkuBean();
            } else {
               chooseSkuBean = null;
            }

            hasChosenSku = chooseSkuBean != null;
            if (hasChosenSku) {
               dirtyFlags |= 0x100L | 0x10000L | 0x40000L | 0x1000000L;
            } else {
               dirtyFlags |= 0x80L | 0x8000L | 0x20000L | 0x800000L;
            }

            stockVisibility = hasChosenSku ? 0 : 8;
         } else {
            chooseSkuBean = null;
            hasChosenSku = false;
            stockVisibility = 0;
         }
      } else {
         chooseSkuBean = null;
         countDrawable = null;
         specs = null;
         goodsCountString = null;
         hasChosenSku = false;
         stockVisibility = 0;
         hasSpecs = false;
      }

      String buyButtonText;
      int specSelectVisibility;
      // Mode comes from modeState, or 0 when it is null. Mode 1 picks the first string for the buy
      // button and any other mode the second. The spec-select layout is visible only in mode 3.
      if ((dirtyFlags & 0x42L) != 0L) {
         int mode;
         if (modeState != null) {
            mode = modeState.get();
         } else {
            mode = 0;
         }

         boolean isModeOne = mode == 1;
         boolean isModeThree = mode == 3;
         dirtyFlags |= isModeOne ? 0x400L : 0x200L;
         dirtyFlags |= isModeThree ? 0x4000L : 0x2000L;
         buyButtonText = this.buyButton.getResources().getString(isModeOne ? 2131886492 : 2131886601);
         specSelectVisibility = isModeThree ? 0 : 8;
      } else {
         buyButtonText = null;
         specSelectVisibility = 0;
      }

      int expandedVisibility;
      // A null expandedState counts as collapsed, so expandedLayout is then hidden.
      if ((dirtyFlags & 0x44L) != 0L) {
         boolean expanded;
         if (expandedState != null) {
            expanded = expandedState.get();
         } else {
            expanded = false;
         }

         dirtyFlags |= expanded ? 0x100000L : 0x80000L;
         expandedVisibility = expanded ? 0 : 8;
      } else {
         expandedVisibility = 0;
      }

      int listPrice;
      // Bit 0x100 is set only in the chosen-SKU branch above, so the list price is read only when
      // a SKU exists in this pass.
      if ((dirtyFlags & 0x40100L) != 0L && chooseSkuBean != null) {
         listPrice = chooseSkuBean.listPrice;
      } else {
         listPrice = 0;
      }

      // Bit 0x4000000 is set only when specs is non-null, so an empty list gives false. For
      // example, a list with two specs gives true and the overview becomes visible.
      boolean specsNotEmpty = (dirtyFlags & 0x4000000L) != 0L && (specs != null ? specs.size() : 0) != 0;

      int salePrice;
      boolean showListPrice;
      if ((dirtyFlags & 0x1000100L) != 0L) {
         if (chooseSkuBean != null) {
            salePrice = chooseSkuBean.salePrice;
         } else {
            salePrice = 0;
         }

         // The list price is shown only when the sale price is strictly lower. For example, sale
         // 80 and list 100 makes it visible, while equal prices of 100 hide it.
         showListPrice = (dirtyFlags & 0x100L) != 0L && salePrice < listPrice;
      } else {
         salePrice = 0;
         showListPrice = false;
      }

      int listPriceVisibility;
      if ((dirtyFlags & 0x61L) != 0L) {
         // With no chosen SKU, both prices are forced to 0 and the list price is hidden, whatever
         // was computed above.
         if (!hasChosenSku) {
            showListPrice = false;
            listPrice = 0;
            salePrice = 0;
         }

         dirtyFlags |= showListPrice ? 0x1000L : 0x800L;
         listPriceVisibility = showListPrice ? 0 : 8;
      } else {
         listPriceVisibility = 0;
         listPrice = 0;
         salePrice = 0;
      }

      int specsVisibility;
      if ((dirtyFlags & 0x41L) != 0L) {
         if (!hasSpecs) {
            specsNotEmpty = false;
         }

         dirtyFlags |= specsNotEmpty ? 0x10000000L : 0x8000000L;
         specsVisibility = specsNotEmpty ? 0 : gone;
      } else {
         specsVisibility = 0;
      }

      // Bit 64 is the only trigger, so handlers are attached once after invalidateAll and not on
      // later data changes.
      if ((dirtyFlags & 0x40L) != 0L) {
         BindingAdapters.setDebouncedClick(this.specSelectLayout, this.specSelectListener);
         BindingAdapters.setDebouncedClick(this.favoriteButton, this.favoriteClickListener);
         BindingAdapters.setDebouncedClick(this.closeButton, this.dialogCloseListener);
         BindingAdapters.setDebouncedClick(this.stepUpButton, this.stepUpListener);
         BindingAdapters.setDebouncedClick(this.couponLayout, this.stepDownListener);
         BindingAdapters.setDebouncedClick(this.shareLayout, this.shareClickListener);
         BindingAdapters.setDebouncedClick(this.favoriteLayout, this.buyClickListener);
      }

      if ((dirtyFlags & 0x42L) != 0L) {
         this.specSelectLayout.setVisibility(specSelectVisibility);
         MultiFunctionButtonView.bindButtonText(this.buyButton, buyButtonText);
      }

      if ((dirtyFlags & 0x44L) != 0L) {
         this.expandedLayout.setVisibility(expandedVisibility);
      }

      // The drawable is looked up with productImage's context but is set on productImage itself,
      // so both sides use the same theme.
      if ((dirtyFlags & 0x51L) != 0L) {
         ImageViewBindingAdapter.setImageDrawable(this.productImage, countDrawable);
         TextViewBindingAdapter.setText(this.goodsCountText, goodsCountString);
      }

      if ((dirtyFlags & 0x41L) != 0L) {
         this.recyclerViewOverview.setVisibility(specsVisibility);
      }

      // Price, list-price visibility and stock are written together, so they always reflect the
      // same SKU snapshot.
      if ((dirtyFlags & 0x61L) != 0L) {
         BindingAdapters.setMoneyText(this.salePriceText, salePrice);
         BindingAdapters.setMoneyText(this.listPriceText, listPrice);
         this.listPriceText.setVisibility(listPriceVisibility);
         BindingAdapters.setGoodsStockText(this.stockText, chooseSkuBean);
         this.stockText.setVisibility(stockVisibility);
      }
   }

   @Override
   public void setGoodsDetails(@Nullable GoodsDetailsInfo goodsDetails) {
      // Registers the record in observable slot 0, so its later field notifications arrive at
      // onFieldChange with localFieldId 0.
      this.updateRegistration(0, goodsDetails);
      this.goodsDetails = goodsDetails;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // 34 is this variable's id, also used in setVariable.
      this.notifyPropertyChanged(34);
      super.requestRebind();
   }

   @Override
   public void setModeState(@Nullable ObservableInt modeState) {
      this.updateRegistration(1, modeState);
      this.modeState = modeState;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(45);
      super.requestRebind();
   }

   @Override
   public void setExpandedState(@Nullable ObservableBoolean expandedState) {
      this.updateRegistration(2, expandedState);
      this.expandedState = expandedState;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(71);
      super.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void setDialogFragment(@Nullable GoodsDetailsDialogFragment dialogFragment) {
      // Not registered as observable and read by onClick at click time. Bit 8 is in none of
      // executeBindings' masks, so setting it changes no view.
      this.dialogFragment = dialogFragment;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(138);
      super.requestRebind();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigning rather than OR-ing drops any pending bits; that is fine because bit 64 is in
         // every mask executeBindings checks.
         this.mDirtyFlags = 64L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the slot passed to updateRegistration: 0 goods, 1 mode, 2 expanded.
      // Returning true tells the binding a rebind is needed.
      switch(localFieldId) {
      case 0:
         return this.onGoodsDetailsChange((GoodsDetailsInfo)object, fieldId);
      case 1:
         return this.onModeStateChange((ObservableInt)object, fieldId);
      case 2:
         return this.onExpandedStateChange((ObservableBoolean)object, fieldId);
      default:
         return false;
      }
   }

   public final boolean onGoodsDetailsChange(GoodsDetailsInfo goodsDetails, int fieldId) {
      // Field id 0 means the whole object changed and marks bit 1, so every goods-derived value is
      // recomputed. Ids 48 and 17 mark narrower bits, and other ids are ignored.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else if (fieldId == 48) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
         }

         return true;
      } else if (fieldId != 17) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 32L;
         }

         return true;
      }
   }

   public final boolean onModeStateChange(ObservableInt modeState, int fieldId) {
      // Only id 0 is handled, because an ObservableInt or ObservableBoolean reports its value
      // change under that id.
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      }
   }

   public final boolean onExpandedStateChange(ObservableBoolean expandedState, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Ids match those sent by notifyPropertyChanged in each setter. An unknown id returns false
      // without touching state, and a wrong object type fails at the cast.
      if (34 == variableId) {
         this.setGoodsDetails((GoodsDetailsInfo)variable);
      } else if (138 == variableId) {
         this.setDialogFragment((GoodsDetailsDialogFragment)variable);
      } else if (45 == variableId) {
         this.setModeState((ObservableInt)variable);
      } else {
         if (71 != variableId) {
            return false;
         }

         this.setExpandedState((ObservableBoolean)variable);
      }

      return true;
   }

   static {
      // Maps view resource ids to binding slots 16 to 23, so mapBindings can find views that have
      // no binding expressions and pass them to the parent constructor.
      sViewsWithIds.put(2131362681, 16);
      sViewsWithIds.put(2131363047, 17);
      sViewsWithIds.put(2131363055, 18);
      sViewsWithIds.put(2131362597, 19);
      sViewsWithIds.put(2131362379, 20);
      sViewsWithIds.put(2131363598, 21);
      sViewsWithIds.put(2131363014, 22);
      sViewsWithIds.put(2131361978, 23);
   }
}
