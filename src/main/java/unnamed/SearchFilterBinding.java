/*
 * Data binding for a search filter layout that keeps two price EditTexts in two-way sync with a
 * SearchNetConfigInfo and routes two button clicks to a SearchPresenter. Setters and observed
 * field changes set bits in dirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, then updates only the views whose bits are set. Edits flow back
 * through the two InverseBindingListeners into the config's price fields, while the presenter is
 * read only when a button is clicked.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class SearchFilterBinding extends SearchBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These ids fill binding slots 5 to 12; the constructor also reads slots 0 to 4, which get no
     * id entry here.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_goods_name, 5);
        viewsWithIds.put(R.id.rv_price, 6);
        viewsWithIds.put(R.id.tv_brand, 7);
        viewsWithIds.put(R.id.tv_location, 8);
        viewsWithIds.put(R.id.tagflowLayout, 9);
        viewsWithIds.put(R.id.tv_country, 10);
        viewsWithIds.put(R.id.rv_country, 11);
        viewsWithIds.put(R.id.scroll_shadow_layout, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final com.elrotia.lite.view.MultiFunctionButtonView multiFunctionButton1;
    @NonNull
    public final com.elrotia.lite.view.MultiFunctionButtonView multiFunctionButton2;
    // listeners
    @Nullable
    public final View.OnClickListener clickCallback1;
    @Nullable
    public final View.OnClickListener clickCallback2;
    // Inverse Binding Event Handlers
    public InverseBindingListener priceToWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Copies keywordEdit's text into priceTo, the same field executeBindings writes to
            // keywordEdit; when no config is set, the edit is dropped.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(keywordEdit);
            boolean viewModelSearchConfigJavaLangObjectNull = false;
            com.elrotia.lite.bean.SearchNetConfigInfo searchConfigJavaLangObjectNull = SearchFilterBinding.this.searchConfig;

            viewModelSearchConfigJavaLangObjectNull = (searchConfigJavaLangObjectNull) != (null);
            if (viewModelSearchConfigJavaLangObjectNull) {
                searchConfigJavaLangObjectNull.priceTo = ((java.lang.String) callbackArg_0);
            }
        }
    };
    public InverseBindingListener priceFromWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // priceEdit pairs with priceFrom in both directions, mirroring the watcher above.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(priceEdit);
            boolean viewModelSearchConfigJavaLangObjectNull = false;
            com.elrotia.lite.bean.SearchNetConfigInfo searchConfigJavaLangObjectNull = SearchFilterBinding.this.searchConfig;

            viewModelSearchConfigJavaLangObjectNull = (searchConfigJavaLangObjectNull) != (null);
            if (viewModelSearchConfigJavaLangObjectNull) {
                searchConfigJavaLangObjectNull.priceFrom = ((java.lang.String) callbackArg_0);
            }
        }
    };

    /**
     * Bits: 0x1 config object, 0x2 view model, 0x4 priceFrom, 0x8 priceTo, 0x10 full rebind; -1
     * marks everything dirty until the constructor runs invalidateAll.
     */
    public long dirtyFlags = -1L;
    public SearchFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indexes 0 to 12, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    public SearchFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field: the config, which
        // setSearchConfig registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.elrotia.lite.widget.ShadowLayoutView) bindings[12]
            , (com.elrotia.lite.widget.flowlayout.TagFlowLayout) bindings[9]
            );
        
        this.keywordEdit.setTag(null);
        this.priceEdit.setTag(null);
        
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.multiFunctionButton1 = (com.elrotia.lite.view.MultiFunctionButtonView) bindings[3];
        this.multiFunctionButton1.setTag(null);
        this.multiFunctionButton2 = (com.elrotia.lite.view.MultiFunctionButtonView) bindings[4];
        this.multiFunctionButton2.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback1 = new BindingClickListener(this, 1);
        clickCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is left, and it matches all three masks in executeBindings, so the
                // first pass sets both texts and attaches the watchers and click listeners.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 87 selects the search config and 138 the view model; any other id leaves both unchanged
        // and returns false.
        if (87 == variableId) {
            setSearchConfig((com.elrotia.lite.bean.SearchNetConfigInfo) variable);
        }
        else if (138 == variableId) {
            setViewModel((SearchPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchConfig(@Nullable com.elrotia.lite.bean.SearchNetConfigInfo SearchConfig) {
        // Moves the change observer from the previous config to this one, so its later field
        // changes arrive in onFieldChange with local id 0.
        updateRegistration(0, SearchConfig);
        this.searchConfig = SearchConfig;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SearchPresenter ViewModel) {
        // The view model is not observed, and its 0x2 bit updates no view; it is read only when a
        // button is clicked.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInfoChanged((com.elrotia.lite.bean.SearchNetConfigInfo) object, fieldId);
        }
        return false;
    }
    // Field 107 drives the priceFrom binding, field 108 the priceTo binding.
    public final boolean onInfoChanged(com.elrotia.lite.bean.SearchNetConfigInfo InfoSearchConfig, int fieldId) {
        // Field 0 means the whole object changed, so both prices are marked through 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other field returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String boundInfoPriceFrom = null;
        java.lang.String boundInfoPriceTo = null;
        com.elrotia.lite.bean.SearchNetConfigInfo searchConfig = this.searchConfig;

        // 0x1d is 0x1|0x4|0x8|0x10, so the config is read only when something that feeds a price
        // is dirty.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x15 is 0x1|0x4|0x10. Example: a priceFrom change alone gives 0x4, which passes this
            // test but not the 0x19 test, so only priceEdit is rewritten.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (searchConfig != null) {
                        // read searchConfig.priceFrom
                        boundInfoPriceFrom = searchConfig.priceFrom;
                    }
            }


            if ((dirtyFlags & 0x19L) != 0) {
                    if (searchConfig != null) {
                        // read searchConfig.priceTo
                        boundInfoPriceTo = searchConfig.priceTo;
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // keywordEdit shows priceTo, matching what priceToWatcher writes back.
            TextViewBindingAdapter.setText(this.keywordEdit, boundInfoPriceTo);
        }
        // Watchers and debounced clicks are attached only on a full rebind; button 1 carries
        // callback id 1 and button 2 carries id 2, which onClick maps to reset and confirm.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.keywordEdit, null, null, null, priceToWatcher);
            TextViewBindingAdapter.setTextWatcher(this.priceEdit, null, null, null, priceFromWatcher);
            BindingAdapters.setDebouncedClick(this.multiFunctionButton1, clickCallback1);
            BindingAdapters.setDebouncedClick(this.multiFunctionButton2, clickCallback2);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.priceEdit, boundInfoPriceFrom);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // A null view model makes either click a no-op.
        switch(sourceId) {
            case 1: {
                    SearchPresenter viewModel = this.viewModel;
                    boolean viewModelNotNull5 = (viewModel != null);
                if (viewModelNotNull5) {
                    viewModel.reset();
                }
                break;
            }
            case 2: {
                    SearchPresenter viewModel = this.viewModel;
                    boolean viewModelNotNull5 = (viewModel != null);
                if (viewModelNotNull5) {
                    viewModel.confirm();
                }
                break;
            }
        }
    }
}
