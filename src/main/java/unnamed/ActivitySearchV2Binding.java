/*
 * Abstract holder for the search screen's views and its bindable state, read by the generated
 * subclass. The constructor stores the views that the subclass has already looked up, each in a
 * final field, so none of them changes after construction. Three variables are kept here as
 * protected fields with getters, but their setters are abstract. The subclass setter stores the
 * value, marks a dirty bit and requests a rebind, so a getter returns whatever the last setter
 * stored. enabledState has a setter only, and the subclass keeps its value itself.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout activity_search_v2, in the order its generated binding ActivitySearchV2BindingImpl passes them.
 */
public abstract class ActivitySearchV2Binding extends ViewDataBinding {
    /**
     * The subclass passes this included binding the config through setFilter and the presenter
     * through setPresenter, then binds it after its own views.
     */
    @NonNull
    public final SearchDrawLayoutV2Binding searchDrawLayout;

    @NonNull
    public final android.widget.EditText searchInput;

    @NonNull
    public final android.widget.FrameLayout contentFrame;

    @NonNull
    public final android.widget.RelativeLayout view3;

    @NonNull
    public final com.elrotia.lite.view.CommonRippleLayout view4;

    @NonNull
    public final android.widget.ImageView iconImage;

    @NonNull
    public final com.elrotia.lite.view.CommonRippleLayout view6;

    @NonNull
    public final android.widget.ImageView closeIcon;

    @NonNull
    public final android.widget.LinearLayout rippleLeft;

    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout view0;

    @NonNull
    public final android.widget.RelativeLayout rightBtn;

    @NonNull
    public final android.widget.LinearLayout backLayout;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * A null value unboxes to false, which leaves contentFrame visible, while true sets
     * contentFrame to GONE.
     */
    @Bindable
    protected java.lang.Boolean mHidden;

    /**
     * Clicks read this field when they happen. While it is null, every click does nothing, the
     * clear icon's click included.
     */
    @Bindable
    protected SearchPresenter mPresenter;

    @Bindable
    protected com.elrotia.lite.bean.SearchNetConfigInfo mSearchConfig;

    protected ActivitySearchV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            SearchDrawLayoutV2Binding searchDrawLayout,
            android.widget.EditText searchInput,
            android.widget.FrameLayout contentFrame,
            android.widget.RelativeLayout view3,
            com.elrotia.lite.view.CommonRippleLayout view4,
            android.widget.ImageView iconImage,
            com.elrotia.lite.view.CommonRippleLayout view6,
            android.widget.ImageView closeIcon,
            android.widget.LinearLayout rippleLeft,
            androidx.drawerlayout.widget.DrawerLayout view0,
            android.widget.RelativeLayout rightBtn,
            android.widget.LinearLayout backLayout,
            androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchDrawLayout = searchDrawLayout;
        this.searchInput = searchInput;
        this.contentFrame = contentFrame;
        this.view3 = view3;
        this.view4 = view4;
        this.iconImage = iconImage;
        this.view6 = view6;
        this.closeIcon = closeIcon;
        this.rippleLeft = rippleLeft;
        this.view0 = view0;
        this.rightBtn = rightBtn;
        this.backLayout = backLayout;
        this.toolbar = toolbar;
    }

    /**
     * The subclass observes this object, so flipping it later shows or hides closeIcon without
     * calling this setter again. A null value keeps the icon visible.
     */
    public abstract void setEnabledState(@Nullable androidx.databinding.ObservableBoolean enabledState);

    public abstract void setHidden(@Nullable java.lang.Boolean hidden);

    @Nullable
    public java.lang.Boolean getHidden() {
        return mHidden;
    }

    public abstract void setPresenter(@Nullable SearchPresenter presenter);

    @Nullable
    public SearchPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setSearchConfig(@Nullable com.elrotia.lite.bean.SearchNetConfigInfo searchConfig);

    @Nullable
    public com.elrotia.lite.bean.SearchNetConfigInfo getSearchConfig() {
        return mSearchConfig;
    }
}
