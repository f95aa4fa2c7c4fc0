/*
 * Binds the email verification layout: mapBindings finds seven view slots, and executeBindings
 * copies the email text and the presenter's click handlers into them. Each setter stores its value
 * and ORs one dirty bit under the object lock (email 0x1, presenter 0x2). It then notifies its
 * variable id and requests a rebind. executeBindings updates only the views whose bits are set,
 * and the constructor calls invalidateAll so the first pass fills all of them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.view.VerifyCodeView;

/**
 * Binding of layout activity_account_email_verify: the email and code inputs of the email verification.
 */
public class ActivityAccountEmailVerifyBinding extends AccountEmailVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are found by view id; slot 0 (the root) and slot 1 (the verify button) are
        // not in this map.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.email_input, 4);
        sViewsWithIds.put(R.id.code_input, 5);
        sViewsWithIds.put(R.id.verify_code_view, 6);
    }

    /**
     * All bits start set, so the binding counts as pending until the first pass clears them.
     */
    private long mDirtyFlags = -1;

    public ActivityAccountEmailVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAccountEmailVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the order the base constructor takes its views, so a wrong index
        // attaches the wrong view without any compile error.
        super(bindingComponent, root, 0
                , (Toolbar) bindings[2]
                , (LinearLayout) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (VerifyCodeView) bindings[6]
                , (TextView) bindings[1]);
        this.verifyButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 covers email (0x1), presenter (0x2) and a full-rebind bit 0x4, which both checks
            // in executeBindings include.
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
        if (38 == variableId) {
            setEmail((String) variable);
        } else if (106 == variableId) {
            setPresenter((AccountEmailVerifyView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setEmail(@Nullable String email) {
        this.mEmail = email;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable AccountEmailVerifyView presenter) {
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
            // Taking and clearing the flags under the lock keeps the bit of a setter that runs
            // during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String email = mEmail;
        final AccountEmailVerifyView presenter = mPresenter;
        // Example: after setEmail alone the flags are 0x1, so 0x1 & 0x5 is nonzero and the text is
        // set, while 0x1 & 0x6 is 0 and the listeners stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            this.emailInput.setText(email);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The lambdas capture the presenter read at bind time, so a new presenter reaches
            // clicks only after its 0x2 bit reruns this block; a null presenter makes clicks do
            // nothing.
            this.verifyButton.setOnClickListener(v -> {
                if (presenter != null) presenter.onVerify();
            });
            this.verifyCodeView.setOnClickListener(v -> {
                if (presenter != null) presenter.onSendCode();
            });
        }
    }
}
