package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout head_recommend_title: the title row over the recommended goods.
 */
public abstract class BaseLinearContainerBinding extends ViewDataBinding {
    @Nullable
    protected OnItemClickListener2 mData;

    @Nullable
    protected Object mItem;

    protected BaseLinearContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
