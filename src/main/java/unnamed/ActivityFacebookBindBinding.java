/*
 * Binds a FacebookBindBean and a FacebookBindView presenter to two text views of the Facebook bind
 * layout. Each setter stores its value, sets its dirty bit (0x1 for the bean, 0x2 for the
 * presenter) and requests a rebind. executeBindings then writes the bean's fbUserId to accountText
 * and installs a click listener on bindButton that calls the presenter. setVariable maps id 0 to
 * the bean and id 106 to the presenter, and rejects any other id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.FacebookBindBean;

/**
 * Binding of layout activity_facebook_bind: the Facebook account bound to the user, with the bind action.
 */
public class ActivityFacebookBindBinding extends FacebookBindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar and container take slots 3 and 4. Slots 1 and 2 are the two text views,
        // found by their binding tags rather than by id.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.vs_container, 4);
    }

    private long mDirtyFlags = -1;

    public ActivityFacebookBindBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityFacebookBindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Toolbar) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        // Clearing the tags of the tagged views in slots 1 and 2 marks them as handled by this
        // binding.
        this.accountText.setTag(null);
        this.bindButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 sets both variable bits plus 0x4, so masks 0x5 and 0x6 both match and the first
            // pass binds the text and the listener before any setter runs.
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (0 == variableId) {
            setBean((FacebookBindBean) variable);
        } else if (106 == variableId) {
            setPresenter((FacebookBindView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBean(@Nullable FacebookBindBean bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable FacebookBindView presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final FacebookBindBean bean = mBean;
        final FacebookBindView presenter = mPresenter;
        // Mask 0x5 is a bean change or a full invalidate. A null bean writes null text, which
        // clears the view.
        if ((dirtyFlags & 0x5L) != 0) {
            this.accountText.setText(bean != null ? bean.fbUserId : null);
        }
        // Mask 0x6 is a presenter change or a full invalidate. The lambda captures the presenter
        // read in this pass, so a later setPresenter depends on bit 0x2 to rerun this block. A
        // null presenter yields a listener that does nothing.
        if ((dirtyFlags & 0x6L) != 0) {
            this.bindButton.setOnClickListener(v -> {
                if (presenter != null) presenter.onBindFacebookClick();
            });
        }
    }
}
