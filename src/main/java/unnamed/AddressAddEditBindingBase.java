/*
 * Holds the views of the address add/edit form and the two variables its layout binds, activity
 * and viewModel. A concrete subclass finds the views in the layout, passes them to the constructor
 * and implements the two abstract setters. The getters return the protected fields as they stand,
 * so they give null until something assigns them. Screens get an instance through inflate.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.elrotia.k_address.R;
import com.elrotia.k_address.activitys.AddressAddEditActivity;
import com.elrotia.k_address.viewmodel.AddressAddEditViewModel;
import com.elrotia.widgets.clearedittext.ClearEditText;

/**
 * Binding for R.layout.address_activity_add_edit: the address form. AddressAddEditBinding binds
 * the view model's request into it. codContainer is the door / pickup choice, shown when the area
 * supports both.
 */
public abstract class AddressAddEditBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final CheckBox defaultAddressCheckBox;
    @NonNull
    public final ConstraintLayout clPhoneContainer;
    @NonNull
    public final ClearEditText contactNameEdit;
    @NonNull
    public final ClearEditText detailEdit;
    @NonNull
    public final ClearEditText phoneEdit;
    @NonNull
    public final ClearEditText zipEdit;
    @NonNull
    public final ImageView ivPickupMore;
    @NonNull
    public final LinearLayout llDefaultAddress;
    @NonNull
    public final LinearLayout pickupContainer;
    @NonNull
    public final LinearLayout doorContainer;
    @NonNull
    public final RadioButton pickupOption;
    @NonNull
    public final RadioButton doorOption;
    @NonNull
    public final RadioGroup codContainer;
    @NonNull
    public final RecyclerView rvAddressNode;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvPickupInfo;
    @NonNull
    public final View viewPhoneVertical;

    /**
     * Protected so the concrete subclass can assign it from setActivity; getActivity returns it
     * unchanged.
     */
    @Nullable
    protected AddressAddEditActivity activity;
    /**
     * Protected for the same reason as activity; getViewModel returns whatever was last stored
     * here, or null.
     */
    @Nullable
    protected AddressAddEditViewModel viewModel;

    /**
     * Parameters arrive in a fixed order, and several share a type (four ClearEditText, three
     * LinearLayout, two RadioButton, three TextView), so swapping two of the same type in a caller
     * still compiles and stores the wrong view in a field.
     */
    protected AddressAddEditBindingBase(Object bindingComponent, View root, int localFieldCount,
            MaterialButton submitButton, CheckBox defaultAddressCheckBox, ConstraintLayout clPhoneContainer,
            ClearEditText contactNameEdit, ClearEditText detailEdit, ClearEditText phoneEdit, ClearEditText zipEdit,
            ImageView ivPickupMore, LinearLayout llDefaultAddress, LinearLayout pickupContainer, LinearLayout doorContainer,
            RadioButton pickupOption, RadioButton doorOption, RadioGroup codContainer, RecyclerView rvAddressNode,
            MaterialToolbar toolbar, TextView tvAddress, TextView titleText, TextView tvPickupInfo, View viewPhoneVertical) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.defaultAddressCheckBox = defaultAddressCheckBox;
        this.clPhoneContainer = clPhoneContainer;
        this.contactNameEdit = contactNameEdit;
        this.detailEdit = detailEdit;
        this.phoneEdit = phoneEdit;
        this.zipEdit = zipEdit;
        this.ivPickupMore = ivPickupMore;
        this.llDefaultAddress = llDefaultAddress;
        this.pickupContainer = pickupContainer;
        this.doorContainer = doorContainer;
        this.pickupOption = pickupOption;
        this.doorOption = doorOption;
        this.codContainer = codContainer;
        this.rvAddressNode = rvAddressNode;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.titleText = titleText;
        this.tvPickupInfo = tvPickupInfo;
        this.viewPhoneVertical = viewPhoneVertical;
    }

    /**
     * The concrete subclass decides what a change triggers; the annotation allows null.
     */
    public abstract void setActivity(@Nullable AddressAddEditActivity activity);

    public abstract void setViewModel(@Nullable AddressAddEditViewModel viewModel);

    /**
     * Returns the field with no lookup or fallback, so the result is null before any assignment.
     */
    @Nullable
    public AddressAddEditActivity getActivity() {
        return activity;
    }

    @Nullable
    public AddressAddEditViewModel getViewModel() {
        return viewModel;
    }

    /**
     * No parent and no attach: the root view is returned loose for the caller to place.
     */
    @NonNull
    public static AddressAddEditBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressAddEditBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding that inflateInternal creates for address_activity_add_edit, using
        // the default component.
        return ViewDataBinding.<AddressAddEditBindingBase>inflateInternal(inflater, R.layout.address_activity_add_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
