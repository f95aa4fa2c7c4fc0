/*
 * Binds the shopping-cart screen. A ShopCartUIBean drives the total price, the discount row, edit
 * versus normal mode and the floating dragging button. A cart count of -1 shows a placeholder, and
 * login state hides or shows the login row. Nine debounced click listeners carry source ids 1 to 9
 * into onClick, which forwards each one to a ShoppingCartFragment method. Setters and bean
 * property changes set dirty bits and schedule a rebind. executeBindings then takes the bits, adds
 * scratch bits for each branch it picks, and updates only the views whose masks match.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.PostageInfo;
import com.elrotia.lite.bean.ShopCartUIBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.part.main.fragment.ShoppingCartFragment;
import com.elrotia.lite.view.MenuRippleLayout;
import com.elrotia.lite.view.TextViewNotPaddingView;

public class ShoppingCartBinding extends ShopCartBindingBase
    implements unnamed.BindingClickListener.ClickCallback {

    /**
     * Both are built in the static block. There are no included layouts, and fourteen views have
     * an id but no binding expression.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each callback holds the source id given by the number in its name, and onClick switches on
     * that id. The callbacks are attached to views only on a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    // views
    @NonNull
    public final MenuRippleLayout mboundView1;
    @NonNull
    public final TextViewNotPaddingView mboundView12;
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final TextView mboundView15;
    @NonNull
    public final MenuRippleLayout mboundView2;
    @NonNull
    public final LinearLayout mboundView8;

    public ShoppingCartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: 16 to 29 come from sViewsWithIds, and 0 to 15 are the bound views tagged in
        // the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ShoppingCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: the cart bean (0) and the postage info (1),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.elrotia.lite.widget.DraggingButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout) bindings[22]
            , (com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.elrotia.lite.view.ShopCartLineView) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (com.elrotia.lite.view.TextViewNotPaddingView) bindings[18]
            , (com.elrotia.lite.view.MultiFunctionButtonView) bindings[13]
            , (com.elrotia.lite.view.TextViewNotPaddingView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (View) bindings[6]
            );
        this.draggingButton.setTag(null);
        this.checkoutLayout.setTag(null);
        this.discountLayout.setTag(null);
        this.loginLayout.setTag(null);
        this.mboundView1 = (com.elrotia.lite.view.MenuRippleLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (com.elrotia.lite.view.TextViewNotPaddingView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (com.elrotia.lite.view.MenuRippleLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rootLayout.setTag(null);
        this.checkoutButton.setTag(null);
        this.totalPriceText.setTag(null);
        this.linkText.setTag(null);
        this.tipText.setTag(null);
        this.placeholderView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new unnamed.BindingClickListener(this, 2);
        mCallback8 = new unnamed.BindingClickListener(this, 8);
        mCallback6 = new unnamed.BindingClickListener(this, 6);
        mCallback4 = new unnamed.BindingClickListener(this, 4);
        mCallback1 = new unnamed.BindingClickListener(this, 1);
        mCallback9 = new unnamed.BindingClickListener(this, 9);
        mCallback5 = new unnamed.BindingClickListener(this, 5);
        mCallback3 = new unnamed.BindingClickListener(this, 3);
        mCallback7 = new unnamed.BindingClickListener(this, 7);
        // Starts with only the full-rebind bit 0x100. Every mask in executeBindings includes it,
        // so the first pass sets all views and attaches all clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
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
        // Any other id returns false, and a value of the wrong class fails its cast.
        boolean variableSet = true;
        if (15 == variableId) {
            setShopCartBean((com.elrotia.lite.bean.ShopCartUIBean) variable);
        }
        else if (138 == variableId) {
            setFragment((com.elrotia.lite.part.main.fragment.ShoppingCartFragment) variable);
        }
        else if (45 == variableId) {
            setCartCount((java.lang.Integer) variable);
        }
        else if (102 == variableId) {
            setPostageInfo((com.elrotia.lite.bean.PostageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopCartBean(@Nullable com.elrotia.lite.bean.ShopCartUIBean ShopCartBean) {
        // Registers the bean as observable local field 0, replacing any earlier registration. Its
        // property notifications then reach onChangeShopCartBean.
        updateRegistration(0, ShopCartBean);
        this.mShopCartBean = ShopCartBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.elrotia.lite.part.main.fragment.ShoppingCartFragment Fragment) {
        // The fragment is read only in onClick, so its bit 0x4 is in no executeBindings mask.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setCartCount(@Nullable java.lang.Integer CartCount) {
        // Bit 0x8 feeds only the placeholder branch, mask 0x108.
        this.mCartCount = CartCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setPostageInfo(@Nullable PostageInfo PostageInfo) {}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShopCartBean((com.elrotia.lite.bean.ShopCartUIBean) object, fieldId);
            case 1 :
                return onChangePostageInfo((com.elrotia.lite.bean.PostageInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks for a rebind. By the masks in executeBindings, field 70 (0x10) reaches
     * the edit-mode views and the dragging button. Field 69 (0x20) reaches only the dragging
     * button, 132 (0x40) the total price and 131 (0x80) the discount row. Field 0 (0x1) reaches
     * all of them.
     */
    public final boolean onChangeShopCartBean(com.elrotia.lite.bean.ShopCartUIBean ShopCartBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePostageInfo(PostageInfo PostageInfo, int fieldId) {
        // Bit 0x2 is in no executeBindings mask. A postage change therefore schedules a pass but
        // updates no view by itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set during the pass for the next
            // pass. Bits 0x200 and above are added only to the local copy, to record which way
            // each branch went.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopCartUIBean shopCartBean = mShopCartBean;
        Integer cartCount = mCartCount;
        boolean shopCartBeanJavaLangObjectNull = false;
        int shopCartBeanTotalDiscount = 0;
        boolean shopCartBeanTotalDiscountInt0 = false;
        int discountLayoutVisibility = 0;
        boolean shopCartBeanIsShowDeleteOrEditor = false;
        boolean shopCartBeanIsShowDeleteOrEditorNot = false;
        int editModeVisibility = 0;
        int normalModeVisibility = 0;
        boolean cartCountIntMinus1 = false;
        int placeholderVisibility = 0;
        boolean accountManagerIsLogin = false;
        int loginLayoutVisibility = 0;
        boolean shopCartBeanIsShowActivityRecommended = false;
        int shopCartBeanTotalPrice = 0;
        int draggingButtonVisibility = 0;
        int shownTotalPrice = 0;

        // 0x1f1 covers every input read from the cart bean: the bean itself, its four property
        // bits and the full rebind.
        if ((dirtyFlags & 0x1f1L) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                // read shopCartBean == null
                shopCartBeanJavaLangObjectNull = (shopCartBean) == (null);
                if ((dirtyFlags & 0x141L) != 0) {
                    if (shopCartBeanJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (shopCartBean != null) {
                    // read shopCartBean.totalDiscount
                    shopCartBeanTotalDiscount = shopCartBean.totalDiscount;
                }
                // read shopCartBean.totalDiscount > 0
                shopCartBeanTotalDiscountInt0 = (shopCartBeanTotalDiscount) > (0);
                if ((dirtyFlags & 0x181L) != 0) {
                    if (shopCartBeanTotalDiscountInt0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read shopCartBean.totalDiscount > 0 ? View.VISIBLE : View.GONE
                discountLayoutVisibility = ((shopCartBeanTotalDiscountInt0) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x131L) != 0) {
                // With a null bean isShowDeleteOrEditor stays false, which selects normal mode.
                if (shopCartBean != null) {
                    // read shopCartBean.isShowDeleteOrEditor
                    shopCartBeanIsShowDeleteOrEditor = shopCartBean.isShowDeleteOrEditor;
                }
                if ((dirtyFlags & 0x111L) != 0) {
                    if (shopCartBeanIsShowDeleteOrEditor) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read !shopCartBean.isShowDeleteOrEditor
                shopCartBeanIsShowDeleteOrEditorNot = !shopCartBeanIsShowDeleteOrEditor;
                // 0x1000, meaning not editing, is the only case in which isShowActivityRecommended
                // is read below.
                if ((dirtyFlags & 0x131L) != 0) {
                    if (shopCartBeanIsShowDeleteOrEditorNot) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Edit mode shows mboundView2 and hides the checkout layout and mboundView1.
                // Normal mode does the reverse.
                if ((dirtyFlags & 0x111L) != 0) {
                    // read shopCartBean.isShowDeleteOrEditor ? View.VISIBLE : View.GONE
                    editModeVisibility = ((shopCartBeanIsShowDeleteOrEditor) ? (View.VISIBLE) : (View.GONE));
                    // read shopCartBean.isShowDeleteOrEditor ? View.GONE : View.VISIBLE
                    normalModeVisibility = ((shopCartBeanIsShowDeleteOrEditor) ? (View.GONE) : (View.VISIBLE));
                }
            }
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // read cartCount == -1
            cartCountIntMinus1 = (ViewDataBinding.safeUnbox(cartCount)) == (-1);
            if ((dirtyFlags & 0x108L) != 0) {
                if (cartCountIntMinus1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read cartCount == -1 ? View.VISIBLE : View.GONE
            placeholderVisibility = ((cartCountIntMinus1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Login state is read only on a full rebind (0x100). A login or logout shows up after
            // invalidateAll, not after a setter call. A null instance counts as logged out, which
            // leaves the login row visible.
            AccountManager accountManager = AccountManager.getInstance();
            if (accountManager != null) {
                // read AccountManager.getInstance().isLogin()
                accountManagerIsLogin = accountManager.isLogin();
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (accountManagerIsLogin) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // read isLogin ? View.GONE : View.VISIBLE
            loginLayoutVisibility = ((accountManagerIsLogin) ? (View.GONE) : (View.VISIBLE));
        }
        // Read only when not in edit mode and the bean is present.
        if ((dirtyFlags & 0x1000L) != 0 && shopCartBean != null) {
            // read shopCartBean.isShowActivityRecommended
            shopCartBeanIsShowActivityRecommended = shopCartBean.isShowActivityRecommended;
        }
        // getTotalPrice is called only for a non-null bean, flagged by 0x2000.
        if ((dirtyFlags & 0x2000L) != 0 && shopCartBean != null) {
            // read shopCartBean.totalPrice
            shopCartBeanTotalPrice = shopCartBean.getTotalPrice();
        }
        if ((dirtyFlags & 0x131L) != 0) {
            // read !shopCartBean.isShowDeleteOrEditor ? shopCartBean.isShowActivityRecommended : false
            if (!shopCartBeanIsShowDeleteOrEditorNot) {
                shopCartBeanIsShowActivityRecommended = false;
            }
            if ((dirtyFlags & 0x131L) != 0) {
                if (shopCartBeanIsShowActivityRecommended) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            draggingButtonVisibility = ((shopCartBeanIsShowActivityRecommended) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // read shopCartBean == null ? 0 : shopCartBean.totalPrice
            shownTotalPrice = ((shopCartBeanJavaLangObjectNull) ? (0) : (shopCartBeanTotalPrice));
        }
        // Click listeners, login visibility and the tip text are set only on a full rebind, since
        // they depend on no bound variable.
        if ((dirtyFlags & 0x100L) != 0) {
            BindingAdapters.setDebouncedClick(this.draggingButton, mCallback4);
            BindingAdapters.setDebouncedClick(this.loginLayout, mCallback3);
            this.loginLayout.setVisibility(loginLayoutVisibility);
            BindingAdapters.setDebouncedClick(this.mboundView1, mCallback1);
            BindingAdapters.setDebouncedClick(this.mboundView14, mCallback8);
            BindingAdapters.setDebouncedClick(this.mboundView15, mCallback9);
            BindingAdapters.setDebouncedClick(this.mboundView2, mCallback2);
            BindingAdapters.setDebouncedClick(this.mboundView8, mCallback6);
            BindingAdapters.setDebouncedClick(this.checkoutButton, mCallback7);
            BindingAdapters.setDebouncedClick(this.linkText, mCallback5);
            // The tip is two string resources joined with no separator, read from the view's
            // resources on each full rebind.
            TextViewBindingAdapter.setText(this.tipText, this.tipText.getResources().getString(2131887713) + this.tipText.getResources().getString(2131886671));
        }
        if ((dirtyFlags & 0x131L) != 0) {
            this.draggingButton.setVisibility(draggingButtonVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.checkoutLayout.setVisibility(normalModeVisibility);
            this.mboundView1.setVisibility(normalModeVisibility);
            this.mboundView2.setVisibility(editModeVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.discountLayout.setVisibility(discountLayoutVisibility);
            // The discount text is written even when its row is hidden. With a null bean it is 0.
            BindingAdapters.setMoneyText(this.mboundView12, shopCartBeanTotalDiscount);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            BindingAdapters.setMoneyText(this.totalPriceText, shownTotalPrice);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.placeholderView.setVisibility(placeholderVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        boolean fragmentJavaLangObjectNull = false;
        // The fragment is read at click time. When it is null, every click is dropped.
        com.elrotia.lite.part.main.fragment.ShoppingCartFragment fragment = mFragment;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // Source ids: 1 is mboundView1 and calls switchEditMode(false), while 2 is mboundView2 and
        // calls switchEditMode(true). 3 is the login row, 4 the dragging button, 5 the link text
        // and 6 mboundView8. 7 is the checkout button, 8 mboundView14 and 9 mboundView15.
        switch(sourceId) {
            case 8: {
                // fragment != null
                if (fragmentJavaLangObjectNull) {


                    fragment.onFirstActionClick();
                }
                break;
            }
            case 6: {
                // fragment != null
                if (fragmentJavaLangObjectNull) {


                    fragment.onActionLayoutClick();
                }
                break;
            }
            case 7: {
                // fragment != null
                if (fragmentJavaLangObjectNull) {


                    fragment.onCheckoutClick(false, false);
                }
                break;
            }
            case 4: {
                // fragment != null
                if (fragmentJavaLangObjectNull) {


                    fragment.onDraggingButtonClick();
                }
                break;
            }
            case 9: {
                // fragment != null
                if (fragmentJavaLangObjectNull) {


                    fragment.onSecondActionClick();
                }
                break;
            }
            case 5: {
                // fragment != null
                if (fragmentJavaLangObjectNull) {


                    fragment.onLinkTextClick();
                }
                break;
            }
            case 1: {
                // fragment != null
                if (fragmentJavaLangObjectNull) {


                    fragment.switchEditMode(false);
                }
                break;
            }
            case 3: {
                // fragment != null
                if (fragmentJavaLangObjectNull) {


                    fragment.onLoginClick();
                }
                break;
            }
            case 2: {
                // fragment != null
                if (fragmentJavaLangObjectNull) {


                    fragment.switchEditMode(true);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // Views with a layout id but no binding expression. mapBindings puts each one at the slot
        // given here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.manage_address_search_abNormal_list, 16);
        sViewsWithIds.put(R.id.cart__layout_tip_bottom, 17);
        sViewsWithIds.put(R.id.shopcart_menu_number, 18);
        sViewsWithIds.put(R.id.floatingButton, 19);
        sViewsWithIds.put(R.id.secondFloatingButton, 20);
        sViewsWithIds.put(R.id.layout_second_menu, 21);
        sViewsWithIds.put(R.id.layout_Guaranty, 22);
        sViewsWithIds.put(R.id.textView8, 23);
        sViewsWithIds.put(R.id.imageView4, 24);
        sViewsWithIds.put(R.id.textView9, 25);
        sViewsWithIds.put(R.id.shopcart_pay_now, 26);
        sViewsWithIds.put(R.id.cart__layout_edit_top, 27);
        sViewsWithIds.put(R.id.cart__layout_tip_top, 28);
        sViewsWithIds.put(R.id.cart__total_discount_layout, 29);
    }
}
