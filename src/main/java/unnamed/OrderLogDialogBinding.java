/*
 * Binds the order log dialog to a fragment: the constructor pulls nine views out of the layout,
 * passes seven of them to the base binding and builds two BindingClickListener objects that call
 * back into onClick. invalidateAll queues a rebind whose executeBindings attaches debounced clicks
 * to the reset button and the icon. The fragment is read at click time and skipped when null, so
 * it may be set before or after the first rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.widget.dialogfragment.BaseDialogFragment;
import com.elrotia.lite.widget.dialogfragment.OrderLogDialogFragment;
import com.elrotia.widgets.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the order log dialog. BindingClickListener id 1 dismisses the fragment and id 2 calls reset.
 */
public class OrderLogDialogBinding extends OrderLogBindingBase implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Six views are located by id into slots 3 through 8; slots 0 to 2 come from binding tags,
        // and the last entry uses a resource constant rather than a literal id.
        sViewsWithIds.put(2131363688, 3);
        sViewsWithIds.put(2131362769, 4);
        sViewsWithIds.put(2131363658, 5);
        sViewsWithIds.put(2131363456, 6);
        sViewsWithIds.put(2131362989, 7);
        sViewsWithIds.put(R.id.tv_empty, 8);
    }
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView icon;
    @Nullable
    public final View.OnClickListener confirmListener;
    @Nullable
    public final View.OnClickListener dismissListener;

    @Override
    public final void onClick(int variable, android.view.View _internalCallbackClickedView) {
        switch (variable) {
            case 1:
                {
                    // fragment != null
                    boolean fragmentJavaLangObjectNull = false;
                    // fragment
                    BaseDialogFragment fragment = this.fragment;

                    fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {


                        fragment.dismiss();
                    }
                    break;
                }
            case 2:
                {
                    // fragment != null
                    boolean fragmentJavaLangObjectNull = false;
                    // fragment
                    OrderLogDialogFragment fragment = this.fragment;

                    fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {


                        fragment.reset();
                    }
                    break;
                }
        }
    }

    public OrderLogDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots match the three tagged views plus the six id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public OrderLogDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the tagged LinearLayout (its tag is cleared below as resetButton); slots 4, 7,
        // 8, 6, 5 and 3 fill the remaining base fields in that order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // The three tag clears cover exactly slots 0 to 2, the views mapBindings found by tag.
        this.resetButton.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        setRootTag(root);
        // listeners
        this.confirmListener = new BindingClickListener(this, 2);
        this.dismissListener = new BindingClickListener(this, 1);
        // Overwrites the all-ones field default, which is assigned after the super constructor
        // returns, with just the listener bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so this is what makes the next pass
                // attach the listeners.
                mDirtyFlags = 0x2L;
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
        // Returns false for every other id so the data binding framework can report an unknown
        // variable.
        if (138 == variableId) {
            setFragment((com.elrotia.lite.widget.dialogfragment.OrderLogDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.elrotia.lite.widget.dialogfragment.OrderLogDialogFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Marks the fragment bit; nothing in executeBindings reads it, because the click
            // handlers fetch this.fragment directly.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 138, the same id setVariable accepts.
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
            // Snapshot and reset happen together under the lock, so flags set by another thread
            // mid-pass survive into the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                BindingAdapters.setDebouncedClick(this.resetButton, this.confirmListener);
                BindingAdapters.setDebouncedClick(this.icon, this.dismissListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
