/*
 * Holds the views and bindable variables of a brand list item: the shadow layout and the name
 * text, plus brand, listener, position and state. The setters are abstract, so
 * AllBrandItemBindingImpl decides which dirty bits each one sets and how the views change. The
 * getters only return the stored fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.BrandInfor;
import com.elrotia.lite.widget.ShadowLayoutView;

/**
 * Views and variables of layout all_brand_item, in the order its generated binding AllBrandItemBindingImpl passes them.
 */
public abstract class AllBrandItemBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayoutView imgr;

    @NonNull
    public final TextView nameText;

    @Bindable
    protected BrandInfor.BrandsBean brand;

    @Bindable
    protected OnListItemClickListener listener;

    @Bindable
    protected Integer position;

    /**
     * AllBrandItemBindingImpl unboxes null to 0. State 0 shows the primary image, 1 shows the
     * secondary one, and any other value hides both.
     */
    @Bindable
    protected Integer state;

    /**
     * AllBrandItemBindingImpl passes imgr from slot 4 and nameText from slot 3 of its bindings
     * array, so the order of these parameters must match that call.
     */
    protected AllBrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShadowLayoutView imgr,
            TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgr = imgr;
        this.nameText = nameText;
    }

    public abstract void setBrand(@Nullable BrandInfor.BrandsBean brand);

    @Nullable
    public BrandInfor.BrandsBean getBrand() {
        return brand;
    }

    public abstract void setListener(@Nullable OnListItemClickListener listener);

    @Nullable
    public OnListItemClickListener getListener() {
        return listener;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setState(@Nullable Integer state);

    @Nullable
    public Integer getState() {
        return state;
    }
}
