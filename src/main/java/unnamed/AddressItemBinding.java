/*
 * Binds one row of the address book: setAddressBean stores the AddressBean, raises bit 0x1 and
 * schedules a rebind, and executeBindings writes its name and phone into tvName and tvPhone. The
 * other six views are found by id and carry no expressions, so whatever they show is set from
 * outside through the public fields. invalidateAll raises bit 0x2, so the first pass runs before
 * any bean is set and writes null into both texts.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrotia.data.module.address.AddressBean;
import com.elrotia.k_address.R;

/**
 * Binding of layout address_item_address: one address of the book. The variable addressBean fills
 * the name and phone; AddressAdapter fills the rest and listens to the row and its buttons.
 */
public class AddressItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 3 to 8; slots 1 and 2 are tvName and tvPhone, found through their
        // binding tags because they carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.cb_default, 5);
        sViewsWithIds.put(R.id.tv_default_address, 6);
        sViewsWithIds.put(R.id.edit_button, 7);
        sViewsWithIds.put(R.id.delete_button, 8);
    }

    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final CheckBox cbDefault;
    @NonNull
    public final TextView tvDefaultAddress;
    @NonNull
    public final TextView editButton;
    @NonNull
    public final TextView deleteButton;
    @Nullable
    protected AddressBean mAddressBean;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1;

    public AddressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the two bound texts and the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvName = (TextView) bindings[1];
        this.tvPhone = (TextView) bindings[2];
        this.container = (ConstraintLayout) bindings[3];
        this.tvDesc = (TextView) bindings[4];
        this.cbDefault = (CheckBox) bindings[5];
        this.tvDefaultAddress = (TextView) bindings[6];
        this.editButton = (TextView) bindings[7];
        this.deleteButton = (TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        // Clears the tags that were used to find the two bound views.
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only this id is accepted; other ids return false.
        if (BR.addressBean == variableId) {
            setAddressBean((AddressBean) variable);
            return true;
        }
        return false;
    }

    public void setAddressBean(@Nullable AddressBean addressBean) {
        this.mAddressBean = addressBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Several sets before the next frame still lead to one executeBindings pass, which reads
        // the last bean stored.
        notifyPropertyChanged(BR.addressBean);
        super.requestRebind();
    }

    @Nullable
    public AddressBean getAddressBean() {
        return mAddressBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing together under the lock means a set arriving after this point
            // raises its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressBean addressBean = mAddressBean;
        // Example: the constructor's 0x2 alone passes this mask, and so does 0x1 from
        // setAddressBean.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged; a null
            // bean passes null, which leaves both fields empty.
            TextViewBindingAdapter.setText(this.tvName, addressBean != null ? addressBean.getName() : null);
            TextViewBindingAdapter.setText(this.tvPhone, addressBean != null ? addressBean.getPhone() : null);
        }
    }
}
