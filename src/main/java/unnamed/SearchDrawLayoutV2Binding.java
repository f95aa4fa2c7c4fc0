/*
 * Holds the filter drawer's eleven views and two bindable variables, the filter and the presenter.
 * SearchDrawLayoutV2BindingImpl supplies the views and implements both setters. It also writes the
 * two price EditTexts back into mFilter.priceFrom and mFilter.priceTo, so while a filter is set,
 * getFilter shows the typed prices.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.widget.ShadowLayoutView;
import com.elrotia.lite.widget.flowlayout.TagFlowLayout;

/**
 * Binding parent of layout search_draw_layout_v2: the drawer that filters a search by category, price range and sort order.
 */
public abstract class SearchDrawLayoutV2Binding extends ViewDataBinding {
    /**
     * The Impl passes slot 5 here and slot 4 to searchPriceFromEdittext, and each EditText feeds
     * its own price field.
     */
    @NonNull
    public final EditText searchPriceToEdittext;

    @NonNull
    public final EditText searchPriceFromEdittext;

    @NonNull
    public final ImageView searchFilterBack;

    @NonNull
    public final LinearLayout llPriceRange;

    @NonNull
    public final LinearLayout llReset;

    @NonNull
    public final LinearLayout llSort;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final RelativeLayout rlFilterTitle;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ShadowLayoutView shadowConfirm;

    @NonNull
    public final TagFlowLayout tagFlowLayout;

    /**
     * Replaced by setFilter, which also registers it as local field 0 so that its own field
     * changes trigger a rebind. The inverse text listeners write into this same object, not into a
     * copy.
     */
    @Bindable
    protected com.elrotia.lite.bean.SearchNetConfigInfo mFilter;

    /**
     * Read at click time by the Impl's onClick. While it is null, clicks do nothing.
     */
    @Bindable
    protected SearchPresenter mPresenter;

    /**
     * The Impl passes its slots in this same order. Two arguments of the same type, such as the
     * two EditTexts or the three LinearLayouts, can be swapped without a compile error.
     */
    protected SearchDrawLayoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText searchPriceToEdittext,
            EditText searchPriceFromEdittext,
            ImageView searchFilterBack,
            LinearLayout llPriceRange,
            LinearLayout llReset,
            LinearLayout llSort,
            RecyclerView rvCategory,
            RelativeLayout rlFilterTitle,
            NestedScrollView scrollView,
            ShadowLayoutView shadowConfirm,
            TagFlowLayout tagFlowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchPriceToEdittext = searchPriceToEdittext;
        this.searchPriceFromEdittext = searchPriceFromEdittext;
        this.searchFilterBack = searchFilterBack;
        this.llPriceRange = llPriceRange;
        this.llReset = llReset;
        this.llSort = llSort;
        this.rvCategory = rvCategory;
        this.rlFilterTitle = rlFilterTitle;
        this.scrollView = scrollView;
        this.shadowConfirm = shadowConfirm;
        this.tagFlowLayout = tagFlowLayout;
    }

    public abstract void setFilter(@Nullable com.elrotia.lite.bean.SearchNetConfigInfo filter);

    @Nullable
    public com.elrotia.lite.bean.SearchNetConfigInfo getFilter() {
        return mFilter;
    }

    public abstract void setPresenter(@Nullable SearchPresenter presenter);

    @Nullable
    public SearchPresenter getPresenter() {
        return mPresenter;
    }
}
