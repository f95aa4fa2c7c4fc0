/*
 * Keeps the loading dialog's config as a bindable field that getConfig reads back. Writing it is
 * left to a subclass through the abstract setConfig, which is where the config reaches the
 * spinner's text.
 */
package unnamed;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.LoadingDialogConfigBean;

/**
 * Binding of layout dialog_net_loading: a spinner with the text of its config.
 */
public abstract class LoadingDialogBinding extends ViewDataBinding {

    @Bindable
    protected LoadingDialogConfigBean mConfig;

    protected LoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setConfig(@Nullable LoadingDialogConfigBean config);

    @Nullable
    public LoadingDialogConfigBean getConfig() {
        return mConfig;
    }
}
