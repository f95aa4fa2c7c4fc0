/*
 * Binds a search screen built on a DrawerLayout to a search config, a hidden flag, an observable
 * enabled state and a SearchPresenter; the drawer content is an included binding.
 * `executeBindings` pushes the config and presenter into the included binding, sets the content
 * and clear-icon visibility, attaches listeners on a full rebind, and then runs the included
 * binding's own pass. Invalidation, pending checks and the lifecycle owner all reach the included
 * binding as well as this one.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.R;

/**
 * Binds the search drawer layout and routes its six clicks to the SearchPresenter; the clear icon,
 * shown while enabledState is true, empties the input. Dirty bits: 0x1 searchConfig, 0x2 included
 * layout, 0x4 enabledState, 0x8 hidden, 0x10 presenter, 0x20 everything.
 */
public class ActivitySearchV2BindingImpl extends ActivitySearchV2Binding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Each listener field is created in the constructor with the id in its name, and `onClick`
     * switches on that id.
     */
    @Nullable
            public final android.view.View.OnClickListener mCallback3;
    @Nullable
            public final android.view.View.OnClickListener mCallback1;
    @NonNull
    public final com.elrotia.lite.view.CommonRippleLayout rippleLayout;
    @Nullable
            public final android.view.View.OnClickListener mCallback5;
    @Nullable
            public final android.view.View.OnClickListener mCallback6;
    @Nullable
            public final android.view.View.OnClickListener mCallback4;
    @Nullable
            public final android.view.View.OnClickListener mCallback2;
    @Nullable
            public final android.view.View.OnClickListener mCallback7;
    /**
     * Observed through local slot 2, so its own `set()` calls reach `onChangeEnabledState` without
     * going through `setEnabledState`.
     */
    @Nullable
    public androidx.databinding.ObservableBoolean mEnabledState;
    /**
     * Every bit is set until the constructor's `invalidateAll` replaces the value with the
     * full-rebind bit 0x20.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The included layout sits inside the view in slot 0 and is given its layout id. Its
        // binding is stored in slot 7, which the constructor casts to SearchDrawLayoutV2Binding.
        sIncludes.setIncludes(0, new String[]{"search_draw_layout_v2"}, new int[]{7}, new int[]{2131559021});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 13 are found by view id and slots 0 to 6 by binding tags. The array size 14
        // covers slot 13.
        sViewsWithIds.put(R.id.back_layout, 8);
        sViewsWithIds.put(R.id.search_input, 9);
        sViewsWithIds.put(R.id.ripple_left, 10);
        sViewsWithIds.put(R.id.right_btn, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.content_frame, 13);
    }

    public ActivitySearchV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ActivitySearchV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local slots: 0 the search config, 1 the included binding, 2 the enabled
        // state. These match the cases in `onFieldChange`.
        super(bindingComponent, root, 3
                , (SearchDrawLayoutV2Binding) bindings[7]
                , (android.widget.EditText) bindings[9]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.elrotia.lite.view.CommonRippleLayout) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (com.elrotia.lite.view.CommonRippleLayout) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[12]
        );
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests are routed through this binding.
        setContainedBinding(this.searchDrawLayout);
        this.searchInput.setTag(null);
        this.contentFrame.setTag(null);
        this.backLayout.setTag(null);
        this.rippleLeft.setTag(null);
        this.iconImage.setTag(null);
        this.rippleLayout = (com.elrotia.lite.view.CommonRippleLayout) bindings[1];
        this.rippleLayout.setTag(null);
        this.closeIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback5 = new BindingClickListener(this, 5);
        mCallback6 = new BindingClickListener(this, 6);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback7 = new BindingClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        boolean presenterJavaLangObjectNull;
        SearchPresenter presenter = mPresenter;

        // The presenter is checked once for every case. With no presenter, even id 7, which never
        // calls the presenter, leaves the input unchanged.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            switch (sourceId) {
                case 3: {
                    // Each case rereads `mPresenter`. Ids 1 and 2, from the ripple layout and the
                    // back layout, both end in `close`.
                    SearchPresenter presenter1 = mPresenter;

                    presenterJavaLangObjectNull = (presenter1) != (null);
                    if (presenterJavaLangObjectNull) {
                        presenter1.onSearchInputClick();
                    }
                    break;
                }
                case 1: {
                    SearchPresenter presenter2 = mPresenter;

                    presenterJavaLangObjectNull = (presenter2) != (null);
                    if (presenterJavaLangObjectNull) {
                        presenter2.close();
                    }
                    break;
                }
                case 5: {
                    SearchPresenter presenter3 = mPresenter;

                    presenterJavaLangObjectNull = (presenter3) != (null);
                    if (presenterJavaLangObjectNull) {
                        presenter3.searchCurrentInput();
                    }
                    break;
                }
                case 6: {
                    SearchPresenter presenter4 = mPresenter;

                    presenterJavaLangObjectNull = (presenter4) != (null);
                    if (presenterJavaLangObjectNull) {
                        presenter4.openCameraSearch();
                    }
                    break;
                }
                case 4: {
                    SearchPresenter presenter5 = mPresenter;

                    presenterJavaLangObjectNull = (presenter5) != (null);
                    if (presenterJavaLangObjectNull) {
                        presenter5.openImageSearch();
                    }
                    break;
                }
                case 7: {
                    // Worked example: tapping the close icon sends id 7 through `mCallback7` and
                    // empties the search input, provided a presenter is set.
                    this.searchInput.setText("");
                    break;
                }
                case 2: {
                    SearchPresenter presenter6 = mPresenter;

                    presenterJavaLangObjectNull = (presenter6) != (null);
                    if (presenterJavaLangObjectNull) {
                        presenter6.close();
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the bits are taken. A value set during this pass also sets a
        // new bit, so it is applied on the next pass.
        com.elrotia.lite.bean.SearchNetConfigInfo searchConfig = mSearchConfig;
        java.lang.Boolean hidden = mHidden;
        SearchPresenter presenter = mPresenter;
        // hidden ? View.GONE : View.VISIBLE
        int androidDatabindingAdaptersBindingAdaptersBindingAdapterInt = 0;

        boolean androidxDatabindingViewDataBindingSafeUnboxHidden = false;

        // Mask 0x28 is a changed hidden flag (0x8) or a full rebind. Worked example: hidden null
        // unboxes to false, so the content frame is VISIBLE; hidden true makes it GONE.
        if ((dirtyFlags & 0x28L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxHidden = androidx.databinding.ViewDataBinding.safeUnbox(hidden);
            if((dirtyFlags & 0x28L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHidden) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            androidDatabindingAdaptersBindingAdaptersBindingAdapterInt = ( androidxDatabindingViewDataBindingSafeUnboxHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Mask 0x21: a new search config, or a full rebind, passes it to the included binding's
        // filter.
        if ((dirtyFlags & 0x21L) != 0) {
            this.searchDrawLayout.setFilter(searchConfig);
        }
        // Mask 0x30 passes the presenter to the included binding. This binding's `onClick` does
        // not depend on this step, because it reads `mPresenter` directly.
        if ((dirtyFlags & 0x30L) != 0) {
            this.searchDrawLayout.setPresenter(presenter);
        }
        // Listeners are fixed objects, so they are attached only on a full rebind. onClick
        // reads the current presenter when a click happens.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.setDebouncedClick(this.searchInput, this.mCallback3);
            BindingAdapters.setDebouncedClick(this.contentFrame, this.mCallback4);
            BindingAdapters.setDebouncedClick(this.backLayout, this.mCallback2);
            BindingAdapters.setDebouncedClick(this.rippleLeft, this.mCallback6);
            BindingAdapters.setDebouncedClick(this.iconImage, this.mCallback5);
            BindingAdapters.setDebouncedClick(this.rippleLayout, this.mCallback1);
            BindingAdapters.setDebouncedClick(this.closeIcon, this.mCallback7);
        }
        // 0x24 is a full rebind or an enabledState change: the clear icon shows while it is true.
        if ((dirtyFlags & 0x24L) != 0) {
            // A null enabledState leaves the icon VISIBLE; only a non-null state holding false
            // hides it. Worked example: `set(false)` on the observed state calls
            // `onChangeEnabledState`, sets 0x4, and the next pass makes the icon GONE.
            this.closeIcon.setVisibility(mEnabledState != null && !mEnabledState.get() ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.contentFrame.setVisibility(androidDatabindingAdaptersBindingAdaptersBindingAdapterInt);
        }
        // Runs last, so the included binding applies the filter and presenter set just above in
        // this same pass.
        executeBindingsOn(searchDrawLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included binding also counts as pending here.
        if (searchDrawLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because every mask tested in
            // `executeBindings` includes 0x20, so no branch is skipped.
            mDirtyFlags = 0x20L;
        }
        // Also invalidates the included binding, so a full rebind covers the drawer content as
        // well.
        searchDrawLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to `notifyPropertyChanged`. An unknown id stores
        // nothing and returns false.
        if (87 == variableId) {
            setSearchConfig((com.elrotia.lite.bean.SearchNetConfigInfo) variable);
        } else if (51 == variableId) {
            setHidden((java.lang.Boolean) variable);
        } else if (75 == variableId) {
            setEnabledState((androidx.databinding.ObservableBoolean) variable);
        } else if (138 == variableId) {
            setPresenter((SearchPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchConfig(@Nullable com.elrotia.lite.bean.SearchNetConfigInfo SearchConfig) {
        // Moves slot 0 observation to the new config, so its change callbacks reach
        // `onChangeSearchConfig`.
        updateRegistration(0, SearchConfig);
        this.mSearchConfig = SearchConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setHidden(@Nullable java.lang.Boolean Hidden) {
        // A plain Boolean is not observed, so the content frame follows a new value only when this
        // setter is called again.
        this.mHidden = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setEnabledState(@Nullable androidx.databinding.ObservableBoolean EnabledState) {
        // Observing slot 2 lets a later `set()` on the same ObservableBoolean update the close
        // icon without this setter being called again.
        updateRegistration(2, EnabledState);
        this.mEnabledState = EnabledState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable SearchPresenter Presenter) {
        // Bit 0x10 is picked up by the 0x30 mask, which passes the presenter on to the included
        // binding.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots follow the registrations: 0 config, 1 included binding, 2 enabled state. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchConfig((com.elrotia.lite.bean.SearchNetConfigInfo) object, fieldId);
            case 1 :
                return onChangeSearchDraw((SearchDrawLayoutV2Binding) object, fieldId);
            case 2 :
                return onChangeEnabledState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSearchConfig(com.elrotia.lite.bean.SearchNetConfigInfo SearchConfig, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the config dirty. A change to one property
        // of it returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchDraw(SearchDrawLayoutV2Binding SearchDraw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabledState(androidx.databinding.ObservableBoolean EnabledState, int fieldId) {
        // fieldId 0 is the change that `ObservableBoolean.set` reports. It marks 0x4 so the close
        // icon's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this
        // binding.
        searchDrawLayout.setLifecycleOwner(lifecycleOwner);
    }
}
