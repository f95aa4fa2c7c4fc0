/*
 * Exposes the footer of a refreshing list: the bindings of three included pages (empty, error and
 * loading) and the LinearLayout that holds them. The footRefresh bean and the list click handler
 * are plain nullable fields without @Bindable, and this class declares no setter for them.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.FootRefreshBean;

/**
 * Binding of layout foot_refresh_recyclerview: the footer of a refreshing list, with its loading, error and empty pages.
 */
public abstract class FootRefreshRecyclerviewBinding extends ViewDataBinding {
    @NonNull
    public final PagerEmptyBinding pagerEmpty;

    @NonNull
    public final PagerErrorBinding pagerError;

    @NonNull
    public final PagerLoadingBinding pagerLoading;

    @NonNull
    public final LinearLayout rootLayout;

    @Nullable
    protected FootRefreshBean footRefresh;

    @Nullable
    protected OnListItemClickListener handler;

    protected FootRefreshRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount, PagerEmptyBinding pagerEmpty, PagerErrorBinding pagerError, PagerLoadingBinding pagerLoading, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerEmpty = pagerEmpty;
        this.pagerError = pagerError;
        this.pagerLoading = pagerLoading;
        this.rootLayout = rootLayout;
    }
}
