/*
 * Binds one voucher card in a list: a coupon bean drives its texts, colors and visibility, and a
 * handler receives row and button clicks. Setters store a value, set its dirty bit (coupon 0x1,
 * handler 0x2, position 0x4) and request a rebind, and invalidateAll sets 0x8. executeBindings
 * snapshots the bits, derives display values from the coupon when 0x1 or 0x8 is set, and writes
 * them to the views. It attaches the two click listeners only under 0x8. Clicks return through
 * onClick, which reads the handler, coupon and position at click time.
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

import com.elrotia.lite.R;
import com.elrotia.lite.bean.VoucherCouponHallListBean;
import com.elrotia.lite.view.MultiFunctionButtonView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ItemFragmentVoucherCouponHallBindingImpl extends ItemFragmentVoucherCouponHallBinding implements BindingClickListener.ClickCallback {
    
    @Nullable
    public static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final  SparseIntArray sViewsWithIds;
    
    static {
        // Only slots 13 to 15 are located by id. mapBindings finds slots 1 to 12 by their binding
        // tags, and slot 0 is the root, out of 16 slots requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.limit_type_layout, 13);
        sViewsWithIds.put(R.id.text_expired_days, 14);
        sViewsWithIds.put(R.id.view_split, 15);
    }
    
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final MultiFunctionButtonView buttonAction;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final TextView textExpiredDays;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener rootClickListener;
    /**
     * The row listener reports callback id 1 and this one id 2, and onClick dispatches on those
     * numbers. Both are attached in executeBindings only when bit 0x8 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener buttonClickListener;

    
    public ItemFragmentVoucherCouponHallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indexes 0 to 15. Any index used below must stay under that count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemFragmentVoucherCouponHallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, so moving a view to another
        // slot means editing this list as well as the id table.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.elrotia.lite.view.TextViewNotPaddingView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[15]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each captured view has its binding tag cleared once mapping no longer needs it.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.buttonAction = (com.elrotia.lite.view.MultiFunctionButtonView) bindings[10];
        this.buttonAction.setTag(null);
        this.imageLeft = (android.widget.ImageView) bindings[11];
        this.imageLeft.setTag(null);
        this.imageRight = (android.widget.ImageView) bindings[12];
        this.imageRight.setTag(null);
        this.textExpiredDays = (android.widget.TextView) bindings[6];
        this.textExpiredDays.setTag(null);
        this.limitText.setTag(null);
        this.limitTypeText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new BindingClickListener(this, 1);
        // Both listeners must exist before invalidateAll, because the first executeBindings
        // attaches them under bit 0x8.
        buttonClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone also passes every 0x9 test in executeBindings. A full invalidate
                // therefore recomputes all coupon-derived values and attaches the listeners as
                // well.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Ids route as follows: 77 to the coupon, 106 to the handler and 78 to the position. Other
        // ids return false, and a value of the wrong type fails its cast.
        if (77 == variableId) {
            setVoucherCoupon((com.elrotia.lite.bean.VoucherCouponHallListBean) variable);
        }
        else if (106 == variableId) {
            setHandler((VoucherCouponCallback) variable);
        }
        else if (78 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVoucherCoupon(@Nullable VoucherCouponHallListBean VoucherCoupon) {
        // The field is stored before bit 0x1 is set, so the requested rebind reads the new coupon.
        this.voucherCoupon = VoucherCoupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            // No block in executeBindings tests bit 0x4. The position is read only in onClick, so
            // this rebind changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setHandler(@Nullable VoucherCouponCallback Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x2 is also tested by no executeBindings block. A new handler takes effect on
            // the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. Changes inside the coupon bean appear only after the
        // coupon is set again or invalidateAll runs.
        return false;
    }

    @Override
    public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshotting and clearing under the lock lets a concurrent setter re-mark the field for
        // another pass. After construction, only bits 0x1 to 0x8 are written to the field. The
        // higher branch bits live solely in this local copy.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    VoucherCouponHallListBean voucherCoupon = this.voucherCoupon;
    // Coupon values are recomputed when the coupon changed (0x1) or on a full invalidate (0x8).
    long couponDirtyFlags = dirtyFlags & 0x9L;
    boolean ownerTypeIsOne;
    boolean notEarned;
    String dateTextText;
    int imageLeftVisibility;
    String textExpiredDaysText;
    int amountInt;
    int voucherCouponLimitType;
    String statusTextText;
    String voucherCouponName;
    boolean voucherCouponIsEarned;
    boolean voucherCouponIsLimit;
    int voucherCouponRemainNumber;
    int voucherCouponOwnerType;

        if (couponDirtyFlags != 0) {
            String voucherCouponStartDate;
            int voucherCouponExpiredDays;
            String voucherCouponEndDate;
            // A null coupon falls back to null strings, zero numbers and false flags. The derived
            // values below then take the not-earned, no-limit branches.
            if (voucherCoupon != null) {
                // read voucherCoupon.ownerType
                voucherCouponOwnerType = voucherCoupon.ownerType;
                // read voucherCoupon.startDate
                voucherCouponStartDate = voucherCoupon.startDate;
                // read voucherCoupon.isLimit
                voucherCouponIsLimit = voucherCoupon.isLimit;
                // read voucherCoupon.remainNumber
                voucherCouponRemainNumber = voucherCoupon.remainNumber;
                // read voucherCoupon.amount
                amountInt = voucherCoupon.amount;
                // read voucherCoupon.isEarned
                voucherCouponIsEarned = voucherCoupon.isEarned;
                // read voucherCoupon.limitType
                voucherCouponLimitType = voucherCoupon.limitType;
                // read voucherCoupon.expiredDays
                voucherCouponExpiredDays = voucherCoupon.expiredDays;
                // read voucherCoupon.endDate
                voucherCouponEndDate = voucherCoupon.endDate;
                // read voucherCoupon.name
                voucherCouponName = voucherCoupon.name;
            } else {
                voucherCouponEndDate = null;
                voucherCouponName = null;
                voucherCouponStartDate = null;
                voucherCouponIsLimit = false;
                voucherCouponRemainNumber = 0;
                voucherCouponLimitType = 0;
                voucherCouponExpiredDays = 0;
                amountInt = 0;
                voucherCouponIsEarned = false;
                voucherCouponOwnerType = 0;
            }

            // Branch bits added from here on exist only in the local dirtyFlags and decide which
            // later blocks run. 0x80 (limit) enables the bill-amount text, and 0x40 (no limit)
            // enables the owner-type text.
            if (couponDirtyFlags != 0) {
                if (voucherCouponIsLimit) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // Earned sets 0x200 and 0x2000, and not earned sets 0x100 and 0x1000. The
                // remainEmpty check below is gated through 0x100.
                if (voucherCouponIsEarned) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            ownerTypeIsOne = voucherCouponOwnerType == 1;
            // Both dates use the dd/MM/yyyy pattern, so start and end render in the same form on
            // either side of the separator resource.
            String startDateText = DateTimeUtils.formatDateWithPattern(voucherCouponStartDate, "dd/MM/yyyy");
            // The left image shows only for an earned coupon.
            imageLeftVisibility = voucherCouponIsEarned ? View.VISIBLE : View.GONE;
            notEarned = !voucherCouponIsEarned;
            // String.format inserts expiredDays as an Integer into the resource pattern. With
            // expiredDays 7, the pattern's integer placeholder receives 7.
            textExpiredDaysText = String.format(this.textExpiredDays.getResources().getString(2131887804), Integer.valueOf(voucherCouponExpiredDays));
            String endDateText = DateTimeUtils.formatDateWithPattern(voucherCouponEndDate, "dd/MM/yyyy");
            if ((dirtyFlags & 0x9L) != 0) {
                // Owner type 1 sets 0x20 and 0x80000000. Any other type sets 0x10 and 0x40000000,
                // and the latter later enables the owner-type-2 check.
                if (ownerTypeIsOne) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // Not earned sets 0x20000000, which is one of the two bits that let remainEmpty be
                // evaluated.
                if (notEarned) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // The status string is chosen even if statusText ends up hidden. Owner type 1 gets one
            // resource, and every other type gets the other.
            statusTextText = this.statusText.getResources().getString(ownerTypeIsOne ? 2131887364 : 2131887675);
            // start date, separator and end date
            String startDateWithSeparator = startDateText + this.dateText.getResources().getString(2131886580);
            dateTextText = startDateWithSeparator + endDateText;
        } else {
            // These defaults keep every local assigned when only the handler or position changed.
            // In that case 0x9 is clear and the blocks that use them are skipped.
            dateTextText = null;
            voucherCouponName = null;
            textExpiredDaysText = null;
            statusTextText = null;
            imageLeftVisibility = 0;
            ownerTypeIsOne = false;
            amountInt = 0;
            voucherCouponRemainNumber = 0;
            voucherCouponLimitType = 0;
            voucherCouponOwnerType = 0;
            voucherCouponIsLimit = false;
            voucherCouponIsEarned = false;
            notEarned = false;
        }

        String limitAmountText;
        // Only the limit branch (0x80) reads limitBillAmount and formats it into a string
        // resource. Otherwise this stays null, and limitText shows the owner-type text instead.
        if ((dirtyFlags & 0x80L) != 0) {
            int voucherCouponLimitBillAmount;
            if (voucherCoupon != null) {
                // read voucherCoupon.limitBillAmount
                voucherCouponLimitBillAmount = voucherCoupon.limitBillAmount;
            } else {
                voucherCouponLimitBillAmount = 0;
            }
            limitAmountText = String.format(this.limitText.getResources().getString(2131887003), Integer.valueOf(voucherCouponLimitBillAmount));
        } else {
            limitAmountText = null;
        }

        // This is true only for a not-earned coupon whose remainNumber is at or below zero. For
        // example, isEarned false with remainNumber 0 sets 0x100, so it is true. isEarned true
        // leaves both gate bits clear, so it stays false whatever the count.
        boolean remainEmpty = (dirtyFlags & 0x20000100L) != 0 && voucherCouponRemainNumber <= 0;

        String ownerTypeText;
        boolean ownerTypeIsTwo;
        // ownerTypeIsTwo is computed when the coupon has no limit (0x40) or its owner type is not
        // 1 (0x40000000). When both are skipped, owner type 1 already makes statusShown true and
        // the limit text comes from the bill amount, so the false default changes nothing.
        if ((dirtyFlags & 0x40000040L) != 0) {
            ownerTypeIsTwo = voucherCouponOwnerType == 2;
            if ((dirtyFlags & 0x40L) != 0) {
                if (ownerTypeIsTwo) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // Without a limit, limitText shows one of two string resources, chosen by whether the
            // owner type is 2.
            if ((dirtyFlags & 0x40L) != 0) {
                if (ownerTypeIsTwo) {
                    ownerTypeText = this.limitText.getResources().getString(2131886189);
                } else {
                    ownerTypeText = this.limitText.getResources().getString(2131886188);
                }
            } else {
                ownerTypeText = null;
            }
        } else {
            ownerTypeText = null;
            ownerTypeIsTwo = false;
        }

        int nameTextColor;
        String limitTextText;
        int statusTextVisibility;
        int imageRightVisibility;
        int textExpiredDaysColor;
        int buttonActionVisibility;
        int titleTextColor;
        int dateTextColor;
        if ((dirtyFlags & 0x9L) != 0) {
            limitTextText = voucherCouponIsLimit ? limitAmountText : ownerTypeText;
            // Example cases: an earned coupon hides the button but is not soldOut. Not earned with
            // remainNumber 0 hides the button and is soldOut. Not earned with remainNumber 3 shows
            // the button and keeps normal colors.
            boolean buttonHidden = voucherCouponIsEarned || remainEmpty;
            boolean soldOut = notEarned && remainEmpty;
            // The status text is visible for owner types 1 and 2 and hidden for any other type.
            boolean statusShown = ownerTypeIsOne || ownerTypeIsTwo;
            if ((dirtyFlags & 0x9L) != 0) {
                if (buttonHidden) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (soldOut) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (statusShown) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            buttonActionVisibility = buttonHidden ? View.GONE : View.VISIBLE;
            // soldOut switches the title, date, expired-days and name texts to one shared color
            // resource. Otherwise each text uses its own normal color.
            titleTextColor = soldOut ? ViewDataBinding.getColorFromResource(this.titleText, 2131100018)
                    : ViewDataBinding.getColorFromResource(this.titleText, 2131099709);
            dateTextColor = soldOut ? ViewDataBinding.getColorFromResource(this.dateText, 2131100018)
                    : ViewDataBinding.getColorFromResource(this.dateText, 2131100011);
            textExpiredDaysColor = soldOut ? ViewDataBinding.getColorFromResource(this.textExpiredDays, 2131100018)
                    : ViewDataBinding.getColorFromResource(this.textExpiredDays, 2131100011);
            // The right image appears only for a sold-out coupon.
            imageRightVisibility = soldOut ? View.VISIBLE : View.GONE;
            nameTextColor = soldOut ? ViewDataBinding.getColorFromResource(this.nameText, 2131100018)
                    : ViewDataBinding.getColorFromResource(this.nameText, 2131099734);
            statusTextVisibility = statusShown ? View.VISIBLE : View.GONE;
        } else {
            limitTextText = null;
            buttonActionVisibility = 0;
            imageRightVisibility = 0;
            textExpiredDaysColor = 0;
            dateTextColor = 0;
            nameTextColor = 0;
            statusTextVisibility = 0;
            titleTextColor = 0;
        }

        // Listeners are attached only on a full invalidate, which happens once in the constructor,
        // not on each coupon change.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebouncedClick(this.rootLayout, rootClickListener);
            BindingAdapters.setDebouncedClick(this.buttonAction, buttonClickListener);
        }
        // All coupon-derived values are written together. The background and the three text-color
        // calls receive the raw earned, limit, owner-type and remaining values rather than the
        // derived flags, with 0 as the final argument for the color calls.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setVoucherCouponBackground(this.contentLayout, voucherCouponIsEarned, voucherCouponIsLimit, voucherCouponOwnerType, voucherCouponRemainNumber);
            this.buttonAction.setVisibility(buttonActionVisibility);
            this.imageLeft.setVisibility(imageLeftVisibility);
            this.imageRight.setVisibility(imageRightVisibility);
            TextViewBindingAdapter.setText(this.textExpiredDays, textExpiredDaysText);
            this.textExpiredDays.setTextColor(textExpiredDaysColor);
            // For limited coupons this shows the bill-amount text, and for all others the
            // owner-type text.
            TextViewBindingAdapter.setText(this.limitText, limitTextText);
            BindingAdapters.setVoucherCouponTextColor(this.limitText, voucherCouponIsEarned, voucherCouponIsLimit, voucherCouponOwnerType, voucherCouponRemainNumber, 0);
            BindingAdapters.setVoucherLimitTypeText(this.limitTypeText, voucherCouponLimitType);
            BindingAdapters.setVoucherCouponTextColor(this.limitTypeText, voucherCouponIsEarned, voucherCouponIsLimit, voucherCouponOwnerType, voucherCouponRemainNumber, 0);
            BindingAdapters.setVoucherCountryUnit(this.amountText, amountInt);
            BindingAdapters.setVoucherCouponTextColor(this.amountText, voucherCouponIsEarned, voucherCouponIsLimit, voucherCouponOwnerType, voucherCouponRemainNumber, 0);
            TextViewBindingAdapter.setText(this.dateText, dateTextText);
            this.dateText.setTextColor(dateTextColor);
            this.titleText.setTextColor(titleTextColor);
            TextViewBindingAdapter.setText(this.nameText, voucherCouponName);
            this.nameText.setTextColor(nameTextColor);
            TextViewBindingAdapter.setText(this.statusText, statusTextText);
            this.statusText.setVisibility(statusTextVisibility);
        }
    }
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Callback ids match those given to BindingClickListener in the constructor: 1 for the row
        // and 2 for the action button. Any other id does nothing.
        switch(callbackArg_0) {
            case 1: {
                // voucherCoupon
                com.elrotia.lite.bean.VoucherCouponHallListBean voucherCoupon = this.voucherCoupon;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                OnListItemClickListener handler = this.handler;
                // position
                java.lang.Integer position = this.position;



                // The handler, coupon and position are read at click time, so setter calls take
                // effect before the next rebind. A null position is passed on as is.
                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set, the click is ignored.
                if (handlerJavaLangObjectNull) {




                    handler.onItemClick(position, voucherCoupon);
                }
                break;
            }
            case 2: {
                // voucherCoupon
                com.elrotia.lite.bean.VoucherCouponHallListBean voucherCoupon = this.voucherCoupon;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                CouponActionHandler handler = this.handler;
                // position
                java.lang.Integer position = this.position;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Button clicks pass the coupon first and the position second, the reverse of
                    // the row click's order.
                    handler.onVoucherClick(voucherCoupon, position);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
