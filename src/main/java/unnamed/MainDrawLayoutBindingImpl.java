/*
 * Generated binding that wires a drawer layout of six ripple rows to a MainFragmentView view
 * model. The constructor maps the layout's views into a 12-slot array and hands the root and image
 * views to the base class. It keeps six CommonRippleLayout rows and makes one BindingClickListener
 * per row, each with its own source id. On a full invalidation, executeBindings shows the
 * account's country flag in imageView and sets a debounced click on every row. onClick then routes
 * each source id to a method of the current view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.view.CommonRippleLayout;
import androidx.databinding.DataBindingComponent;

public class MainDrawLayoutBindingImpl extends MainDrawLayoutBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Puts views that have ids but no binding tag into slots 8 to 11 of the bindings array, so
     * they can be handed to the base constructor.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_4, 8);
        viewsWithIds.put(R.id.tv_1, 9);
        viewsWithIds.put(R.id.iv_2, 10);
        viewsWithIds.put(R.id.iv_3, 11);
    }
    // views
    @NonNull
    public final CommonRippleLayout rippleLayout1;
    @NonNull
    public final CommonRippleLayout rippleLayout2;
    @NonNull
    public final CommonRippleLayout rippleLayout3;
    @NonNull
    public final CommonRippleLayout rippleLayout4;
    @NonNull
    public final CommonRippleLayout rippleLayout5;
    @NonNull
    public final CommonRippleLayout rippleLayout6;
    // listeners
    @Nullable
    public final View.OnClickListener clickCallback5;
    @Nullable
    public final View.OnClickListener clickCallback6;
    @Nullable
    public final View.OnClickListener clickCallback3;
    @Nullable
    public final View.OnClickListener clickCallback4;
    @Nullable
    public final View.OnClickListener clickCallback1;
    @Nullable
    public final View.OnClickListener clickCallback2;

    public long dirtyFlags = -1L;
    public MainDrawLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 slots from the view tree: tagged views by their tag
        // index, and the views in viewsWithIds by the slot given there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    public MainDrawLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the root layout and slot 6 the base's imageView. Slots 8 to 11 go to
        // constructor parameters that the base does not store.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.elrotia.lite.view.TextViewNotPaddingView) bindings[9]
            );
        
        // Clears the tags mapBindings used to find each bound view.
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        
        this.rippleLayout1 = (com.elrotia.lite.view.CommonRippleLayout) bindings[1];
        this.rippleLayout1.setTag(null);
        this.rippleLayout2 = (com.elrotia.lite.view.CommonRippleLayout) bindings[2];
        this.rippleLayout2.setTag(null);
        this.rippleLayout3 = (com.elrotia.lite.view.CommonRippleLayout) bindings[3];
        this.rippleLayout3.setTag(null);
        this.rippleLayout4 = (com.elrotia.lite.view.CommonRippleLayout) bindings[4];
        this.rippleLayout4.setTag(null);
        this.rippleLayout5 = (com.elrotia.lite.view.CommonRippleLayout) bindings[5];
        this.rippleLayout5.setTag(null);
        this.rippleLayout6 = (com.elrotia.lite.view.CommonRippleLayout) bindings[7];
        this.rippleLayout6.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback5 = new BindingClickListener(this, 5);
        clickCallback6 = new BindingClickListener(this, 6);
        clickCallback3 = new BindingClickListener(this, 3);
        clickCallback4 = new BindingClickListener(this, 4);
        clickCallback1 = new BindingClickListener(this, 1);
        clickCallback2 = new BindingClickListener(this, 2);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and the only bit executeBindings acts on. It replaces
                // the initial -1, so the first pass sees exactly 0x2.
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including the 0x1 left by setViewModel.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 138 is the only variable id this binding takes. Any other id returns false, so the
        // caller knows the variable was not set.
        if (138 == variableId) {
            setViewModel((MainFragmentView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainFragmentView ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed, but executeBindings does no work for it.
            // onClick reads this.viewModel at click time, so a new view model takes effect without
            // rebinding views.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the dirty bits under the lock, so bits set while this pass runs are
            // left for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String boundCountryInfoFlag = null;
        com.elrotia.data.module.CountryInfo viewModelCountryInfo = null;
        com.elrotia.lite.manager.AccountManager viewModelAccountManagerInstance = null;

        if ((dirtyFlags & 0x2L) != 0) {
            // The flag comes from the AccountManager singleton, not from the view model. With no
            // instance or no country info, the flag stays null and setCountryImage gets null.
            viewModelAccountManagerInstance = com.elrotia.lite.manager.AccountManager.getInstance();

            if (viewModelAccountManagerInstance != null) {
                viewModelCountryInfo = viewModelAccountManagerInstance.getCountryInfo();
            }

            if (viewModelCountryInfo != null) {
                boundCountryInfoFlag = viewModelCountryInfo.getFlag();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Click listeners are set only on a full rebind, since they never change after
            // construction.
            BindingAdapters.setCountryImage(this.imageView, boundCountryInfoFlag);
            BindingAdapters.setDebouncedClick(this.rippleLayout1, clickCallback1);
            BindingAdapters.setDebouncedClick(this.rippleLayout2, clickCallback2);
            BindingAdapters.setDebouncedClick(this.rippleLayout3, clickCallback3);
            BindingAdapters.setDebouncedClick(this.rippleLayout4, clickCallback4);
            BindingAdapters.setDebouncedClick(this.rippleLayout5, clickCallback5);
            BindingAdapters.setDebouncedClick(this.rippleLayout6, clickCallback6);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads the view model once and drops the click while it is null. For example, a
        // click on rippleLayout4 before setViewModel runs does nothing, and after it the click
        // calls showContent.
        switch(sourceId) {
            case 1: {
                    MainFragmentView viewModel = this.viewModel;
                    boolean viewModelNotNull5 = (viewModel != null);
                if (viewModelNotNull5) {
                    viewModel.hideRefresh();
                }
                break;
            }
            case 2: {
                    MainFragmentView viewModel = this.viewModel;
                    boolean viewModelNotNull5 = (viewModel != null);
                if (viewModelNotNull5) {
                    viewModel.showRetry();
                }
                break;
            }
            case 3: {
                    MainFragmentView viewModel = this.viewModel;
                    boolean viewModelNotNull5 = (viewModel != null);
                if (viewModelNotNull5) {
                    viewModel.showNetworkError();
                }
                break;
            }
            case 4: {
                    MainFragmentView viewModel = this.viewModel;
                    boolean viewModelNotNull5 = (viewModel != null);
                if (viewModelNotNull5) {
                    viewModel.showContent();
                }
                break;
            }
            case 5: {
                    MainFragmentView viewModel = this.viewModel;
                    boolean viewModelNotNull5 = (viewModel != null);
                if (viewModelNotNull5) {
                    viewModel.hideContent();
                }
                break;
            }
            case 6: {
                    MainFragmentView viewModel = this.viewModel;
                    boolean viewModelNotNull5 = (viewModel != null);
                if (viewModelNotNull5) {
                    viewModel.showEmpty();
                }
                break;
            }
        }
    }
}
