/*
 * Data binding for the group-buy part of a pending-payment order, wiring two clickable views to a
 * GroupTeamDetailListener. The constructor maps seven slots, creates two BindingClickListener
 * objects with source ids 2 and 1, and calls invalidateAll. executeBindings attaches those
 * listeners through BindingAdapters.setDebouncedClick only when bit 0x8 is set, and onClick routes
 * each source id to the handler current at click time. Position and bean are accepted through
 * setVariable, and changes to bean field 0 raise bit 0x1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;
import com.elrotia.lite.widget.ShadowLayoutView;
import androidx.databinding.DataBindingComponent;

/**
 * 待付款拼团部分
 */

public class OrderPendingPaymentBinding2 extends BaseOrderPendingPaymentBinding implements  BindingClickListener.ClickCallback {


    @Nullable

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;


    @Nullable

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    public long mDirtyFlags = -1L;


    @NonNull

    public final LinearLayout rootLayout;


    @NonNull

    public final ConstraintLayout contentLayout;


    @Nullable

    public final View.OnClickListener shareClickListener;


    @Nullable

    public final View.OnClickListener joinGroupClickListener;


    static {
        // Only slots 3 to 6 are listed by view id; slots 0, 1 and 2 have no entry here and are
        // picked up from their binding tags, which the constructor then clears.
        sViewsWithIds.put(2131362989, 3);
        sViewsWithIds.put(2131362668, 4);
        sViewsWithIds.put(2131363370, 5);
        sViewsWithIds.put(2131362467, 6);
    }


    public OrderPendingPaymentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }

    public OrderPendingPaymentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 1


                 ,

                (ImageView) bindings[6], (ShadowLayoutView) bindings[4],


                (RefreshRecyclerViewLayout) bindings[3], (TextView) bindings[5],


                (TextView) bindings[1]);


        this.rootLayout = (LinearLayout) bindings[0];


        this.rootLayout.setTag(null);


        // Slot 2, the constraint layout, is the share target; its tag is cleared once it has been
        // read.
        this.contentLayout = (ConstraintLayout) bindings[2];


        this.contentLayout.setTag(null);


        this.joinGroupText.setTag(null);


        setRootTag(root);

        // 侦听


        this.shareClickListener = new BindingClickListener(this, 2);


        // Source id 1 selects the join branch of onClick, and id 2, given to the share listener
        // above, selects the share branch; both listeners must exist before invalidateAll
        // schedules the pass that attaches them.
        this.joinGroupClickListener = new BindingClickListener(this, 1);


        invalidateAll();

    }


    @Override


    public final void onClick(int sourceId , View callbackArg0) {


        switch (sourceId) {


            case 1: {


                // The handler is read at click time, so a handler set after the listeners were
                // attached is still used; with no handler the click does nothing.
                GroupTeamDetailListener handler = this.handler;


                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);


                if (handlerJavaLangObjectNull) {


                    handler.onJoinGroup();


                }


                break;


            }


            case 2: {


                GroupTeamDetailListener handler = this.handler;


                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);


                if (handlerJavaLangObjectNull) {


                    handler.onShareClick();


                }


                break;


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


        // Only invalidateAll sets 0x8, so the listeners are attached once per full rebind;
        // setHandler raises 0x4, and 4 & 8 = 0 leaves them as they are, which is enough because
        // onClick reads the handler itself.
        if ((dirtyFlags & 0x8L) != 0) {


            BindingAdapters.setDebouncedClick(this.contentLayout, this.shareClickListener);


            BindingAdapters.setDebouncedClick(this.joinGroupText, this.joinGroupClickListener);


        }

    }


    @Override


    public void invalidateAll() {


        synchronized (this) {


            // The initial -1 is overwritten here during construction, so the first pass sees
            // exactly 8.
            mDirtyFlags = 8L;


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


        // 96 selects position, 34 the bean and 138 the handler; any other id is reported as not
        // set.
        if (96 == variableId) {


            setPosition((java.lang.Integer) variable);


        }


        else if (34 == variableId) {


            setBean((com.elrotia.lite.bean.OrderPendingPaymentDetailsBean) variable);


        }


        else if (138 == variableId) {


            setHandler((GroupTeamDetailListener) variable);


        }


        else {


            variableSet = false;


        }


        return variableSet;


    }


    @Override


    public void setPosition(@Nullable java.lang.Integer position) {


    }


    @Override


    public void setBean(@Nullable com.elrotia.lite.bean.OrderPendingPaymentDetailsBean bean) {


    }


    @Override


    public void setHandler(@Nullable GroupTeamDetailListener handler) {


        this.handler = handler;


        synchronized (this) {


            // Marks the handler as changed and notifies property 138, though executeBindings acts
            // on bit 0x8 alone.
            mDirtyFlags |= 0x4L;


        }


        notifyPropertyChanged(138);


        super.requestRebind();


    }


    @Override


    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {


        switch (localFieldId) {


            case 0 :


                return onBeanChanged((com.elrotia.lite.bean.OrderPendingPaymentDetailsBean) object, fieldId);


        }


        return false;


    }


    public final boolean onBeanChanged(OrderPendingPaymentDetailsBean OrderPendingPaymentDetailsBean, int fieldId) {


        switch (fieldId) {


            case 0: {


                synchronized (this) {


                    mDirtyFlags |= 0x1L;


                }


                // True reports that bean field 0 changed this binding; other field ids return
                // false.
                return true;


            }


        }


        return false;


    }


}
