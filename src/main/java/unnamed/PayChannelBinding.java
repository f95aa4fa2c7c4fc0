package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.widget.flowlayout.TagFlowLayout;

/**
 * Binding of layout view_pay_channel: the payment channels to choose from, as tags.
 */
public abstract class PayChannelBinding extends ViewDataBinding {
    @NonNull
    public final TagFlowLayout tagFlowLayout;

    protected PayChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, TagFlowLayout tagFlowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagFlowLayout = tagFlowLayout;
    }
}
