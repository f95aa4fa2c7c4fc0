/*
 * Binds one integer index to an AutoSwitchView inside a LinearLayout root through Android data
 * binding. The constructor maps the two views, clears their tags and calls invalidateAll, which
 * raises dirty bit 0x2 and schedules a rebind; setCurrentIndex raises bit 0x1. executeBindings
 * takes and clears those bits under the lock and, when either is set, passes the unboxed index to
 * BindingAdapters.initBanner.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.widget.loopviewpage.AutoSwitchView;
import androidx.databinding.DataBindingComponent;

public class AutoSwitchBinding3 extends BaseAutoSwitchBinding {


    @Nullable

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;


    @Nullable

    public static final SparseIntArray sViewsWithIds = null;


    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 2 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;


    @NonNull

    public final LinearLayout rootLayout;


    public AutoSwitchBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Asks for two slots, read back below as bindings[0] for the root layout and bindings[1]
        // for the AutoSwitchView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }

    public AutoSwitchBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0


                 ,

                (AutoSwitchView) bindings[1]);


        this.autoSwitchView.setTag(null);


        this.rootLayout = (LinearLayout) bindings[0];


        this.rootLayout.setTag(null);


        setRootTag(root);


        invalidateAll();

    }


    @Override


    public void executeBindings() {


        long dirtyFlags = 0;


        synchronized (this) {


            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;


            mDirtyFlags = 0;

        }


        java.lang.Integer currentIndex = this.currentIndex;


        int currentIndexJavaLangIntegerAutoUnboxed = 0;


        if ((dirtyFlags & 0x3L) != 0) {


                        // safeUnbox turns a null index into 0, so initBanner always receives an
                        // int.
                        currentIndexJavaLangIntegerAutoUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(currentIndex);


        }

        // Mask 0x3 covers both bits: after construction the flags are 2, and 2 & 3 = 2, so the
        // banner is set up on the first pass even if no index was ever set.
        if ((dirtyFlags & 0x3L) != 0) {


            BindingAdapters.initBanner(this.autoSwitchView, currentIndexJavaLangIntegerAutoUnboxed);


        }

    }


    @Override


    public void invalidateAll() {


        synchronized (this) {


            mDirtyFlags = 2L;


        }


        requestRebind();


    }


    @Override


    public boolean hasPendingBindings() {


        synchronized (this) {


            if (mDirtyFlags != 0) {


                return true;


            }


        }


        return false;


    }


    @Override


    public boolean setVariable(final int variableId, @Nullable final Object variable) {



        boolean variableSet = true;


        // 78 is the variable id this binding answers to for currentIndex; any other id is reported
        // as not set.
        if (78 == variableId) {


            setCurrentIndex((java.lang.Integer) variable);


        }


        else {


            variableSet = false;


        }


        return variableSet;


    }


    public void setCurrentIndex(@Nullable java.lang.Integer currentIndex) {


        this.currentIndex = currentIndex;


        synchronized (this) {


            mDirtyFlags |= 0x1L;


        }


        notifyPropertyChanged(78);


        super.requestRebind();


    }


    @Override


    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {


        return false;


    }


}
