/*
 * Data binding for an order-count screen whose LinearLayout root holds a toolbar, a linear layout,
 * a RecyclerView and a VerticalViewPager, all taken from five mapped slots. It accepts a CountInfo
 * and a presenter through setVariable but copies nothing into the views: executeBindings only
 * clears the dirty bits. Changes to the observed CountInfo arrive through onFieldChange, which
 * raises bit 0x1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.bean.CountInfo;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;
import androidx.databinding.DataBindingComponent;

public class OrderCountBinding extends BaseOrderCountBinding {

    @Nullable

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;


    @Nullable

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();



    public long mDirtyFlags = -1L;


    @NonNull

    public final LinearLayout rootLayout;


    static {
        // Each entry maps a view id from the layout to its slot in the bindings array; slot 0 is
        // left for the root.
        sViewsWithIds.put(2131363309, 1);
        sViewsWithIds.put(2131362681, 2);
        sViewsWithIds.put(2131362989, 3);
        sViewsWithIds.put(2131362261, 4);
    }


    public OrderCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    public OrderCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 1 is the count of locally observed fields, matching local field 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1


                 ,

                (VerticalViewPager) bindings[4], (LinearLayout) bindings[2],


                (RecyclerView) bindings[3], (Toolbar) bindings[1]);


        this.rootLayout = (LinearLayout) bindings[0];


        this.rootLayout.setTag(null);


        setRootTag(root);


        invalidateAll();

    }


    @Override


    public void executeBindings() {


        synchronized (this) {


            // Nothing is bound from the flags, so they are just reset, which lets
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;

        }

    }


    @Override


    public void invalidateAll() {


        synchronized (this) {


            // Bit 0x4 marks a full rebind; hasPendingBindings stays true until executeBindings
            // clears it.
            mDirtyFlags = 4L;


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


        // 26 selects countInfo and 138 the presenter; a value of the wrong type for either id
        // throws ClassCastException at the cast.
        if (26 == variableId) {


            setCountInfo((com.elrotia.lite.bean.CountInfo) variable);


        }


        else if (138 == variableId) {


            setPresenter((ActivityWrapCountPresenter) variable);


        }


        else {


            variableSet = false;


        }


        return variableSet;


    }


    public void setCountInfo(@Nullable com.elrotia.lite.bean.CountInfo countInfo) {


    }


    @Override


    public void setPresenter(@Nullable ActivityWrapCountPresenter presenter) {


        // Stored without raising a dirty bit or requesting a rebind, since executeBindings reads
        // nothing from the presenter.
        this.presenter = presenter;


    }


    @Override


    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {


        switch (localFieldId) {


            case 0 :


                return onCountInfoChanged((com.elrotia.lite.bean.CountInfo) object, fieldId);


        }


        return false;


    }


    public final boolean onCountInfoChanged(CountInfo CountInfo, int fieldId) {


        switch (fieldId) {


            case 0: {


                synchronized (this) {


                    mDirtyFlags |= 0x1L;


                }


                // Returning true reports that field 0 of the CountInfo changed this binding; other
                // field ids return false and leave the flags alone.
                return true;


            }


        }


        return false;


    }


}
