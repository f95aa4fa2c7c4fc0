/*
 * Gives the search-result screen typed handles on the views of its layout and declares four
 * variables the layout binds: a count, the search info, the presenter and the view model. The
 * constructor calls the ViewDataBinding constructor and then only stores the view references
 * passed in. Every setter is abstract, so a concrete subclass decides how each value reaches the
 * views. countInfo, presenter and viewModel are kept here as protected fields, but searchInfo has
 * no field in this class.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.bean.SearchInfo;
import com.elrotia.lite.part.search.viewmodel.SearchResultListFragmentViewModel;
import com.elrotia.lite.view.TextViewNotPaddingView;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;

/**
 * Binding of layout fragment_search_result: the results of a search: the category, sort, cash-on-delivery and filter bar over the refreshing list, with the cart button.
 */
public abstract class SearchListBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView cartIconImg;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ConstraintLayout cartLayout;

    @NonNull
    public final ConstraintLayout couponLayout;

    @NonNull
    public final FrameLayout filterBar;

    @NonNull
    public final ImageView filterImg;

    /**
     * Typed as an ImageView whatever its name suggests, so callers get only ImageView methods on
     * it.
     */
    @NonNull
    public final ImageView orderLayout;

    @NonNull
    public final LinearLayout categoryBar;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RefreshRecyclerViewLayout refreshRecycler;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final TextView sortText;

    @NonNull
    public final TextView filterText;

    @NonNull
    public final TextViewNotPaddingView countView;

    /**
     * Typed as a plain View, so only View methods such as visibility and click handling are
     * available on it.
     */
    @NonNull
    public final View maskView;

    @Nullable
    protected CountInfo countInfo;

    @Nullable
    protected SearchListPresenter presenter;

    @Nullable
    protected SearchResultListFragmentViewModel viewModel;

    protected SearchListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView cartIconImg, CheckBox checkBox, ConstraintLayout cartLayout, ConstraintLayout couponLayout, FrameLayout filterBar, ImageView filterImg, ImageView orderLayout, LinearLayout categoryBar, LinearLayout emptyLayout, LinearLayout bottomLayout, RefreshRecyclerViewLayout refreshRecycler, TextView categoryText, TextView sortText, TextView filterText, TextViewNotPaddingView countView, View maskView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartIconImg = cartIconImg;
        this.checkBox = checkBox;
        this.cartLayout = cartLayout;
        this.couponLayout = couponLayout;
        this.filterBar = filterBar;
        this.filterImg = filterImg;
        this.orderLayout = orderLayout;
        this.categoryBar = categoryBar;
        this.emptyLayout = emptyLayout;
        this.bottomLayout = bottomLayout;
        this.refreshRecycler = refreshRecycler;
        this.categoryText = categoryText;
        this.sortText = sortText;
        this.filterText = filterText;
        this.countView = countView;
        this.maskView = maskView;
    }

    public abstract void setCountInfo(@Nullable CountInfo countInfo);

    /**
     * No field backs this variable here, so whatever value it receives is kept, if at all, by the
     * implementing subclass.
     */
    public abstract void setSearchInfo(@Nullable SearchInfo searchInfo);

    public abstract void setPresenter(@Nullable SearchListPresenter presenter);

    /**
     * Each of these setters accepts null, so the subclass must cope with a variable being cleared.
     */
    public abstract void setViewModel(@Nullable SearchResultListFragmentViewModel viewModel);
}
