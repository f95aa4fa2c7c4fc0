/*
 * Keeps an order payment status layout in step with seven bound variables. Each setter stores its
 * value, sets one dirty bit, notifies the property and requests a rebind. executeBindings then
 * takes and clears the dirty bits under the lock and updates only the views whose inputs changed.
 * The constructor maps twelve views from the root and calls invalidateAll, whose bit 0x80 makes
 * the first pass refresh everything. Clicks on the action button arrive in onClick and are
 * forwarded to the bound OrderPayStatusView.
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
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.view.OrderPayStatusView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class OrderPayStatusBinding extends OrderPayStatusBindingBase implements BindingClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x80. Bits:
     * orderStatus 0x1, price 0x2, payMethod 0x4, payType 0x8, statusView 0x10, title 0x20, orderSn
     * 0x40, full refresh 0x80.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView statusText;
    @Nullable
    public final View.OnClickListener mboundView10;

    static {
        OrderPayStatusBinding.viewsWithIds.put(R.id.icon, 8);
        OrderPayStatusBinding.viewsWithIds.put(R.id.divide, 9);
        OrderPayStatusBinding.viewsWithIds.put(R.id.p_info, 10);
        OrderPayStatusBinding.viewsWithIds.put(R.id.p_status, 11);
    }

    public OrderPayStatusBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 12 is the number of view slots that mapBindings fills, indexes 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, OrderPayStatusBinding.includes, OrderPayStatusBinding.viewsWithIds));
    }

    public OrderPayStatusBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 1 to 5 and 8 to 11 are handed to the base class; slots 0, 6 and 7 are kept in
        // fields here.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (View) bindings[9], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (RelativeLayout) bindings[8], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        // Clearing the tags removes the markers the layout used to locate the bound views.
        this.icon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryText = (TextView) bindings[6];
        this.summaryText.setTag(null);
        this.statusText = (TextView) bindings[7];
        this.statusText.setTag(null);
        this.orderSnText.setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.statusLabel.setTag(null);
        this.setRootTag(root);
        this.mboundView10 = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask tested in executeBindings, so the next pass rewrites
            // every bound view.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No variable is observable, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void onClick(final int sourceId, final View visitor) {
        // A local copy ensures the null check and the call use the same reference. sourceId is not
        // checked because this binding has only one listener.
        final OrderPayStatusView statusView = this.statusView;
        final boolean b = statusView != null;
        if (b) {
            statusView.refreshResult();
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Unknown ids return false so the caller knows the variable is not in this layout. A value
        // of the wrong type throws ClassCastException from the cast.
        boolean flag = true;
        if (95 == variableId) {
            this.setOrderStatus((Integer) variable);
        } else if (105 == variableId) {
            this.setPrice((Integer) variable);
        } else if (96 == variableId) {
            this.setPayMethod((Integer) variable);
        } else if (37 == variableId) {
            this.setPayType((Integer) variable);
        } else if (138 == variableId) {
            this.setStatusView((OrderPayStatusView) variable);
        } else if (94 == variableId) {
            this.setTitle((String) variable);
        } else if (22 == variableId) {
            this.setOrderSn((String) variable);
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public void setOrderStatus(@Nullable final Integer orderStatus) {
        this.orderStatus = orderStatus;
        // The bit is set under the lock before requestRebind, so the scheduled pass sees this
        // change. The same order is kept in every setter.
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setPrice(@Nullable final Integer price) {
        this.price = price;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setStatusView(@Nullable final OrderPayStatusView statusView) {
        this.statusView = statusView;
        synchronized (this) {
            // No block in executeBindings tests 0x10, because onClick reads statusView at click
            // time.
            this.dirtyFlags |= 0x10;
        }
        this.notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setOrderSn(@Nullable final String orderSn) {
        this.orderSn = orderSn;
        synchronized (this) {
            this.dirtyFlags |= 0x40;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setPayMethod(@Nullable final Integer payMethod) {
        this.payMethod = payMethod;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable final String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        this.notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setPayType(@Nullable final Integer payType) {
        this.payType = payType;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long SUMMARY_FLAG;
        synchronized (this) {
            // Taking a snapshot and clearing the bits under the lock means a setter that runs
            // during this pass marks its change for the next pass.
            SUMMARY_FLAG = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Integer orderStatus = this.orderStatus;
        final Integer price = this.price;
        final Integer payMethod = this.payMethod;
        final Integer payType = this.payType;
        final String title = this.title;
        final String orderSn = this.orderSn;

        // The payment summary is shown when orderStatus == 3, the order number otherwise
        int paidVisible = View.VISIBLE;
        int unPayVisible = View.VISIBLE;

        if ((SUMMARY_FLAG & 0x81L) != 0L) {
            // safeUnbox turns null into 0, so a missing status counts as unpaid. With orderStatus
            // 3, summaryText becomes VISIBLE and orderSnText GONE.
            final boolean paid = ViewDataBinding.safeUnbox(orderStatus) == 3;
            if ((SUMMARY_FLAG & 0x81L) != 0L) {
                if (paid) {
                    // These higher bits go only into the local copy, and none of the masks tested
                    // below include them.
                    SUMMARY_FLAG |= 0x800L;
                    SUMMARY_FLAG |= 131072L;
                } else {
                    SUMMARY_FLAG |= 0x400L;
                    SUMMARY_FLAG |= 65536L;
                }
            }
            paidVisible = paid ? View.VISIBLE : View.GONE;
            unPayVisible = paid ? View.GONE : View.VISIBLE;
        }

        // summary
        String summaryStr = null;
        String orderNoText = null;
        // Mask 0xCA covers price, payType, orderSn or a full refresh. A null orderSn is formatted
        // as the text null.
        if ((SUMMARY_FLAG & 0xCAL) != 0L) {
            // A null price or payType is formatted as 0.
            final int pValue = safeUnbox(price);
            final int ptValue = safeUnbox(payType);
            String priceStr = AppViewUtils.formatPrice(pValue);
            String payTypeStr = AppViewUtils.formatPrice(ptValue);
            summaryStr = String.format(summaryText.getResources().getString(2131887397),
                    priceStr, payTypeStr, orderSn);

            // Rebuilt only when orderSn changes or on a full refresh. A null orderSn is appended
            // as the text null.
            if ((SUMMARY_FLAG & 0xC0L) != 0L) {
                orderNoText = orderSnText.getResources().getString(2131887815) +
                        orderSnText.getResources().getString(2131887645) +
                        orderSnText.getResources().getString(2131887645) + orderSn;
            }
        }

        // pay status
        Drawable d = null;
        String statusTextStr = null;
        String payLabelStr = null;
        int payLabelColor = 0;
        int actionVisible = View.VISIBLE;
        if ((SUMMARY_FLAG & 0x84L) != 0L) {
            // A null payMethod unboxes to 0, so it takes the non-pending branch. With payMethod 2,
            // the pending string, color and drawable are chosen, and titleText and actionButton
            // become GONE.
            final boolean PENDING = safeUnbox(payMethod) == 2;

            if ((SUMMARY_FLAG & 0x84L) != 0L) {
                if (PENDING) {
                    SUMMARY_FLAG |= 0x200L;
                    SUMMARY_FLAG |= 0x2000L;
                    SUMMARY_FLAG |= 0x8000L;
                    SUMMARY_FLAG |= 0x80000L;
                    SUMMARY_FLAG |= 2097152L;
                } else {
                    SUMMARY_FLAG |= 0x100L;
                    SUMMARY_FLAG |= 0x1000L;
                    SUMMARY_FLAG |= 0x4000L;
                    SUMMARY_FLAG |= 0x40000L;
                    SUMMARY_FLAG |= 1048576L;
                }
            }

            statusTextStr = statusText.getResources().getString(PENDING ? 2131887267 : 2131887273);
            payLabelColor = ViewDataBinding.getColorFromResource(statusLabel, PENDING ? 2131099729 : 2131099918);
            payLabelStr = statusLabel.getResources().getString(PENDING ? 2131887266 : 2131887272);
            actionVisible = PENDING ? View.GONE : View.VISIBLE;
            d = AppCompatResources.getDrawable(icon.getContext(), PENDING ? 2131231202 : 2131231276);
        }

        // Applied only when payMethod changed or on a full refresh, matching the mask that
        // computed the values.
        if ((SUMMARY_FLAG & 0x84L) != 0L) {
            ViewBindingAdapter.setBackground(icon, d);
            TextViewBindingAdapter.setText(statusText, statusTextStr);
            titleText.setVisibility(actionVisible);
            actionButton.setVisibility(actionVisible);
            TextViewBindingAdapter.setText(statusLabel, payLabelStr);
            statusLabel.setTextColor(payLabelColor);
        }
        // With neither orderStatus nor a full refresh dirty, both visibilities stay untouched, not
        // reset to VISIBLE.
        if ((SUMMARY_FLAG & 0x81L) != 0L) {
            summaryText.setVisibility(paidVisible);
            orderSnText.setVisibility(unPayVisible);
        }
        if ((SUMMARY_FLAG & 0xCAL) != 0L) {
            TextViewBindingAdapter.setText(summaryText, summaryStr);
        }
        if ((SUMMARY_FLAG & 0xC0L) != 0L) {
            TextViewBindingAdapter.setText(orderSnText, orderNoText);
        }
        // Title is bound as is, so a null title clears the text.
        if ((SUMMARY_FLAG & 0xA0L) != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
        }
        if ((SUMMARY_FLAG & 0x80L) != 0L) {
            // The listener never changes, so it is attached only on a full refresh.
            BindingAdapters.setDebouncedClick(actionButton, mboundView10);
        }
    }
}
