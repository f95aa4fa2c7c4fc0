/*
 * Declares the variables of a selective's title row: the selective bean, a list-item click
 * listener as owner, and an index. The bean and the owner are @Bindable fields with getters.
 * setIndex has neither a field nor a getter here, so only the concrete subclass keeps that value.
 * Every setter is abstract.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.SenceSelectivesListBean;

/**
 * Binding parent of layout item_sence_live_title: the title row of a selective.
 */
public abstract class SelectiveItemBindingBase extends ViewDataBinding {
    @Bindable
    protected SenceSelectivesListBean mSelective;

    @Bindable
    protected OnListItemClickListener mOwner;

    protected SelectiveItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSelective(@Nullable SenceSelectivesListBean selective);

    @Nullable
    public SenceSelectivesListBean getSelective() {
        return mSelective;
    }

    public abstract void setOwner(@Nullable OnListItemClickListener owner);

    @Nullable
    public OnListItemClickListener getOwner() {
        return mOwner;
    }

    public abstract void setIndex(@Nullable Integer index);
}
