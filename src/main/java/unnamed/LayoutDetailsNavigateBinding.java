/*
 * Holds the views of a navigation layout, an image banner view, four tab items and their tab
 * layout, set once by the constructor from what a subclass passes in. A subclass locates the views
 * and calls this constructor; the fields are final and never reassigned.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.part.goodsdetails.widgets.DetailsGoodsImageBannerView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding parent of layout layout_details_navigate: the goods image banner and the tabs of the goods details page.
 */
public abstract class LayoutDetailsNavigateBinding extends ViewDataBinding {
    @NonNull
    public final DetailsGoodsImageBannerView imageBanner;

    @NonNull
    public final TabItem tabPhoto;

    @NonNull
    public final TabItem tabAll;

    @NonNull
    public final TabItem tabVideo;

    @NonNull
    public final TabItem tabHome;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * The tab parameters run photo, all, video, home, so a subclass must pass them in that order
     * whatever slots they were found in; the shown subclass passes 0 as the local field count
     * because it observes nothing.
     */
    protected LayoutDetailsNavigateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DetailsGoodsImageBannerView imageBanner,
            TabItem tabPhoto,
            TabItem tabAll,
            TabItem tabVideo,
            TabItem tabHome,
            TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBanner = imageBanner;
        this.tabPhoto = tabPhoto;
        this.tabAll = tabAll;
        this.tabVideo = tabVideo;
        this.tabHome = tabHome;
        this.tabLayout = tabLayout;
    }
}
