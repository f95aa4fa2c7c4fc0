/*
 * Base of the home-category row binding: its root RelativeLayout plus the goods item and the
 * HomeView handler it is bound to. It declares no getters, and setPosition has no matching field
 * here, so any position value is kept by the concrete binding, not by this class.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.GoodsInfo;

/**
 * Views and variables of layout item_home_category, in the order its generated binding GoodsHeadBinding passes them.
 */
public abstract class GoodsHeadBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout mboundView0;

    @Bindable
    protected GoodsInfo mGoodsInfo;

    @Bindable
    protected HomeView mHandler;

    protected GoodsHeadBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout mboundView0) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mboundView0 = mboundView0;
    }

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setGoodsInfo(@Nullable GoodsInfo goodsInfo);

    public abstract void setHandler(@Nullable HomeView handler);
}
