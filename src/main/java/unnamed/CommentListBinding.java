/*
 * Abstract data-binding base for the my-comments list page. It keeps the refresh layout and its
 * RecyclerView, and builds the concrete binding from fragment_my_comment_list through
 * inflateInternal, using the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of layout fragment_my_comment_list: the refreshing list of the reviews to write or written.
 */
public abstract class CommentListBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final RecyclerView recyclerview;

    protected CommentListBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerview = recyclerview;
    }

    @NonNull
    public static CommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic call types the result, so no cast is needed; with attachToRoot true, the
        // view is added to root.
        return ViewDataBinding.<CommentListBinding>inflateInternal(inflater, R.layout.fragment_my_comment_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout parameters are not applied, and the caller must
        // attach the view.
        return inflate(inflater, null, false);
    }
}
