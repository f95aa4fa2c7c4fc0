/*
 * Declares the toolbar, refresh layout and review list of the review-list screen and offers static
 * inflate entry points. The constructor stores the three views it is given after setting up
 * ViewDataBinding with the observed-field count.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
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

    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates activity_comment_list_kt and returns the binding made for it.
        // The cast succeeds only if that binding extends this class.
        return (ActivityCommentListBinding) ViewDataBinding.inflateInternal(inflater, com.elrotia.lite.R.layout.activity_comment_list_kt, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a detached root that the caller must add to
        // a container.
        return inflate(inflater, null, false);
    }
}
