/*
 * Abstract binding parent holding eleven views of the store block as public final fields. They run
 * from the store header and its three statistic values to the recommendation title, its list and a
 * progress bar. It declares no variables or binding expressions; a subclass supplies the views
 * through the constructor, and the class only keeps the references.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout layout_details_store_info: the store of a goods (logo, name, score, goods and followers) and goods recommended from it.
 */
public abstract class DetailsStoreInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout storeInfoArea;

    @NonNull
    public final ImageView ivStoreLogo;

    @NonNull
    public final TextView tvStoreName;

    @NonNull
    public final ImageView ivOfficialIcon;

    @NonNull
    public final TextView goStoreButton;

    @NonNull
    public final TextView tvStoreScoreValue;

    @NonNull
    public final TextView tvStoreAllProductsValue;

    @NonNull
    public final TextView tvStoreFollowersValue;

    @NonNull
    public final TextView tvDetailsRecommendTitle;

    @NonNull
    public final RecyclerView rlvDetailRecommend;

    /**
     * This is a plain ProgressBar, unlike the LoadingPartLayout that DetailsRecommendBinding also
     * names loading. Code using a loading field must go through the right binding type.
     */
    @NonNull
    public final ProgressBar loading;

    /**
     * Six of the arguments are TextViews and two are ImageViews. Swapped arguments of the same
     * type therefore compile and silently end up in the wrong fields.
     */
    protected DetailsStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout storeInfoArea, ImageView ivStoreLogo, TextView tvStoreName, ImageView ivOfficialIcon, TextView goStoreButton, TextView tvStoreScoreValue, TextView tvStoreAllProductsValue, TextView tvStoreFollowersValue, TextView tvDetailsRecommendTitle, RecyclerView rlvDetailRecommend, ProgressBar loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storeInfoArea = storeInfoArea;
        this.ivStoreLogo = ivStoreLogo;
        this.tvStoreName = tvStoreName;
        this.ivOfficialIcon = ivOfficialIcon;
        this.goStoreButton = goStoreButton;
        this.tvStoreScoreValue = tvStoreScoreValue;
        this.tvStoreAllProductsValue = tvStoreAllProductsValue;
        this.tvStoreFollowersValue = tvStoreFollowersValue;
        this.tvDetailsRecommendTitle = tvDetailsRecommendTitle;
        this.rlvDetailRecommend = rlvDetailRecommend;
        this.loading = loading;
    }
}
