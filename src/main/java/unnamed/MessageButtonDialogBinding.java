/*
 * Binds a dialog layout with an icon and two buttons to a fragment set through setFragment or
 * setVariable. The constructor maps the layout's views into a slot array, hands four TextViews to
 * the base binding and builds three BindingClickListener objects whose ids route clicks back into
 * onClick. invalidateAll marks a pending rebind, and executeBindings later attaches those
 * listeners to the icon and buttons through BindingAdapters.setDebouncedClick. Clicks look up the
 * fragment only when they happen, so swapping the fragment needs no rewiring.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.widget.dialogfragment.BaseDialogFragment;
import com.elrotia.lite.widget.dialogfragment.MessageButtonDialogFragment;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a dialog layout. Its three BindingClickListener listeners call back into onClick,
 * and each one is identified by the id it was built with.
 */
public class MessageButtonDialogBinding extends DialogFragmentMessageButtonBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id rather than by binding tag land in slots 4 and 5 of the bindings
        // array; slots 0 to 3 come from tagged views.
        sViewsWithIds.put(2131363688, 4);
        sViewsWithIds.put(2131363395, 5);
    }
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView icon;
    @Nullable
    public final View.OnClickListener confirmListener;
    @Nullable
    public final View.OnClickListener dismissListener;
    @Nullable
    public final View.OnClickListener extraListener;

    @Override
    public final void onClick(int variable, android.view.View _internalCallbackClickedView) {
        // The variable is the id given to the BindingClickListener: 1 dismisses, 2 calls onPositiveClick
        // and 3 calls onNegativeClick. A click while no fragment is set is ignored.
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
                    // fragment
                    MessageButtonDialogFragment fragment = this.fragment;
                    // fragment != null
                    boolean fragmentJavaLangObjectNull = false;



                    fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {


                        fragment.onPositiveClick();
                    }
                    break;
                }
            case 3:
                {
                    // fragment
                    MessageButtonDialogFragment fragment = this.fragment;
                    // fragment != null
                    boolean fragmentJavaLangObjectNull = false;



                    fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {


                        fragment.onNegativeClick();
                    }
                    break;
                }
        }
    }

    public MessageButtonDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, which the three-argument constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MessageButtonDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 2, 3 and 4 are handed to the base binding in that order as its four TextView
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on the tagged views (container, icon and both buttons) removes the
        // markers mapBindings used to find them.
        this.container.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        setRootTag(root);
        // listeners
        this.confirmListener = new BindingClickListener(this, 2);
        this.dismissListener = new BindingClickListener(this, 1);
        this.extraListener = new BindingClickListener(this, 3);
        // Runs after the field initializer for mDirtyFlags, so the all-ones starting value is
        // replaced by the single listener flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set because wiring the click listeners is the one piece of work
                // executeBindings performs.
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
        // Any other id leaves the fragment untouched and returns false so the caller knows the
        // variable was not consumed.
        if (138 == variableId) {
            setFragment((com.elrotia.lite.widget.dialogfragment.MessageButtonDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.elrotia.lite.widget.dialogfragment.MessageButtonDialogFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings acts only on 0x2, so a new fragment
            // alone triggers no listener rewiring.
            mDirtyFlags |= 0x1L;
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
            // The flags are copied and cleared under the lock so a setFragment arriving during
            // binding sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds only after invalidateAll, so the listeners are attached once per invalidation
        // rather than on every fragment change.
        if ((dirtyFlags & 0x2L) != 0) {
                BindingAdapters.setDebouncedClick(this.icon, this.dismissListener);
                BindingAdapters.setDebouncedClick(this.positiveButton, this.confirmListener);
                BindingAdapters.setDebouncedClick(this.negativeButton, this.extraListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
