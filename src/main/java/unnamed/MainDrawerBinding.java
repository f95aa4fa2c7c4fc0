/*
 * Data-binding class for a drawer screen that holds eighteen mapped views, including an included
 * main_draw_layout binding, and links a loading flag and a MainFragmentView presenter to them.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits, updates only the views they mark, and passes the presenter to the
 * included binding. Four BindingClickListener instances send clicks back through onClick, which
 * calls a presenter action when a presenter is set. The included binding shares invalidation,
 * pending checks and the lifecycle owner with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.view.CommonRippleLayout;
import com.elrotia.lite.view.TabViewPageLayout;
import com.elrotia.lite.view.TextViewNotPaddingView;
import com.luck.picture.lib.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

public class MainDrawerBinding extends AbstractMainDrawerBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Nullable
    public final MainDrawLayoutBinding mainDrawLayout;

    @Nullable
    public final View.OnClickListener mClickListener4;
    @Nullable
    public final View.OnClickListener mClickListener2;
    @Nullable
    public final View.OnClickListener mClickListener3;
    @Nullable
    public final View.OnClickListener mClickListener1;

    /**
     * Starts at -1 so everything is dirty until the first pass. Bits: 0x1 count-info field change,
     * 0x2 loading, 0x8 presenter, 0x10 full invalidation, and 0x20 or 0x40 for the two outcomes of
     * the loading test.
     */
    public long mDirtyFlags = -1;

    static {
        // The view at index 5 includes main_draw_layout, whose binding is stored at index 6; the
        // constructor reads it back as mainDrawLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        String[] includesName = new String[]{"main_draw_layout"};
        int[] includesIndex = new int[]{6};
        sIncludes.setIncludes(5, includesName, includesIndex, new int[]{2131558914});
        // Maps view ids to indices 7 through 17 of the bindings array; these views have ids but no
        // bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362060, 7);
        sViewsWithIds.put(2131361899, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(2131362542, 10);
        sViewsWithIds.put(2131362790, 11);
        sViewsWithIds.put(2131363170, 12);
        sViewsWithIds.put(2131363518, 13);
        sViewsWithIds.put(2131362527, 14);
        sViewsWithIds.put(2131362526, 15);
        sViewsWithIds.put(2131362659, 16);
        sViewsWithIds.put(2131363234, 17);
    }

    public MainDrawerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showscrolltotop = this.mLoading;
        MainFragmentView presenter = this.mPresenter;
        // Stays 0, which is View.VISIBLE, unless loading is true.
        int boreanConvertVisibility = 0;

        // 0x12 combines the loading bit 0x2 with the full-invalidation bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null loading value leaves the button
            // visible. Example: with mLoading true and dirty bits 0x2, hidden is true, the flags
            // gain 0x40, and hideLoadingButton is set to GONE.
            boolean hidden = ViewDataBinding.safeUnbox(showscrolltotop);
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= hidden ? 0x40L : 0x20L;
            }
            if (hidden) {
                boreanConvertVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            this.hideLoadingButton.setVisibility(boreanConvertVisibility);
        }
        // Click listeners are attached only on a full invalidation, because the listener objects
        // never change after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setDebouncedClick(this.hideLoadingButton, mClickListener3);
            BindingAdapters.setDebouncedClick(this.showMoreButton, mClickListener1);
            BindingAdapters.setDebouncedClick(this.showLoadingButton, mClickListener4);
            BindingAdapters.setDebouncedClick(this.scrollTopButton, mClickListener2);
        }
        // 0x18 combines the presenter bit 0x8 with full invalidation 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mainDrawLayout.setPresenter(presenter);
        }

        // Runs the included binding's pending work within the same pass.
        this.mainDrawLayout.executeBindingsOn(mainDrawLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mainDrawLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, and it replaces any earlier bits. That is enough, because the 0x12 and
            // 0x18 checks in executeBindings both include 0x10, so every view refreshes.
            mDirtyFlags = 16;
        }
        // The included binding is invalidated as well, so its views refresh along with this one.
        mainDrawLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 51, 128, 26 and 138 are accepted, and any other id returns false. setLoading
        // notifies 51 and setPresenter notifies 138, the same ids used here.
        if (51 == variableId) {

            setLoading((Boolean) variable);
        } else if (128 == variableId) {

            setText((String) variable);
        } else if (26 == variableId) {

            setCountInfo((CountInfo) variable);
        } else if (138 == variableId) {
            setPresenter((MainFragmentView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Sets 0x2 so the next executeBindings recomputes the visibility of the loading
            // button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    public void setText(@Nullable String text) {
    }
    @Override
    public void setCountInfo(@Nullable CountInfo CountInfo) {
    }
    @Override
    public void setPresenter(@Nullable MainFragmentView homepresenter) {
        this.mPresenter = homepresenter;
        synchronized(this) {
            // Sets 0x8 so the next pass hands the presenter to the included binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observed CountInfo; any other field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onCountInfoChanged((CountInfo) object, fieldId);
        }
        return false;
    }
    public final boolean onCountInfoChanged(CountInfo CountInfo, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports a change; any other field id reports no change.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        mainDrawLayout.setLifecycleOwner(lifecycleOwner);
    }

    public MainDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a view from the array that mapBindings filled. Indices 0 to 5 are bound
        // layout views, 6 is the include, and 7 to 17 come from sViewsWithIds.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[14]
                , (CommonRippleLayout) bindings[3]
                , (android.widget.ImageView) bindings[10]
                , (CommonRippleLayout) bindings[1]
                , (CommonRippleLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[2]
                , (CommonRippleLayout) bindings[11]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (TabViewPageLayout) bindings[17]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
                , (TextViewNotPaddingView) bindings[13]
                );
        this.hideLoadingButton.setTag(null);
        this.showMoreButton.setTag(null);
        this.showLoadingButton.setTag(null);
        this.contentLayout.setTag(null);
        this.scrollTopButton.setTag(null);
        this.mainDrawLayout = (MainDrawLayoutBinding) bindings[6];
        // setContainedBinding makes this binding the parent of the include, so the include's
        // rebind requests go through this one.
        setContainedBinding(this.mainDrawLayout);
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Each listener carries an id that onClick uses to choose an action: 1 is on
        // showMoreButton, 2 on scrollTopButton, 3 on hideLoadingButton and 4 on showLoadingButton.
        mClickListener4 = new BindingClickListener(this, 4);
        mClickListener2 = new BindingClickListener(this, 2);
        mClickListener3 = new BindingClickListener(this, 3);
        mClickListener1 = new BindingClickListener(this, 1);
        // Must come last, because invalidateAll calls mainDrawLayout.invalidateAll, so the include
        // has to be assigned first.
        invalidateAll();
    }
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Reads the presenter once; a click that arrives while no presenter is set does nothing.
        MainFragmentView view = this.mPresenter;
        // Example: a tap on showMoreButton arrives with sourceId 1 and calls showMoreLoading.
        if (sourceId == 1) {

            boolean variablePresenterJavaLangObjectNull = false;

            variablePresenterJavaLangObjectNull = (view) != (null);
            if (variablePresenterJavaLangObjectNull) {


                view.showMoreLoading();
            }
        }
        else if (sourceId == 2) {

            boolean variablePresenterJavaLangObjectNull = false;

            variablePresenterJavaLangObjectNull = (view) != (null);
            if (variablePresenterJavaLangObjectNull) {


                view.scrollToTop();
            }
        }
        else if (sourceId == 3) {

            boolean variablePresenterJavaLangObjectNull = false;

            variablePresenterJavaLangObjectNull = (view) != (null);
            if (variablePresenterJavaLangObjectNull) {


                view.hideLoading();
            }
        }
        else if (sourceId == 4) {

            boolean variablePresenterJavaLangObjectNull = false;

            variablePresenterJavaLangObjectNull = (view) != (null);
            if (variablePresenterJavaLangObjectNull) {


                view.showLoading3();
            }
        }
    }
}
