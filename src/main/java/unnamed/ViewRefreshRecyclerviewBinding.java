package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of layout view_refresh_recyclerview: the list of RefreshRecyclerViewLayout, refreshed
 * when pulled and paged when scrolled to its end.
 */
public abstract class ViewRefreshRecyclerviewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView baseRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    protected ViewRefreshRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView baseRecyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRecyclerView = baseRecyclerView;
        this.refreshLayout = refreshLayout;
    }
}
