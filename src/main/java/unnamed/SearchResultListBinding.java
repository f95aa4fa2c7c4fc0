/*
 * Connects the search result screen's views to four bindable variables and sends view clicks to a
 * presenter. setVariable picks a setter by variable id; each setter stores the value, sets a dirty
 * bit and requests a rebind. Changes inside the observed countInfo and viewModel.getCodSupported()
 * arrive through onFieldChange and set bits the same way. executeBindings takes and clears the
 * bits under the lock, then writes only the view properties whose mask is hit: the count view's
 * visibility, the check box state, and, after invalidateAll, the listeners.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrotia.base.mvvm.callback.databind.BooleanObservableField;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.bean.SearchInfo;
import com.elrotia.lite.part.search.viewmodel.SearchResultListFragmentViewModel;
import com.elrotia.lite.view.TextViewNotPaddingView;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * Binds the search result list. Clicks go through BindingClickListener ids 1 to 7, and the check box is
 * two-way bound to viewModel.getCodSupported().
 */
public class SearchResultListBinding extends SearchListBindingBase implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 10 to 18 come from this id table, and the second constructor also reads slots 0 to
        // 9, so mapBindings is asked for 19 slots and each index must match the cast applied to
        // that slot there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 10);
        sViewsWithIds.put(R.id.header_select_all, 11);
        sViewsWithIds.put(R.id.header_ship_time, 12);
        sViewsWithIds.put(R.id.header_title, 13);
        sViewsWithIds.put(R.id.view_background, 14);
        sViewsWithIds.put(R.id.filter_action, 15);
        sViewsWithIds.put(R.id.filter_img, 16);
        sViewsWithIds.put(R.id.filter_text, 17);
        sViewsWithIds.put(R.id.cart_icon_img, 18);
    }

    // views
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final android.widget.CheckBox selectAllCheckBox;
    @NonNull
    public final LinearLayout footerLayout;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    @Nullable
    public final android.view.View.OnClickListener clickListener5;
    @Nullable
    public final android.view.View.OnClickListener clickListener7;
    @Nullable
    public final android.view.View.OnClickListener clickListener3;
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    @Nullable
    public final android.view.View.OnClickListener clickListener4;
    @Nullable
    public final android.view.View.OnClickListener clickListener6;
    // writes the check box state back to viewModel.getCodSupported()
    public InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the check box changes: it reads the box state first, then copies it into
            // the view model's field only if both the view model and the field are non-null.
            boolean isChecked = checkBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SearchResultListFragmentViewModel viewModel = SearchResultListBinding.this.viewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.getCodSupported() != null
            boolean viewModelCodSupportedJavaLangObjectNull = false;
            // viewModel.getCodSupported()
            BooleanObservableField viewModelCodSupported = null;
            // With no view model or no field, the user's change is stored nowhere, and the next
            // pass that hits mask 0x52 sets the box back to false through safeUnbox.
            if (viewModelJavaLangObjectNull) {
                viewModelCodSupported = viewModel.getCodSupported();
                viewModelCodSupportedJavaLangObjectNull = (viewModelCodSupported) != (null);
                if (viewModelCodSupportedJavaLangObjectNull) {
                    viewModelCodSupported.set(isChecked);
                }
            }
        }
    };

    // dirty flags, see the flag mapping at the end of the class
    public long mDirtyFlags = -1L;

    public SearchResultListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, one past the highest index 18 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public SearchResultListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A wrong index here either fails with a ClassCastException or silently binds the wrong
        // view of the same type.
        super(bindingComponent, root, 2, (ImageView) bindings[18], (CheckBox) bindings[3], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[8], (FrameLayout) bindings[15], (ImageView) bindings[16], (ImageView) bindings[5], (LinearLayout) bindings[10], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (RefreshRecyclerViewLayout) bindings[13], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[17], (TextViewNotPaddingView) bindings[9], (View) bindings[14]);
        this.checkBox.setTag(null);
        this.bottomLayout.setTag(null);
        this.cartLayout.setTag(null);
        this.couponLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.orderLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.selectAllCheckBox = (CheckBox) bindings[4];
        this.selectAllCheckBox.setTag(null);
        this.footerLayout = (LinearLayout) bindings[6];
        this.footerLayout.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new BindingClickListener(this, 1);
        // Each id must match a case in onClick. Ids 5 (footerLayout) and 6 (bottomLayout) both end
        // in openFeedback.
        clickListener5 = new BindingClickListener(this, 5);
        clickListener7 = new BindingClickListener(this, 7);
        clickListener3 = new BindingClickListener(this, 3);
        clickListener2 = new BindingClickListener(this, 2);
        clickListener4 = new BindingClickListener(this, 4);
        clickListener6 = new BindingClickListener(this, 6);
        // Sets 0x40 so the first executeBindings runs every block, including the one that attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // or observed-field change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids not listed return false. Id 34 still returns true, although setSearchInfo keeps
        // nothing.
        boolean variableSet = true;
        if (34 == variableId) {
            setSearchInfo((SearchInfo) variable);
        } else if (26 == variableId) {
            setCountInfo((CountInfo) variable);
        } else if (138 == variableId) {
            setPresenter((SearchListPresenter) variable);
        } else if (117 == variableId) {
            setViewModel((SearchResultListFragmentViewModel) variable);
        } else variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the registration made for countInfo in setCountInfo, and 1 is the one made
        // for viewModel.getCodSupported() in executeBindings.
        switch (localFieldId) {
        case 0: {
            return onCountChanged((CountInfo) object, fieldId);
        }
        case 1: {
            return onCheckedChanged((BooleanObservableField) object, fieldId);
        }
        }
        return false;
    }

    public final boolean onCountChanged(CountInfo object, int fieldId) {
        // Field id 0 means the whole object changed and marks countInfo with 0x1, while 25 sets
        // 0x20, the bit the flag mapping lists for countInfo.count. Both bits are in mask 0x61, so
        // either one reruns the visibility block.
        if (fieldId == 0) {
            synchronized (SearchResultListBinding.this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (SearchResultListBinding.this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCheckedChanged(BooleanObservableField object, int fieldId) {
        // Only whole-object changes of the field count; 0x2 is in mask 0x52, so the check box is
        // then refreshed from the field's current value.
        if (fieldId == 0) {
            synchronized (SearchResultListBinding.this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCountInfo(@Nullable CountInfo countInfo) {
        // Registers at once, so later changes inside the new countInfo reach onCountChanged;
        // passing null stops observing the previous object.
        updateRegistration(0, countInfo);
        this.countInfo = countInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setSearchInfo(@Nullable SearchInfo searchInfo) {}

    @Override
    public void setPresenter(@Nullable SearchListPresenter presenter) {
        // Bit 0x8 is in none of the masks in executeBindings, so a rebind writes nothing for the
        // presenter; onClick reads this field directly at click time.
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.elrotia.lite.part.search.viewmodel.SearchResultListFragmentViewModel viewModel) {
        // Unlike setCountInfo, nothing is registered here; the next executeBindings sees bit 0x10
        // and moves the local id 1 registration to this view model's field.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since 0x40 is in all three masks and makes every block run
            // anyway.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared together under the lock, so a bit set by another
            // thread during this pass stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works on the same objects
        // even if a setter replaces a field meanwhile.
        com.elrotia.lite.bean.CountInfo countInfo = this.countInfo;
        com.elrotia.lite.part.search.viewmodel.SearchResultListFragmentViewModel viewModel = this.viewModel;
        // countInfo.count
        int countInfoCount1 = 0;
        boolean countInfoCountInt0 = false;
        int countViewVISIBLEViewGONE = 0;
        // countInfo != null
        boolean countInfoJavaLangObjectNull = false;

        // Example: a countInfo with count 3 gives VISIBLE. A null countInfo keeps the default 0,
        // and a count of 0 or less fails the greater-than-zero test, so both give GONE.
        if ((dirtyFlags & 0x61L) != 0) {
            // countInfo != null
            countInfoJavaLangObjectNull = (countInfo) != (null);
            if (countInfoJavaLangObjectNull) {
                // countInfo.count
                countInfoCount1 = countInfo.count;
            }


            // countInfo.count > 0
            countInfoCountInt0 = (countInfoCount1) > (0);
        if((dirtyFlags & 0x61L) != 0) {
            if(countInfoCountInt0) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if(countInfoCountInt0) {
                countViewVISIBLEViewGONE = View.VISIBLE;
        }
        else {
                countViewVISIBLEViewGONE = View.GONE;
            }
        }
        Boolean viewModelCodSupportedGet = null;
        BooleanObservableField viewModelCodSupported = null;
        boolean viewModelCodSupportedGetBoolean = false;

        // Example: setViewModel sets bit 0x10, and with a field holding true the box is checked; a
        // null view model, a null field or a null value all unbox to false.
        if ((dirtyFlags & 0x52L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getCodSupported()
                    viewModelCodSupported = viewModel.getCodSupported();
                }
                // Runs even when the field is null, which replaces the registration at local id 1,
                // so a replaced view model's field stops reporting to onCheckedChanged.
                updateRegistration(1, viewModelCodSupported);


                if (viewModelCodSupported != null) {
                    // read viewModel.getCodSupported().get()
                    viewModelCodSupportedGet = viewModelCodSupported.get();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCodSupported().get())
            viewModelCodSupportedGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCodSupportedGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // On the first pass this runs before the inverse listener below is attached, so that
            // initial state is not written back to the view model.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelCodSupportedGetBoolean);
        }
        // Only invalidateAll sets 0x40, so the listeners are attached on the first pass and after
        // each full invalidate, never on ordinary variable changes.
        if ((dirtyFlags & 0x40L) != 0) {
            // Installs no plain checked-change listener, only the inverse one that copies the box
            // state into the view model.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedChangeListener);
            // The listener given to each view fixes the case taken in onClick: bottomLayout 6,
            // cartLayout 7, couponLayout 4, emptyLayout 1, orderLayout 2, selectAllCheckBox 3 and
            // footerLayout 5.
            BindingAdapters.setDebouncedClick(this.bottomLayout, this.clickListener6);
            BindingAdapters.setDebouncedClick(this.cartLayout, this.clickListener7);
            BindingAdapters.setDebouncedClick(this.couponLayout, this.clickListener4);
            BindingAdapters.setDebouncedClick(this.emptyLayout, this.clickListener1);
            BindingAdapters.setDebouncedClick(this.orderLayout, this.clickListener2);
            BindingAdapters.setDebouncedClick(this.selectAllCheckBox, this.clickListener3);
            BindingAdapters.setDebouncedClick(this.footerLayout, this.clickListener5);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.countView.setVisibility(countViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The presenter is read when the click arrives, so a presenter set after binding gets
        // clicks without a rebind, and a click while it is null does nothing.
        switch (sourceId) {
        case 1: {
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            SearchListPresenter presenter = this.presenter;
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.openFeedback();
            }
            break;
        }
        // Id 2 is attached to orderLayout.
        case 2: {
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            SearchListPresenter presenter = this.presenter;
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.toggleLayout();
            }
            break;
        }
        // Id 3 is attached to selectAllCheckBox, and it calls onFilterClick.
        case 3: {
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            SearchListPresenter presenter = this.presenter;
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.onFilterClick();
            }
            break;
        }
        // Id 4 is attached to couponLayout.
        case 4: {
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            SearchListPresenter presenter = this.presenter;
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.onResetRequested();
            }
            break;
        }
        case 5: {
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            SearchListPresenter presenter = this.presenter;
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.openFeedback();
            }
            break;
        }
        case 6: {
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            SearchListPresenter presenter = this.presenter;
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.openFeedback();
            }
            break;
        }
        // Id 7 is attached to cartLayout.
        case 7: {
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            SearchListPresenter presenter = this.presenter;
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.openCart();
            }
            break;
        }
        }
    }

    /* flag mapping
        flag 0 (0x1L): countInfo
        flag 1 (0x2L): viewModel.getCodSupported()
        flag 3 (0x8L): presenter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): countInfo.count
        flag 6 (0x40L): null
        flag 7 (0x80L): countInfo.count > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): countInfo.count > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/

}
