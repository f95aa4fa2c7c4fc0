/*
 * Abstract base that holds four views of the group home layout and the bindable presenter; the
 * subclass supplies the presenter setter.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.view.TabViewPageLayout;

/**
 * Views and variables of layout activity_group_home, in the order its generated binding ActivityGroupHomeBindingImpl passes them.
 */
public abstract class ActivityGroupHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout hotLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TabViewPageLayout tabPager;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The field is protected, so the subclass can store into it directly from setPresenter.
     */
    @Bindable
    protected GroupBuyHomeView presenter;

    protected ActivityGroupHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout hotLayout,
            RelativeLayout contentLayout,
            TabViewPageLayout tabPager,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotLayout = hotLayout;
        this.contentLayout = contentLayout;
        this.tabPager = tabPager;
        this.toolbar = toolbar;
    }

    /**
     * The subclass implements this to store the presenter, mark its dirty bit and notify the
     * change.
     */
    public abstract void setPresenter(@Nullable GroupBuyHomeView presenter);

    @Nullable
    public GroupBuyHomeView getPresenter() {
        // Returns the stored presenter as is, or null if none has been set.
        return presenter;
    }
}
