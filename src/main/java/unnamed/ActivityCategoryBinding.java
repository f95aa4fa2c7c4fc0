/*
 * Declares the views and the bindable count view model of a category screen and leaves the setters
 * to the concrete binding. The constructor stores the views it is given after passing the
 * observed-field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.CountInfo;

/**
 * Views and variables of layout activity_category, in the order its generated binding ActivityCategoryBindingImpl passes them.
 */
public abstract class ActivityCategoryBinding extends ViewDataBinding {
    /**
     * The pager, layout, list and toolbar arrive already cast by the subclass, which finds them by
     * view id.
     */
    @NonNull
    public final fr.castorflex.android.verticalviewpager.VerticalViewPager viewPager;

    @NonNull
    public final android.widget.LinearLayout contentView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The subclass's setCountViewModel writes this field and getCountViewModel reads it back. It
     * is null until set.
     */
    @Bindable
    protected GoodsCategoryView mCountViewModel;

    protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            fr.castorflex.android.verticalviewpager.VerticalViewPager viewPager,
            android.widget.LinearLayout contentView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * No field here stores the count info; what setting it does is up to the subclass.
     */
    public abstract void setCountInfo(@Nullable CountInfo countInfo);

    public abstract void setCountViewModel(@Nullable GoodsCategoryView countViewModel);

    @Nullable
    public GoodsCategoryView getCountViewModel() {
        return mCountViewModel;
    }
}
