/*
 * Declares the home layout's binding: view fields looked up once, plus three bindable variables
 * kept in protected fields and read back by the getters. The concrete subclass supplies the
 * setters, which write those fields. Its constructor receives views the subclass has already
 * located, and passes the binding component, root and observed-field count up to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.part.main.fragment.MainFragment;
import com.elrotia.lite.view.TabViewPageLayout;

/**
 * Binding of layout fragment_main: the home title bar (menu, search, image search, messages) over the tabs of the home categories, with the side menu in a drawer.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout mydrawerlayout;

    @NonNull
    public final LinearLayout titleBar;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final TextView searchBar;

    @NonNull
    public final TextView tvMessageCount;

    @NonNull
    public final TabViewPageLayout tabMainView;

    /**
     * Written only by the subclass's setView. getView returns it as stored, so it is null until a
     * fragment is set.
     */
    @Bindable
    protected MainFragment mView;

    /**
     * When set, the subclass observes it as local field 0, so a change inside it reformats the
     * cart count.
     */
    @Bindable
    protected CountInfo mInfo;

    /**
     * Boxed so it can be null. The subclass unboxes null as false, which leaves the image search
     * button visible.
     */
    @Bindable
    protected Boolean mImageSearchHidden;

    /**
     * _localFieldCount is the number of observed slots. The subclass passes 1, for the CountInfo.
     * The views are positional and must follow the subclass's casts.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout mydrawerlayout, LinearLayout titleBar, LinearLayout llSearch, TextView searchBar, TextView tvMessageCount, TabViewPageLayout tabMainView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mydrawerlayout = mydrawerlayout;
        this.titleBar = titleBar;
        this.llSearch = llSearch;
        this.searchBar = searchBar;
        this.tvMessageCount = tvMessageCount;
        this.tabMainView = tabMainView;
    }

    /**
     * The subclass stores the value, sets its dirty bit under the lock, notifies and schedules a
     * rebind.
     */
    public abstract void setView(@Nullable MainFragment view);

    @Nullable
    public MainFragment getView() {
        return mView;
    }

    public abstract void setInfo(@Nullable CountInfo info);

    @Nullable
    public CountInfo getInfo() {
        return mInfo;
    }

    public abstract void setImageSearchHidden(@Nullable Boolean imageSearchHidden);

    @Nullable
    public Boolean getImageSearchHidden() {
        return mImageSearchHidden;
    }
}
