/*
 * Abstract data-binding base for the review-details screen. It holds the toolbar, the
 * pull-to-refresh layout around the details list, the like box, and the reply input with its send
 * button, plus one bindable view model. The static inflate methods build the concrete binding from
 * activity_comment_details_kt through ViewDataBinding.inflateInternal, using the default binding
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.part.comment.viewmodel.CommentDetailsKtViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of layout activity_comment_details_kt: a review with its replies and the reply input.
 */
public abstract class CommentDetailsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final RecyclerView rvCommentDetails;

    @NonNull
    public final CheckBox ckLike;

    @NonNull
    public final EditText etInputReply;

    @NonNull
    public final TextView btnSend;

    @Bindable
    protected CommentDetailsKtViewModel mViewModel;

    /**
     * Only stores the views the subclass has already found; it does no lookup or binding of its
     * own.
     */
    protected CommentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, SmartRefreshLayout smartRefreshLayout, RecyclerView rvCommentDetails, CheckBox ckLike, EditText etInputReply, TextView btnSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.smartRefreshLayout = smartRefreshLayout;
        this.rvCommentDetails = rvCommentDetails;
        this.ckLike = ckLike;
        this.etInputReply = etInputReply;
        this.btnSend = btnSend;
    }

    /**
     * Abstract, so a subclass handles storing the view model and rebinding the layout;
     * getViewModel just returns mViewModel.
     */
    public abstract void setViewModel(@Nullable CommentDetailsKtViewModel viewModel);

    @Nullable
    public CommentDetailsKtViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CommentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast expects the layout's binding to be a CommentDetailsBinding. With attachToRoot
        // true, the inflated view is added to root.
        return (CommentDetailsBinding) ViewDataBinding.inflateInternal(inflater, com.elrotia.lite.R.layout.activity_comment_details_kt, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the caller must put binding.getRoot() into a view tree
        // itself, for example through setContentView.
        return inflate(inflater, null, false);
    }
}
