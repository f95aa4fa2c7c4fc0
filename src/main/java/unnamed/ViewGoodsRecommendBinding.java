package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.widget.loopviewpage.AutoSwitchView;

/**
 * Binding parent of layout view_goods_recommend: a title over goods that switch by themselves (recommended or hot goods of a goods details page).
 */
public abstract class ViewGoodsRecommendBinding extends ViewDataBinding {
    @NonNull
    public final AutoSwitchView autoSwitchView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleView;

    protected ViewGoodsRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AutoSwitchView autoSwitchView,
            LinearLayout container,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoSwitchView = autoSwitchView;
        this.container = container;
        this.titleView = titleView;
    }
}
