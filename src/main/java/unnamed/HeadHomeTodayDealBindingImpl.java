/*
 * Binds the today-deal header of the home list. It attaches one debounced click listener to
 * mboundView1 and turns each tap into a showEmpty call on the bound HomeView presenter. The
 * presenter is read when the tap arrives, so setting it draws nothing. Field changes on the info
 * and infoList slots only raise dirty bits, and executeBindings acts on the full-invalidate bit
 * alone.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.HomeListTypeInfo;
import com.elrotia.lite.widget.loopviewpage.AutoSwitchView;
import androidx.databinding.DataBindingComponent;

public class HeadHomeTodayDealBindingImpl extends HeadHomeTodayDealBinding implements BindingClickListener.ClickCallback  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // R.id.click_dot_lc fills slot 2 and R.id.switch_view fills slot 3; the base class
        // receives them as its RelativeLayout and AutoSwitchView.
        sViewsWithIds.put(R.id.click_dot_lc, 2);
        sViewsWithIds.put(R.id.switch_view, 3);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * All bits start set; the constructor's invalidateAll then narrows them to 0x10.
     */
    public long mDirtyFlags = -1L;
    public HeadHomeTodayDealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public HeadHomeTodayDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives two observable slots: 0 for info and 1 for infoList, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (RelativeLayout) bindings[2]
                , (AutoSwitchView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The callback id 1 is not checked by onClick.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 106, 134, 135 and 78 go to the presenter, info, infoList and position setters; any
        // other id returns false.
        if (106 == variableId) {
            setPresenter((HomeView) variable);
        }
        else if (134 == variableId) {
            setInfo((HomeListTypeInfo) variable);
        }
        else if (135 == variableId) {
            setInfoList((HomeListTypeInfo) variable);
        }
        else if (78 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 marks the presenter but draws no view; onClick reads the field itself.
     */
    public void setPresenter(@Nullable HomeView presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
    }

    public void setInfo(@Nullable HomeListTypeInfo info) {
    }

    public void setInfoList(@Nullable HomeListTypeInfo infoList) {
    }

    @java.lang.Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is info and slot 1 is infoList. Only field id 0 of either sets its bit (0x1 or
        // 0x2) and returns true to ask for a rebind; other field ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onInfoFlagChanged((HomeListTypeInfo) object, fieldId);
            case 1 :
                return onInfoListChanged((HomeListTypeInfo) object, fieldId);
        }
        return false;
    }
    public final boolean onInfoFlagChanged(HomeListTypeInfo Info, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onInfoListChanged(HomeListTypeInfo InfoList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock so that bits set during this pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is only bound after a full invalidation
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setDebouncedClick(this.mboundView1, mCallback1);
        }
    }
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // With no presenter set, the tap is dropped.
        HomeView presenter = this.presenter;
        if (presenter != null) {
            presenter.showEmpty();
        }
    }
}
