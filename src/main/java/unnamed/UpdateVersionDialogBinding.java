package unnamed;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.UpdateApkBean;
import com.elrotia.lite.widget.dialogfragment.UpdateVersionDialogFragment;

/**
 * Binding of layout dialog_fragment_update_version: the prompt to update the app, with later (exit when the update is forced) and update buttons.
 */
public abstract class UpdateVersionDialogBinding extends ViewDataBinding {
    @Bindable
    protected UpdateVersionDialogFragment mFragment;

    @Bindable
    protected UpdateApkBean mApkBean;

    protected UpdateVersionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void attach(@Nullable UpdateVersionDialogFragment fragment);

    @Nullable
    public UpdateVersionDialogFragment getFragment() {
        return mFragment;
    }

    public abstract void bind(@Nullable UpdateApkBean apkBean);

    @Nullable
    public UpdateApkBean getApkBean() {
        return mApkBean;
    }
}
