/*
 * Connects the address add/edit screen's views to its view model and activity in both directions.
 * executeBindings reads the observable fields of the address request held by the view model and
 * pushes them into the text fields, check boxes, radio buttons and container visibilities. The
 * inverse listeners built in the constructor write user edits back into those same fields. One
 * dirtyFlags bit set, guarded by synchronizing on the binding, records what changed: the setters
 * and the onFieldChange handlers set bits and request a rebind, and executeBindings snapshots and
 * clears the bits, then updates just the affected views. Clicks reach the activity through
 * onClick.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.elrotia.base.mvvm.callback.databind.BooleanObservableField;
import com.elrotia.base.mvvm.callback.databind.StringObservableField;
import com.elrotia.k_address.R;
import com.elrotia.k_address.activitys.AddressAddEditActivity;
import com.elrotia.k_address.viewmodel.AddressAddEditViewModel;
import com.elrotia.widgets.clearedittext.ClearEditText;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class AddressAddEditBinding extends AddressAddEditBindingBase implements BindingClickListener.ClickCallback {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view ids that have no binding tag to their slots (13 to 20) in the bindings array
     * that mapBindings fills. These views are reached by id alone and have no bound expressions.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Carries click source id 2, which onClick turns into activity.submitAddress().
     * executeBindings attaches it to submitButton.
     */
    @Nullable
    public final View.OnClickListener deleteClickListener;
    /**
     * The layout root, taken from slot 0 of the bindings array. It is kept here because the base
     * constructor does not receive it.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The inverse listeners are attached once, in the 0x1000 branch of executeBindings. Each one
     * copies a widget's current state into one field of the view model's address request.
     */
    public InverseBindingListener checkBoxListener;
    public InverseBindingListener contactNameListener;
    public InverseBindingListener defaultCheckListener;
    public InverseBindingListener detailListener;
    /**
     * Bits 0x1 to 0x200 match registration ids 0 to 9 (bit = 1 << id): family name, default
     * address, title, current-is-pickup, phone, support-pickup, given name, support-to-door, door
     * address and the address-info field. 0x400 marks the view model, 0x800 the activity and
     * 0x1000 a full invalidate. Bits from 0x2000 upward are worked out on the local copy inside
     * executeBindings.
     */
    public long dirtyFlags;
    public InverseBindingListener phoneListener;
    /**
     * Carries click source id 1, which onClick turns into activity.openPickupStationPicker().
     * executeBindings attaches it to pickupContainer.
     */
    @Nullable
    public final View.OnClickListener saveClickListener;
    public InverseBindingListener secondCheckListener;
    public InverseBindingListener zipListener;

    static {
        sIncludes = null;
        // Slot numbers continue after slots 0 to 12, which hold the tagged views with bound
        // expressions. Together the two ranges fill the 21 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.cl_phone_container, 14);
        sViewsWithIds.put(R.id.view_phone_vertical, 15);
        sViewsWithIds.put(R.id.rv_address_node, 16);
        sViewsWithIds.put(R.id.tv_pickup_info, 17);
        sViewsWithIds.put(R.id.iv_pickup_more, 18);
        sViewsWithIds.put(R.id.tv_address, 19);
        sViewsWithIds.put(R.id.ll_default_address, 20);
    }

    /**
     * Resolves every view under root into a 21-slot array and then hands that array to the
     * array-taking constructor.
     */
    public AddressAddEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * The 10 passed to the base constructor is the number of observable registration slots,
     * matching the ids 0 to 9 used with updateRegistration. Each cast relies on the view type at
     * that slot, as mapped by the layout tags and by sViewsWithIds.
     */
    public AddressAddEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10, (MaterialButton) bindings[12], (CheckBox) bindings[11], (ConstraintLayout) bindings[14], (ClearEditText) bindings[3], (ClearEditText) bindings[4], (ClearEditText) bindings[2], (ClearEditText) bindings[10], (ImageView) bindings[18], (LinearLayout) bindings[20], (LinearLayout) bindings[9], (LinearLayout) bindings[8], (RadioButton) bindings[7], (RadioButton) bindings[6], (RadioGroup) bindings[5], (RecyclerView) bindings[16], (MaterialToolbar) bindings[13], (TextView) bindings[19], (TextView) bindings[1], (TextView) bindings[17], (View) bindings[15]);
        // Each inverse listener walks viewModel, then getAddressInfo(), then the request, then the
        // field. It stops silently at the first null, so an edit made before a view model and
        // request exist is dropped rather than stored.
        this.checkBoxListener = new InverseBindingListener() {

            @Override
            public void onChange() {
                boolean value = AddressAddEditBinding.this.defaultAddressCheckBox.isChecked();
                AddressAddEditViewModel viewModel = AddressAddEditBinding.this.viewModel;
                if (viewModel != null) {
                    ObservableField<AddressSubmitRequestBean> requestField = viewModel.getAddressInfo();
                    if (requestField != null) {
                        AddressSubmitRequestBean request = requestField.get();
                        if (request != null) {
                            BooleanObservableField obf = request.getDefaultAddress();
                            if (obf != null)
                                obf.set(value);
                        }
                    }
                }
            }
        };
        this.contactNameListener = new InverseBindingListener() {

            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(AddressAddEditBinding.this.contactNameEdit);
                AddressAddEditViewModel viewModel = AddressAddEditBinding.this.viewModel;
                if (viewModel != null) {
                    ObservableField<AddressSubmitRequestBean> requestField = viewModel.getAddressInfo();
                    if (requestField != null) {
                        AddressSubmitRequestBean request = requestField.get();
                        if (request != null) {
                            StringObservableField obf = request.getGivenName();
                            if (obf != null)
                                obf.set(value);
                        }
                    }
                }
            }
        };
        this.detailListener = new InverseBindingListener() {

            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(AddressAddEditBinding.this.detailEdit);
                AddressAddEditViewModel viewModel = AddressAddEditBinding.this.viewModel;
                if (viewModel != null) {
                    ObservableField<AddressSubmitRequestBean> requestField = viewModel.getAddressInfo();
                    if (requestField != null) {
                        AddressSubmitRequestBean request = requestField.get();
                        if (request != null) {
                            StringObservableField obf = request.getFamilyName();
                            if (obf != null)
                                obf.set(value);
                        }
                    }
                }
            }
        };
        this.phoneListener = new InverseBindingListener() {

            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(AddressAddEditBinding.this.phoneEdit);
                AddressAddEditViewModel viewModel = AddressAddEditBinding.this.viewModel;
                if (viewModel != null) {
                    ObservableField<AddressSubmitRequestBean> requestField = viewModel.getAddressInfo();
                    if (requestField != null) {
                        AddressSubmitRequestBean request = requestField.get();
                        if (request != null) {
                            StringObservableField obf = request.getPhone();
                            if (obf != null)
                                obf.set(value);
                        }
                    }
                }
            }
        };
        this.zipListener = new InverseBindingListener() {

            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(AddressAddEditBinding.this.zipEdit);
                AddressAddEditViewModel viewModel = AddressAddEditBinding.this.viewModel;
                if (viewModel != null) {
                    ObservableField<AddressSubmitRequestBean> requestField = viewModel.getAddressInfo();
                    if (requestField != null) {
                        AddressSubmitRequestBean request = requestField.get();
                        if (request != null) {
                            StringObservableField obf = request.getDoorAddress();
                            if (obf != null)
                                obf.set(value);
                        }
                    }
                }
            }
        };
        // doorOption and pickupOption both write the same currentIsPickup field. Checking
        // doorOption stores false (the negated state) and checking pickupOption stores true, so
        // the two radio buttons act as one boolean.
        this.defaultCheckListener = new InverseBindingListener() {

            @Override
            public void onChange() {
                boolean value = AddressAddEditBinding.this.doorOption.isChecked();
                AddressAddEditViewModel viewModel = AddressAddEditBinding.this.viewModel;
                if (viewModel != null) {
                    ObservableField<AddressSubmitRequestBean> requestField = viewModel.getAddressInfo();
                    if (requestField != null) {
                        AddressSubmitRequestBean request = requestField.get();
                        if (request != null) {
                            BooleanObservableField obf = request.getCurrentIsPickup();
                            if (obf != null)
                                obf.set(!value);
                        }
                    }
                }
            }
        };
        // Mirrors the door listener: pickupOption's checked state is stored unchanged as
        // currentIsPickup.
        this.secondCheckListener = new InverseBindingListener() {

            @Override
            public void onChange() {
                boolean value = AddressAddEditBinding.this.pickupOption.isChecked();
                AddressAddEditViewModel viewModel = AddressAddEditBinding.this.viewModel;
                if (viewModel != null) {
                    ObservableField<AddressSubmitRequestBean> requestField = viewModel.getAddressInfo();
                    if (requestField != null) {
                        AddressSubmitRequestBean request = requestField.get();
                        if (request != null) {
                            BooleanObservableField obf = request.getCurrentIsPickup();
                            if (obf != null)
                                obf.set(value);
                        }
                    }
                }
            }
        };
        // Overwritten straight away by invalidateAll at the end of the constructor, which leaves
        // just the 0x1000 bit set.
        this.dirtyFlags = -1;
        // Clearing the binding tags lets these views carry ordinary tags once the views have been
        // mapped.
        this.submitButton.setTag(null);
        this.defaultAddressCheckBox.setTag(null);
        this.contactNameEdit.setTag(null);
        this.detailEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.zipEdit.setTag(null);
        this.doorContainer.setTag(null);
        this.pickupContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.doorOption.setTag(null);
        this.pickupOption.setTag(null);
        this.codContainer.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // The ids 1 and 2 given to the two BindingClickListener instances are the sourceId values
        // that onClick switches on.
        this.deleteClickListener = new BindingClickListener(this, 2);
        this.saveClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * The activity is read at click time rather than captured at bind time, so a later setActivity
     * takes effect without any view update. With no activity set, or with an id other than 1 or 2,
     * a click does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        int v0 = 0;
        if (sourceId != 1) {
            if (sourceId == 2) {
                if (this.activity != null)
                    v0 = 1;
                if (v0 != 0)
                    this.activity.submitAddress();
            }
        } else {
            if (this.activity != null)
                v0 = 1;
            if (v0 != 0)
                this.activity.openPickupStationPicker();
        }
    }

    /**
     * The dirty bits are copied and cleared under the lock before any work starts. A field change
     * that arrives during this pass sets fresh bits and schedules another pass instead of being
     * lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each value below keeps its default (null, false or 0) unless its mask matches. Values
        // that are not needed in this pass are therefore never read, and their views are left
        // untouched.
        AddressAddEditViewModel viewModel = this.viewModel;
        AddressSubmitRequestBean request = null;
        String requestTitle = null;
        String familyName = null;
        boolean defaultAddressChecked = false;
        BooleanObservableField currentIsPickupField = null;
        Boolean currentIsPickupValue = null;
        boolean currentIsPickup = false;
        boolean notCurrentIsPickup = false;
        boolean doorOptionChecked = false;
        String phone = null;
        BooleanObservableField supportPickupField = null;
        Boolean supportPickupValue = null;
        boolean supportPickup = false;
        String givenName = null;
        boolean supportToDoor = false;
        String doorAddress = null;
        // 0x17ff covers every change bit except the activity bit 0x800. An activity-only rebind
        // therefore recomputes nothing, because no bound value depends on the activity.
        if ((0x17ffL & dirtyFlags) != 0) {
            // Mask 0x1404 means a full invalidate, a view-model change or a title change.
            if ((0x1404L & dirtyFlags) != 0) {
                StringObservableField titleField = null;
                if (viewModel != null)
                    titleField = viewModel.getTitle();
                // Re-registers id 2 on the current title field, so that a change to it later
                // reaches onFieldChange case 2. A null field unregisters the old one.
                this.updateRegistration(2, titleField);
                if (titleField != null)
                    requestTitle = titleField.get();
            }
            // 0x17fb is everything except the title and activity bits. Any change to the
            // address-info field or to one of its children needs the request to be fetched again.
            if ((0x17fbL & dirtyFlags) != 0) {
                ObservableField<AddressSubmitRequestBean> requestField = null;
                if (viewModel != null)
                    requestField = viewModel.getAddressInfo();
                // Watching the address-info field itself means that replacing the whole request
                // sets bit 0x200. 0x200 is part of every child mask, so every child field is then
                // re-read and re-registered.
                this.updateRegistration(9, requestField);
                if (requestField != null)
                    request = requestField.get();
                // Each child branch uses 0x1600 (full invalidate, view model or request replaced)
                // plus the bit of that child's own registration.
                if ((0x1601L & dirtyFlags) != 0) {
                    StringObservableField familyNameField = null;
                    if (request != null)
                        familyNameField = request.getFamilyName();
                    this.updateRegistration(0, familyNameField);
                    if (familyNameField != null)
                        familyName = familyNameField.get();
                }
                if ((0x1602L & dirtyFlags) != 0) {
                    BooleanObservableField defaultAddressField = null;
                    if (request != null)
                        defaultAddressField = request.getDefaultAddress();
                    this.updateRegistration(1, defaultAddressField);
                    // safeUnbox turns a null Boolean into false, so an unset default-address field
                    // shows the box unchecked.
                    defaultAddressChecked = ViewDataBinding.safeUnbox(defaultAddressField != null ? defaultAddressField.get() : null);
                }
                // doorOptionChecked is the negation of currentIsPickup. For example, a stored
                // false gives doorOption checked and pickupOption unchecked.
                if ((0x1608L & dirtyFlags) != 0) {
                    if (request != null)
                        currentIsPickupField = request.getCurrentIsPickup();
                    this.updateRegistration(3, currentIsPickupField);
                    if (currentIsPickupField != null)
                        currentIsPickupValue = currentIsPickupField.get();
                    currentIsPickup = ViewDataBinding.safeUnbox(currentIsPickupValue);
                    notCurrentIsPickup = !currentIsPickup;
                    doorOptionChecked = ViewDataBinding.safeUnbox(Boolean.valueOf(notCurrentIsPickup));
                }
                if ((0x1610L & dirtyFlags) != 0) {
                    StringObservableField phoneField = null;
                    if (request != null)
                        phoneField = request.getPhone();
                    this.updateRegistration(4, phoneField);
                    if (phoneField != null)
                        phone = phoneField.get();
                }
                // supportPickup is the left side of pickupContainer's visibility condition. The
                // 0x10000 bit records that the right side (currentIsPickup) still has to be read
                // at the branch below.
                if ((0x1628L & dirtyFlags) != 0) {
                    if (request != null)
                        supportPickupField = request.isSupportPickup();
                    this.updateRegistration(5, supportPickupField);
                    if (supportPickupField != null)
                        supportPickupValue = supportPickupField.get();
                    supportPickup = ViewDataBinding.safeUnbox(supportPickupValue);
                    // The same 0x1628 test repeats inside the branch because the flag choice
                    // belongs to the conditional expression rather than to the fetch.
                    if ((0x1628L & dirtyFlags) != 0) {
                        if (supportPickup) {
                            dirtyFlags |= 0x10000L;
                        }
                        else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                }
                if ((0x1640L & dirtyFlags) != 0) {
                    StringObservableField givenNameField = null;
                    if (request != null)
                        givenNameField = request.getGivenName();
                    this.updateRegistration(6, givenNameField);
                    if (givenNameField != null)
                        givenName = givenNameField.get();
                }
                // supportToDoor is the left side of two conditions: the cod container (with
                // supportPickup) and the door container (with not currentIsPickup).
                if ((0x16a8L & dirtyFlags) != 0) {
                    BooleanObservableField supportToDoorField = null;
                    if (request != null)
                        supportToDoorField = request.isSupportToDoor();
                    this.updateRegistration(7, supportToDoorField);
                    supportToDoor = ViewDataBinding.safeUnbox(supportToDoorField != null ? supportToDoorField.get() : null);
                    // When supportToDoor is true, 0x100000 asks for supportPickup to be read
                    // later, for the cod condition.
                    if ((0x16a0L & dirtyFlags) != 0) {
                        if (supportToDoor) {
                            dirtyFlags |= 0x100000L;
                        }
                        else {
                            dirtyFlags |= 0x80000L;
                        }
                    }
                    // When supportToDoor is true, 0x400000 asks for currentIsPickup to be read
                    // later, for the door condition.
                    if ((0x1688L & dirtyFlags) != 0) {
                        if (supportToDoor) {
                            dirtyFlags |= 0x400000L;
                        }
                        else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                }
                if ((0x1700L & dirtyFlags) != 0) {
                    StringObservableField doorAddressField = null;
                    if (request != null)
                        doorAddressField = request.getDoorAddress();
                    this.updateRegistration(8, doorAddressField);
                    if (doorAddressField != null)
                        doorAddress = doorAddressField.get();
                }
            }
        }
        // The high flag bits mark the right-hand sides of the && conditions that still need evaluating
        if ((0x400000L & dirtyFlags) != 0) {
            // Reads currentIsPickup even when its own branch above did not run. This happens when
            // only supportToDoor changed but the door condition still needs the current value.
            if (request != null)
                currentIsPickupField = request.getCurrentIsPickup();
            this.updateRegistration(3, currentIsPickupField);
            if (currentIsPickupField != null)
                currentIsPickupValue = currentIsPickupField.get();
            currentIsPickup = ViewDataBinding.safeUnbox(currentIsPickupValue);
            notCurrentIsPickup = !currentIsPickup;
        }
        // Reads supportPickup for the cod condition when supportToDoor is true. In that case it
        // may also set 0x10000, so that currentIsPickup is then fetched for the pickup container.
        if ((0x100000L & dirtyFlags) != 0) {
            if (request != null)
                supportPickupField = request.isSupportPickup();
            this.updateRegistration(5, supportPickupField);
            // Falls back to the value already read above when the field is null here.
            supportPickup = ViewDataBinding.safeUnbox(supportPickupField != null ? supportPickupField.get() : supportPickupValue);
            if ((0x1628L & dirtyFlags) != 0) {
                if (supportPickup) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        int codContainerVisibility = 0;
        // The cod container is visible only when both supportToDoor and supportPickup hold. For
        // example, true and false gives 8 (View.GONE), and true and true gives 0 (View.VISIBLE).
        if ((0x16a0L & dirtyFlags) != 0) {
            boolean cond1 = supportToDoor ? supportPickup : false;
            if ((0x16a0L & dirtyFlags) != 0) {
                if (cond1) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            codContainerVisibility = (cond1 ? 0 : 8);
        }
        int doorContainerVisibility = 0;
        if ((0x1688L & dirtyFlags) != 0) {
            // The door container is visible when door delivery is supported and pickup is not the
            // current choice. For example, supportToDoor true and currentIsPickup false gives 0
            // (View.VISIBLE).
            boolean cond2 = supportToDoor ? notCurrentIsPickup : false;
            if ((0x1688L & dirtyFlags) != 0) {
                if (cond2) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            doorContainerVisibility = (cond2 ? 0 : 8);
        }
        // Fetches currentIsPickup for the pickup container only when supportPickup is true. If it
        // is false, the condition is false regardless of this value.
        if ((0x10000L & dirtyFlags) != 0) {
            if (request != null)
                currentIsPickupField = request.getCurrentIsPickup();
            this.updateRegistration(3, currentIsPickupField);
            currentIsPickup = ViewDataBinding.safeUnbox(currentIsPickupField != null ? currentIsPickupField.get() : currentIsPickupValue);
        }
        int pickupContainerVisibility = 0;
        if ((0x1628L & dirtyFlags) != 0) {
            // The pickup container is shown only when pickup is supported and currently chosen.
            // For example, supportPickup true and currentIsPickup false gives 8 (View.GONE).
            boolean prop_choice = supportPickup ? currentIsPickup : false;
            if ((0x1628L & dirtyFlags) != 0) {
                if (prop_choice) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            pickupContainerVisibility = (prop_choice ? 0 : 8);
        }
        // Listeners never change, so they are attached just on a full invalidate (0x1000). A
        // view-model change alone leaves them in place, and they then read the new view model at
        // the time they fire.
        if ((0x1000L & dirtyFlags) != 0) {
            this.submitButton.setOnClickListener(this.deleteClickListener);
            CompoundButtonBindingAdapter.setListeners(this.defaultAddressCheckBox, null, this.checkBoxListener);
            TextViewBindingAdapter.setTextWatcher(this.contactNameEdit, null, null, null, this.contactNameListener);
            TextViewBindingAdapter.setTextWatcher(this.detailEdit, null, null, null, this.detailListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, this.phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.zipEdit, null, null, null, this.zipListener);
            this.pickupContainer.setOnClickListener(this.saveClickListener);
            CompoundButtonBindingAdapter.setListeners(this.doorOption, null, this.defaultCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.pickupOption, null, this.secondCheckListener);
        }
        // Writing a value into a widget makes the widget call its inverse listener, which writes
        // the same value back into the field. That field change then sets its bit and causes one
        // more rebind.
        if ((0x1602L & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.defaultAddressCheckBox, defaultAddressChecked);
        }
        // contactNameEdit shows the given-name field, while detailEdit and zipEdit show the
        // family-name and door-address fields. The inverse listeners write back to these same
        // pairs.
        if ((0x1640L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.contactNameEdit, givenName);
        }
        if ((0x1601L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.detailEdit, familyName);
        }
        if ((0x1610L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, phone);
        }
        // The door-address text is refreshed on changes in bit 0x100 or in the request bits.
        if ((0x1700L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.zipEdit, doorAddress);
        }
        if ((0x1688L & dirtyFlags) != 0) {
            this.doorContainer.setVisibility(doorContainerVisibility);
        }
        if ((0x1628L & dirtyFlags) != 0) {
            this.pickupContainer.setVisibility(pickupContainerVisibility);
        }
        // Both radio buttons are set from the same currentIsPickup value in one step, so exactly
        // one of them ends up checked.
        if ((0x1608L & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.doorOption, doorOptionChecked);
            CompoundButtonBindingAdapter.setChecked(this.pickupOption, currentIsPickup);
        }
        if ((0x16a0L & dirtyFlags) != 0) {
            this.codContainer.setVisibility(codContainerVisibility);
        }
        if ((0x1404L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, requestTitle);
        }
    }

    /**
     * Bit 0x800 is set, but no mask in executeBindings includes it. Setting the activity therefore
     * updates no view, and onClick picks up the new activity at the next click.
     */
    @Override
    public void setActivity(@Nullable AddressAddEditActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.dirtyFlags = (this.dirtyFlags | 2048L);
        }
        this.notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Bit 0x400 is part of every value mask, so a new view model re-reads and re-registers all
     * bound fields on the next executeBindings.
     */
    @Override
    public void setViewModel(@Nullable AddressAddEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags = (this.dirtyFlags | 1024L);
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * True while any change bit, including the activity bit alone, still waits for
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            else
                return false;
        }
    }

    /**
     * Replaces all pending bits with 0x1000. 0x1000 is part of every mask, so the next pass
     * rebinds every value and attaches the listeners again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4096L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings, and case n sets dirty
     * bit 1 << n. For example, id 3 (current-is-pickup) sets 0x8, which falls in masks 0x1608,
     * 0x1628, 0x1688 and 0x16a8.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onNameFieldChange((StringObservableField) observable, fieldId);
            case 1:
                return this.onCheckedFieldChange((BooleanObservableField) observable, fieldId);
            case 2:
                return this.onPhoneFieldChange((StringObservableField) observable, fieldId);
            case 3:
                return this.onBooleanFieldChange((BooleanObservableField) observable, fieldId);
            case 4:
                return this.onAddressFieldChange((StringObservableField) observable, fieldId);
            case 5:
                return this.onVisibleFieldChange((BooleanObservableField) observable, fieldId);
            case 6:
                return this.onZipFieldChange((StringObservableField) observable, fieldId);
            case 7:
                return this.onFlagFieldChange((BooleanObservableField) observable, fieldId);
            case 8:
                return this.onLastNameFieldChange((StringObservableField) observable, fieldId);
            case 9:
                // The cast is unchecked, and it holds only because id 9 is registered with the
                // address-info ObservableField alone.
                return this.onViewModelFieldChange((ObservableField<AddressSubmitRequestBean>) observable, fieldId);
            default:
                return false;
        }
    }

    /**
     * A handler marks its bit only when the whole object changed (BR._all). Any
     * other property id returns false and schedules nothing.
     */
    public final boolean onAddressFieldChange(StringObservableField field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 3 is the current-is-pickup field, which drives both radio buttons and the
     * pickup and door container visibilities.
     */
    public final boolean onBooleanFieldChange(BooleanObservableField field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 1 is the default-address field.
     */
    public final boolean onCheckedFieldChange(BooleanObservableField field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFlagFieldChange(BooleanObservableField field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLastNameFieldChange(StringObservableField field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onNameFieldChange(StringObservableField field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPhoneFieldChange(StringObservableField field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVisibleFieldChange(BooleanObservableField field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 9 is the address-info field itself. Its bit, 0x200, reloads the request and
     * all of its children.
     */
    public final boolean onViewModelFieldChange(ObservableField<AddressSubmitRequestBean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onZipFieldChange(StringObservableField field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than the view model or the activity, and stores nothing in
     * that case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId)
            this.setViewModel((AddressAddEditViewModel) variable);
        else if (BR.activity == variableId)
            this.setActivity((AddressAddEditActivity) variable);
        else
            variableSet = false;
        return variableSet;
    }
}
