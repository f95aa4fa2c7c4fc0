/*
 * Binds one store voucher card and forwards taps on its coupon area to a presenter. From the
 * voucher bean it derives a status label, the description and coupon-area visibility, the earned
 * marker and amount visibility, an icon drawable and a country-unit amount text. The setters for
 * voucher, presenter and position raise dirty bits and request a rebind. executeBindings takes a
 * snapshot of the bits and clears them, then recomputes and applies every view value together when
 * the voucher bit or the invalidate bit (mask 9) is set. It also ORs branch bits into its local
 * copy, and bit 131072 decides whether the limit text is formatted. The presenter and position are
 * read only in onClick.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.VoucherCouponHallListBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class ItemStoreDetailsVoucherBindingImpl extends ItemStoreDetailsVoucherBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final RelativeLayout couponLayout;
    @NonNull
    public final TextView earnedText;
    @NonNull
    public final TextView amountText;
    @Nullable
    public final View.OnClickListener clickListener;

    static {
        // This view is found by its id and stored at index 9 of the 10-slot bindings array, and
        // the constructor passes it to the superclass as a CardView.
        sViewsWithIds.put(R.id.couponCL, 9);
    }

    public ItemStoreDetailsVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the array that mapBindings fills; the constructor below casts each of
        // the indices 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemStoreDetailsVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[9], (ImageView) bindings[7], (RelativeLayout) bindings[3], (TextView) bindings[1]);
        this.iconView.setTag((Object) null);
        this.cardView.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag((Object) null);
        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag((Object) null);
        this.couponLayout = (RelativeLayout) bindings[5];
        this.couponLayout.setTag((Object) null);
        this.earnedText = (TextView) bindings[6];
        this.earnedText.setTag((Object) null);
        this.amountText = (TextView) bindings[8];
        this.amountText.setTag((Object) null);
        this.countryUnitText.setTag((Object) null);
        this.setRootTag(root);
        // The id 1 is handed back to onClick, which ignores it since the coupon area is the only
        // click source.
        this.clickListener = new BindingClickListener((BindingClickListener.ClickCallback) this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the only bit that attaches the click listener, and it also passes every
            // mask-9 check, so this one bit refreshes the whole card.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 77, 106 and 78 route to the voucher, presenter and position setters, and any other
        // id returns false.
        if (77 == variableId) {
            this.setVoucher((VoucherCouponHallListBean) variable);
            return true;
        } else if (106 == variableId) {
            this.setPresenter((StoreDetailsView) variable);
            return true;
        } else if (78 != variableId) {
            return false;
        } else {
            this.setPosition((Integer) variable);
            return true;
        }
    }

    public void setVoucher(@Nullable VoucherCouponHallListBean voucher) {
        this.voucher = voucher;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setPresenter(@Nullable StoreDetailsView presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long targetView = 0L;
        synchronized (this) {
            // Despite its name, targetView holds the snapshot of the dirty bits, and the branch
            // bits for this bind are added to it below. The field is cleared under the lock so
            // that changes made during the bind schedule another pass.
            targetView = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        VoucherCouponHallListBean voucher = this.voucher;
        long voucherDirty = targetView & 9L;
        boolean isLimit;
        int amount;
        boolean isEarned;
        boolean soldOut;
        int descriptionVisibility;
        int couponLayoutVisibility;
        int earnedTextVisibility;
        int earnedVisibility;
        if (voucherDirty != 0L) {
            int remainNumber;
            // A null voucher falls back to false and 0 for every input, and a remainNumber of 0
            // then shows the card as sold out.
            if (voucher != null) {
                isLimit = voucher.isLimit;
                remainNumber = voucher.remainNumber;
                amount = voucher.amount;
                isEarned = voucher.isEarned;
            } else {
                isEarned = false;
                amount = 0;
                isLimit = false;
                remainNumber = 0;
            }

            if (voucherDirty != 0L) {
                // Bit 131072 records the limit case and gates the formatting of the limit text
                // further down; 65536 records the plain case.
                if (isLimit) {
                    targetView |= 131072L;
                } else {
                    targetView |= 65536L;
                }
            }

            if ((targetView & 9L) != 0L) {
                if (isEarned) {
                    targetView |= 512L | 8192L;
                    targetView |= 32768L;
                } else {
                    targetView |= 256L | 4096L;
                    targetView |= 16384L;
                }
            }

            // hasRemaining and soldOut are always opposites. For example, remainNumber 3 shows the
            // coupon area and hides the description, while 0 or a negative count shows the
            // description and hides the coupon area.
            boolean hasRemaining = remainNumber > 0;
            soldOut = remainNumber <= 0;
            // 0 and 8 are View.VISIBLE and View.GONE: an earned voucher shows the icon and amount
            // and hides earnedText, and an unearned one does the reverse.
            earnedVisibility = isEarned ? 0 : 8;
            earnedTextVisibility = isEarned ? 8 : 0;

            if ((targetView & 9L) != 0L) {
                if (hasRemaining) {
                    targetView |= 2048L;
                } else {
                    targetView |= 1024L;
                }
            }

            if ((targetView & 9L) != 0L) {
                if (soldOut) {
                    targetView |= 128L;
                } else {
                    targetView |= 64L;
                }
            }

            couponLayoutVisibility = hasRemaining ? 0 : 8;
            descriptionVisibility = soldOut ? 0 : 8;
        } else {
            // This branch runs only when neither bit 1 nor bit 8 is dirty. These placeholder
            // values are never applied, because every view update below is guarded by the same
            // mask.
            couponLayoutVisibility = 0;
            soldOut = false;
            isEarned = false;
            amount = 0;
            isLimit = false;
            descriptionVisibility = 0;
            earnedVisibility = 0;
            earnedTextVisibility = 0;
        }

        Drawable drawable = null;
        // The drawable is looked up through AppCompatResources with the card's context, and only
        // under mask 9, so a change to just the presenter or position does no resource lookup.
        if ((targetView & 9L) != 0L) {
            // an earned voucher shows the same icon as a sold-out one
            boolean inactive = soldOut || isEarned;
            if (inactive) {
                targetView |= 32L;
            } else {
                targetView |= 16L;
            }

            Context context = this.cardView.getContext();
            if (inactive) {
                drawable = AppCompatResources.getDrawable(context, 2131232118);
            } else {
                drawable = AppCompatResources.getDrawable(context, 2131231896);
            }
        }

        String limitText = null;
        // The format string is loaded only for a limit voucher and filled with limitBillAmount as
        // its single integer argument; for example, a limitBillAmount of 50 is passed as Integer
        // 50.
        if ((targetView & 131072L) != 0L) {
            int limitBillAmount = 0;
            if (voucher != null) {
                limitBillAmount = voucher.limitBillAmount;
            }
            limitText = String.format(this.statusText.getResources().getString(2131887003), Integer.valueOf(limitBillAmount));
        }

        String statusLabel = null;
        if ((targetView & 9L) != 0L) {
            // A limit voucher shows the formatted limit text, and any other voucher shows a fixed
            // string resource.
            if (isLimit) {
                statusLabel = limitText;
            } else {
                statusLabel = this.statusText.getResources().getString(2131886189);
            }
        }

        // All of these updates share one mask, so the card's views always change together;
        // amountText takes the same visibility as iconView.
        if ((targetView & 9L) != 0L) {
            this.iconView.setVisibility(earnedVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.cardView, drawable);
            TextViewBindingAdapter.setText(this.statusText, (CharSequence) statusLabel);
            this.descriptionText.setVisibility(descriptionVisibility);
            this.couponLayout.setVisibility(couponLayoutVisibility);
            this.earnedText.setVisibility(earnedTextVisibility);
            this.amountText.setVisibility(earnedVisibility);
            BindingAdapters.setVoucherCountryUnit(this.countryUnitText, amount);
        }

        if ((targetView & 8L) != 0L) {
            // The click goes on the coupon area rather than the root, and since the listener never
            // changes it is attached only on a full invalidate.
            BindingAdapters.setDebouncedClick(this.couponLayout, this.clickListener);
        }

    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        VoucherCouponHallListBean voucher = this.voucher;
        StoreDetailsView presenter = this.presenter;
        Integer position = this.position;
        // Without a presenter a tap is dropped; the voucher and position are passed as held and
        // may be null.
        if (presenter != null) {
            presenter.onVoucherClick(position, voucher);
        }
    }
}
