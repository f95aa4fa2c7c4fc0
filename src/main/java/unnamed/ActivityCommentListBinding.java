package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of layout activity_comment_list_kt: the refreshable list of the reviews of a product.
 */
public abstract class ActivityCommentListBinding extends ViewDataBinding {
    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final RecyclerView rvCommentList;

    protected ActivityCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, SmartRefreshLayout smartRefreshLayout, RecyclerView rvCommentList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.smartRefreshLayout = smartRefreshLayout;
        this.rvCommentList = rvCommentList;
    }
}
