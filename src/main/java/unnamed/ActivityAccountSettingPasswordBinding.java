/*
 * Binds the password setting layout, which has fourteen view slots: the select-method row and the
 * confirm button are tagged, and the others are found by id. The only variable is the presenter;
 * setPresenter sets the 0x1 bit under the lock, notifies variable id 106 and requests a rebind.
 * executeBindings takes and clears the flags. When the presenter bit or the full-rebind bit 0x2 is
 * set, it attaches five click listeners that forward to the presenter captured at that moment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Binding of layout activity_account_setting_password: new password, its confirmation and the verification code.
 */
public class ActivityAccountSettingPasswordBinding extends AccountSettingPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 13 come from view ids; slot 0 is the root, and slots 1 and 2 are the tagged
        // row and button.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.et_password, 5);
        sViewsWithIds.put(R.id.iv_change_eye1, 6);
        sViewsWithIds.put(R.id.et_confirm_password, 7);
        sViewsWithIds.put(R.id.iv_change_eye2, 8);
        sViewsWithIds.put(R.id.tv_select_verify_method, 9);
        sViewsWithIds.put(R.id.iv_arrow_down, 10);
        sViewsWithIds.put(R.id.tv_verify_tips, 11);
        sViewsWithIds.put(R.id.et_verify_code, 12);
        sViewsWithIds.put(R.id.vcv_verify_code, 13);
    }

    private long mDirtyFlags = -1;

    public ActivityAccountSettingPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 must exceed the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityAccountSettingPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 sit between id-mapped slots in the argument list, so the casts follow the
        // base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
                , (Toolbar) bindings[3]
                , (LinearLayout) bindings[4]
                , (EditText) bindings[5]
                , (ImageView) bindings[6]
                , (EditText) bindings[7]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[9]
                , (ImageView) bindings[10]
                , (TextView) bindings[11]
                , (EditText) bindings[12]
                , (VerifyCodeView) bindings[13]
                , (TextView) bindings[2]);
        this.selectMethodRow.setTag(null);
        this.confirmButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only two bits exist here: presenter 0x1 and full rebind 0x2.
            mDirtyFlags = 0x3L;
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
        // 106 is the only id accepted; any other id returns false.
        if (106 == variableId) {
            setPresenter((AccountSettingPasswordView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPresenter(@Nullable AccountSettingPasswordView presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        final AccountSettingPasswordView presenter = mPresenter;
        // Example: setPresenter gives 0x1, and 0x1 & 0x3 is nonzero, so all five listeners are
        // replaced together with the new presenter.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each lambda checks the captured presenter, so a click before any presenter is set
            // does nothing.
            this.ivChangeEye1.setOnClickListener(v -> {
                if (presenter != null) presenter.onPasswordEyeClick();
            });
            this.ivChangeEye2.setOnClickListener(v -> {
                if (presenter != null) presenter.onConfirmPasswordEyeClick();
            });
            this.vcvVerifyCode.setOnClickListener(v -> {
                if (presenter != null) presenter.onSendCodeClick();
            });
            this.selectMethodRow.setOnClickListener(v -> {
                if (presenter != null) presenter.onSelectVerifyMethodClick();
            });
            this.confirmButton.setOnClickListener(v -> {
                if (presenter != null) presenter.onConfirmClick();
            });
        }
    }
}
