/*
 * Exposes the group-buy details screen's views, handed over once through the constructor. It has
 * three bindable variables: the FlashSalesDetailsBean shown, the GroupBuyGoodsDetailsActivity
 * bound as listener, and a countdown in milliseconds. Each variable has an abstract setter, so the
 * concrete binding decides how a value reaches the views. Each also has a getter that returns its
 * protected field unchanged, null included.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.bean.FlashSalesDetailsBean;
import com.elrotia.lite.part.groupbuy.activity.GroupBuyGoodsDetailsActivity;
import com.elrotia.lite.widget.X5WebView;
import com.youth.banner.Banner;

/**
 * Binding of layout activity_group_buy_goods_details: the group-buy goods (pictures, prices, countdown, teams, description) and the buy bar.
 */
public abstract class GroupBuyDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final NestedScrollView contentLayout;

    @NonNull
    public final FrameLayout bannerLayout;

    @NonNull
    public final Banner banner;

    /**
     * The banner position label is a separate TextView, apart from the Banner itself.
     */
    @NonNull
    public final TextView bannerIndicator;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView listPriceText;

    @NonNull
    public final LinearLayout countdownLayout;

    /**
     * A single TextView holds the countdown text, unlike the split day-to-tenths views of the
     * goods overview page.
     */
    @NonNull
    public final TextView countdownText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final RecyclerView teamList;

    @NonNull
    public final LinearLayout collapsibleLayout;

    @NonNull
    public final TextView scrollableText;

    /**
     * The description area holds both scrollableText and this web view.
     */
    @NonNull
    public final X5WebView webView;

    @NonNull
    public final TextView buyButton;

    /**
     * The same FlashSalesDetailsBean type that showDetails of GoodsDetailsPresenter receives.
     */
    @Bindable
    protected FlashSalesDetailsBean mData;

    /**
     * Typed to the concrete activity, so binding expressions can call any of its public methods,
     * and no other implementation can be bound.
     */
    @Bindable
    protected GroupBuyGoodsDetailsActivity mListener;

    /**
     * A separate bindable variable, so the countdown can be set without setting mData again. It is
     * a boxed Long, so null is allowed, and unboxing null to long throws NullPointerException.
     */
    @Bindable
    protected Long mCountdownMillis;

    /**
     * Views are assigned by position and seven are TextViews, so swapped arguments still compile
     * but show text in the wrong place.
     */
    protected GroupBuyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, NestedScrollView contentLayout, FrameLayout bannerLayout, Banner banner, TextView bannerIndicator, TextView priceText, TextView listPriceText, LinearLayout countdownLayout, TextView countdownText, TextView tipText, RecyclerView teamList, LinearLayout collapsibleLayout, TextView scrollableText, X5WebView webView, TextView buyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.bannerLayout = bannerLayout;
        this.banner = banner;
        this.bannerIndicator = bannerIndicator;
        this.priceText = priceText;
        this.listPriceText = listPriceText;
        this.countdownLayout = countdownLayout;
        this.countdownText = countdownText;
        this.tipText = tipText;
        this.teamList = teamList;
        this.collapsibleLayout = collapsibleLayout;
        this.scrollableText = scrollableText;
        this.webView = webView;
        this.buyButton = buyButton;
    }

    public abstract void setData(@Nullable FlashSalesDetailsBean data);

    @Nullable
    public FlashSalesDetailsBean getData() {
        return mData;
    }

    public abstract void setListener(@Nullable GroupBuyGoodsDetailsActivity listener);

    @Nullable
    public GroupBuyGoodsDetailsActivity getListener() {
        return mListener;
    }

    public abstract void setCountdownMillis(@Nullable Long countdownMillis);

    @Nullable
    public Long getCountdownMillis() {
        return mCountdownMillis;
    }
}
