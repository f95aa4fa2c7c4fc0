/*
 * Keeps the search filter drawer's views in step with a SearchNetConfigInfo filter and forwards
 * its clicks to a SearchPresenter. Setters and filter field changes set bits in mDirtyFlags and
 * ask for a rebind, and executeBindings later copies the two price strings into their EditTexts.
 * Text the user types flows back through the two inverse listeners into filter.priceFrom and
 * filter.priceTo. Clicks arrive in onClick with a source id from 1 to 5 and are passed to the
 * presenter read at click time. Every access to mDirtyFlags is guarded by the object's monitor, so
 * flags set from another thread are not lost.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class SearchDrawLayoutV2BindingImpl extends SearchDrawLayoutV2Binding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Passed to mapBindings in the first constructor; each key is a view id and each value is the
     * slot, 8 to 15, where that view lands in the bindings array the second constructor casts.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131363116, 8);
        sViewsWithIds.put(2131363048, 9);
        sViewsWithIds.put(2131362729, 10);
        sViewsWithIds.put(2131362750, 11);
        sViewsWithIds.put(2131363243, 12);
        sViewsWithIds.put(2131362731, 13);
        sViewsWithIds.put(2131363008, 14);
        sViewsWithIds.put(2131363182, 15);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * The bindings[2] and bindings[3] views; they have no id of their own, so these fields are the
     * only handles to them, used for click ids 2 and 3.
     */
    @NonNull
    public final com.elrotia.lite.view.TextViewNotPaddingView mboundView2;
    @NonNull
    public final com.elrotia.lite.view.TextViewNotPaddingView mboundView3;
    /**
     * bindings[6] and bindings[7], wired to click ids 4 and 5.
     */
    @NonNull
    public final com.elrotia.lite.view.MultiFunctionButtonView mboundView6;
    @NonNull
    public final com.elrotia.lite.view.MultiFunctionButtonView mboundView7;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback27;
    /**
     * Each listener carries one source id, 1 to 5, which BindingClickListener hands back to
     * onClick; the field names do not follow those ids (mCallback22 is id 1).
     */
    @Nullable
    public final View.OnClickListener mCallback23;
    @Nullable
    public final View.OnClickListener mCallback28;
    @Nullable
    public final View.OnClickListener mCallback24;
    @Nullable
    public final View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    public InverseBindingListener searchPriceToEdittextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the priceTo EditText's text changes and writes that text into filter.priceTo.
        @Override
        public void onChange() {
            // Inverse of filter.priceTo
            //         is filter.priceTo = callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchPriceToEdittext);
            // localize variables for thread safety
            // filter.priceTo
            java.lang.String filterPriceTo = null;
            // filter
            com.elrotia.lite.bean.SearchNetConfigInfo filter = mFilter;
            // filter.priceTo = callbackArg_0
            filterPriceTo = callbackArg_0;
            // filter != null
            boolean filterJavaLangObjectNull = false;



            // With no filter bound, typed text is dropped and nothing else changes.
            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {




                filter.priceTo = (java.lang.String) ((java.lang.String) (filterPriceTo));
            }
        }
    };
    /**
     * Same as the listener above, for the priceFrom EditText and filter.priceFrom.
     */
    public InverseBindingListener searchPriceFromEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.priceFrom
            //         is filter.priceFrom = callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchPriceFromEdittext);
            // localize variables for thread safety
            java.lang.String filterPriceFrom = null;
            // filter
            com.elrotia.lite.bean.SearchNetConfigInfo filter = mFilter;
            // filter != null
            boolean filterJavaLangObjectNull = false;

            // filter.priceFrom = callbackArg_0
            filterPriceFrom = callbackArg_0;
            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {




                filter.priceFrom = (java.lang.String) ((java.lang.String) (filterPriceFrom));
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree into an array of 16 slots; slots 0 to 7 come from
     * the layout's tags and 8 to 15 from sViewsWithIds.
     */
    public SearchDrawLayoutV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed fields: only the filter, registered as field
     * 0 in setFilter.
     */
    public SearchDrawLayoutV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.elrotia.lite.widget.ShadowLayoutView) bindings[15]
            , (com.elrotia.lite.widget.flowlayout.TagFlowLayout) bindings[12]
            );
        // Clearing the tags that mapBindings used to locate these views leaves the views' tags
        // free for other code.
        this.searchPriceToEdittext.setTag(null);
        this.searchPriceFromEdittext.setTag(null);
        this.searchFilterBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.elrotia.lite.view.TextViewNotPaddingView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elrotia.lite.view.TextViewNotPaddingView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.elrotia.lite.view.MultiFunctionButtonView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.elrotia.lite.view.MultiFunctionButtonView) bindings[7];
        this.mboundView7.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback27 = new BindingClickListener(this, 4);
        // Source ids: 1 back button (close), 2 and 4 reset, 3 and 5 onFilterConfirm.
        mCallback23 = new BindingClickListener(this, 2);
        mCallback28 = new BindingClickListener(this, 5);
        mCallback24 = new BindingClickListener(this, 3);
        mCallback22 = new BindingClickListener(this, 1);
        // Sets the 0x10 bit, which every mask in executeBindings includes, so the first pass sets
        // both texts and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: the field starts as all ones, and this leaves only the
                // full-refresh bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change has been recorded but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 87 maps to the filter and 138 to the presenter; any other id returns false
        // so the caller knows it was not taken.
        if (87 == variableId) {
            setFilter((com.elrotia.lite.bean.SearchNetConfigInfo) variable);
        }
        else if (138 == variableId) {
            setPresenter((SearchPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.elrotia.lite.bean.SearchNetConfigInfo Filter) {
        // Registers the new filter as observed field 0, so its property changes reach
        // onFieldChange.
        updateRegistration(0, Filter);
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable SearchPresenter Presenter) {
        // The presenter is only read in onClick, so its 0x2 bit falls in no mask of
        // executeBindings.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the filter; no other field is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeFilter((com.elrotia.lite.bean.SearchNetConfigInfo) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFilter(com.elrotia.lite.bean.SearchNetConfigInfo Filter, int fieldId) {
        // fieldId 0 means the whole filter changed; 107 maps to 0x4 (priceFrom) and 108 to 0x8
        // (priceTo), matching the masks in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock lets changes made during the pass set new
        // bits for the next pass instead of being cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean filterJavaLangObjectNull = false;
        java.lang.String filterPriceTo = null;
        java.lang.String filterPriceFrom = null;
        com.elrotia.lite.bean.SearchNetConfigInfo filter = mFilter;

        // 0x1d is 0x10, 0x8, 0x4 and 0x1 together. Example: a priceTo change sets 0x8; 0x8 & 0x19
        // is nonzero so priceTo is read and set, while 0x8 & 0x15 is 0 so the priceFrom EditText
        // is left alone.
        if ((dirtyFlags & 0x1dL) != 0) {



                // read filter != null
                filterJavaLangObjectNull = (filter) != (null);
                // 0x19 is full refresh, priceTo change or new filter; with a null filter the text
                // is set to null.
                if ((dirtyFlags & 0x19L) != 0 && filterJavaLangObjectNull) {
                        // read filter.priceTo
                        filterPriceTo = filter.priceTo;
                }
                // 0x15 is full refresh, priceFrom change or new filter.
                if ((dirtyFlags & 0x15L) != 0 && filterJavaLangObjectNull) {
                        // read filter.priceFrom
                        filterPriceFrom = filter.priceFrom;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.searchPriceToEdittext, filterPriceTo);
        }
        // Listeners are attached only on a full refresh (0x10), since they never change after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.searchPriceToEdittext, null, null, null, searchPriceToEdittextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.searchPriceFromEdittext, null, null, null, searchPriceFromEdittextandroidTextAttrChanged);
            // All five clicks go through the debounced click adapter with their fixed listeners.
            BindingAdapters.setDebouncedClick(this.searchFilterBack, mCallback22);
            BindingAdapters.setDebouncedClick(this.mboundView2, mCallback23);
            BindingAdapters.setDebouncedClick(this.mboundView3, mCallback24);
            BindingAdapters.setDebouncedClick(this.mboundView6, mCallback27);
            BindingAdapters.setDebouncedClick(this.mboundView7, mCallback28);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.searchPriceFromEdittext, filterPriceFrom);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mPresenter when the click happens and does nothing if no presenter is
        // set.
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                SearchPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.close();
                }
                break;
            }
            // Click id 2 and id 4 both call reset.
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                SearchPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.reset();
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                SearchPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onFilterConfirm();
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                SearchPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.reset();
                }
                break;
            }
            // Click id 5 and id 3 both call onFilterConfirm.
            case 5: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                SearchPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onFilterConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
