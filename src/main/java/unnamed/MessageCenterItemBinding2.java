/*
 * Binds a message-centre row. The fragment is kept for click handling, and the row watches the
 * bean as local field 0. setVariable routes three ids. Only setFragment both stores its value and
 * asks for a rebind; the bean and position setters store nothing. executeBindings acts only on
 * flag 0x8, which is set at construction and by invalidateAll. On that pass it attaches the click
 * listener to the root through a debounced-click adapter.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.MessageCenterListBean;
import com.elrotia.lite.part.main.fragment.MessageCenterFragment;
import com.elrotia.lite.view.TextViewNotPaddingView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a message-centre row. The only bound behaviour is a click on the root, which goes
 * through BindingClickListener into onClick.
 */
public class MessageCenterItemBinding2 extends MessageCenterItemBindingBase implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The views in slots 1 to 3 have only ids; slot 0 is the root layout.
        viewsWithIds.put(R.id.isRead, 1);
        viewsWithIds.put(R.id.sellerName, 2);
        viewsWithIds.put(R.id.redPoint, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener;

    /**
     * The bean is not stored.
     */
    public void setBean(@Nullable MessageCenterListBean bean) {
    }

    /**
     * Sets flag 0x2 and asks for a rebind. executeBindings doesn't check 0x2, but onClick reads
     * mFragment at click time, so the new fragment takes effect on the next click.
     */
    public void setFragment(@Nullable MessageCenterFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
    }

    public MessageCenterItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views listed with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public MessageCenterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (TextViewNotPaddingView) bindings[2]
            , (View) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit executeBindings checks, so this makes the next pass attach
                // the click listener again.
                dirtyFlags = 0x8L;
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
        if (77 == variableId) {
            setBean((MessageCenterListBean) variable);
        }
        else if (106 == variableId) {
            setFragment((MessageCenterFragment) variable);
        }
        else if (78 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((MessageCenterListBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBean(MessageCenterListBean Bean, int fieldId) {
        // Field id 0 marks a change to the bean as a whole and sets 0x1. Since executeBindings
        // ignores that bit, it only keeps hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean FragmentJavaLangObjectNull = false;
        // fragment
        MessageCenterFragment Fragment = mFragment;



        FragmentJavaLangObjectNull = (Fragment) != (null);
        if (FragmentJavaLangObjectNull) {




            Fragment.openChat();
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during the pass
            // sets them again for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setDebouncedClick(this.rootLayout, clickListener);
        }
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
