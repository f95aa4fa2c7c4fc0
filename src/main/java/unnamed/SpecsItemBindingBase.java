/*
 * Holds the sku tag layout and the name text of one spec row, with two layout variables, specs and
 * index, set through abstract setters that a subclass implements. No getters are declared, and
 * unlike the other bindings these fields have no m prefix.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.widget.flowlayout.TagFlowLayout;

/**
 * Views and variables of layout item_goods_details_sku, in the order its generated binding SpecsItemBinding passes them.
 */
public abstract class SpecsItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TagFlowLayout tagSku;

    @NonNull
    public final TextView name;

    @Bindable
    protected GoodsDetailsInfo.SpecsBean specs;

    /**
     * Boxed, so an unset index is null rather than 0.
     */
    @Bindable
    protected Integer index;

    protected SpecsItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TagFlowLayout tagSku,
            TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagSku = tagSku;
        this.name = name;
    }

    public abstract void setSpecs(@Nullable GoodsDetailsInfo.SpecsBean specs);

    public abstract void setIndex(@Nullable Integer index);
}
