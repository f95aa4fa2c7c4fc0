/*
 * Binding for one pickup station row with two variables, the station bean and a selected flag.
 * Each setter stores its value, sets its own dirty bit and asks for a rebind; executeBindings then
 * reads and clears the bits under the lock and updates only the views whose input changed: the
 * texts and COD mark for the bean, the check for the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrotia.data.module.address.PickupStationBean;

/**
 * Binding of layout address_item_pickup_station: one pickup station (name, address, opening hours,
 * phone, a COD mark when it takes cash on delivery) and a check when it is the selected one.
 */
public class PickupStationItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the views are found by their binding tags, not by id; mapBindings fills 7
     * slots, the root in 0 and the six views in 1 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView tvStationName;
    @NonNull
    public final TextView tvStationAddress;
    @NonNull
    public final TextView tvBusinessTime;
    @NonNull
    public final TextView tvStationPhone;
    @NonNull
    public final TextView tvCod;
    @NonNull
    public final ImageView ivSelected;
    @Nullable
    protected PickupStationBean mPickupBean;
    @Nullable
    protected Boolean mSelected;
    /**
     * Bits: 0x1 bean changed, 0x2 selected changed, 0x4 rebind everything. Starting at -1 sets all
     * of them, so the first executeBindings fills every view.
     */
    private long mDirtyFlags = -1;

    public PickupStationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PickupStationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvStationName = (TextView) bindings[1];
        this.tvStationAddress = (TextView) bindings[2];
        this.tvBusinessTime = (TextView) bindings[3];
        this.tvStationPhone = (TextView) bindings[4];
        this.tvCod = (TextView) bindings[5];
        this.ivSelected = (ImageView) bindings[6];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // A value of the wrong type fails the cast with ClassCastException; an unknown id returns
        // false and changes nothing.
        if (BR.pickupBean == variableId) {
            setPickupBean((PickupStationBean) variable);
        } else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setPickupBean(@Nullable PickupStationBean pickupBean) {
        this.mPickupBean = pickupBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pickupBean);
        super.requestRebind();
    }

    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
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
            mDirtyFlags = 0;
        }
        PickupStationBean bean = mPickupBean;
        // 0x5 means bean or invalidate-all. Example: setSelected(true) alone leaves 0x2; 0x2 & 0x5
        // is 0, so the texts are left untouched, while 0x2 & 0x6 is 2, so only the check is
        // updated.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null bean clears all four texts and sets the COD mark to GONE, so it takes no
            // space.
            TextViewBindingAdapter.setText(this.tvStationName, bean != null ? bean.getName() : null);
            TextViewBindingAdapter.setText(this.tvStationAddress, bean != null ? bean.getAddress() : null);
            TextViewBindingAdapter.setText(this.tvBusinessTime, bean != null ? bean.getBusinessTime() : null);
            TextViewBindingAdapter.setText(this.tvStationPhone, bean != null ? bean.getPhone() : null);
            this.tvCod.setVisibility(bean != null && bean.isSupportCod() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null flag into false; INVISIBLE keeps the space the check takes.
            this.ivSelected.setVisibility(ViewDataBinding.safeUnbox(mSelected) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
