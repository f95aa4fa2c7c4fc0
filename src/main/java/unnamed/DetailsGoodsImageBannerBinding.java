/*
 * Abstract binding parent holding the container, the image banner and the two indicator texts as
 * public final fields. It defines no variables and no binding logic; a subclass maps the views and
 * passes them to the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.youth.banner.Banner;

/**
 * Binding of layout layout_details_goods_image_banner: the banner of goods images and videos with its page indicator.
 */
public abstract class DetailsGoodsImageBannerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flBannerContainer;

    @NonNull
    public final Banner bannerDetailsGoodsImage;

    @NonNull
    public final TextView tvDetailsIndicatorCurrent;

    @NonNull
    public final TextView tvDetailsIndicatorTotal;

    /**
     * The two indicator TextViews share a type, so argument order alone decides which one becomes
     * the current value and which the total.
     */
    protected DetailsGoodsImageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flBannerContainer, Banner bannerDetailsGoodsImage, TextView tvDetailsIndicatorCurrent, TextView tvDetailsIndicatorTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBannerContainer = flBannerContainer;
        this.bannerDetailsGoodsImage = bannerDetailsGoodsImage;
        this.tvDetailsIndicatorCurrent = tvDetailsIndicatorCurrent;
        this.tvDetailsIndicatorTotal = tvDetailsIndicatorTotal;
    }
}
