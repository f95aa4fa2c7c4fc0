/*
 * Declares the views of the review-writing screen, its one bindable variable (a
 * CommentAddKtViewModel) and the static inflate entry points. inflate hands the layout resource
 * and the default binding component to ViewDataBinding.inflateInternal, which inflates the layout
 * and builds the concrete binding; the result is cast to this type. The constructor stores the
 * twenty-six views passed in. The view model is stored by the subclass's setViewModel and read
 * back with getViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.part.comment.viewmodel.CommentAddKtViewModel;
import com.elrotia.widgets.bubble.BubbleTextView;
import com.elrotia.widgets.flow.FlowLayout;
import com.elrotia.widgets.imagebox.KiliMediaBox;
import com.elrotia.widgets.materialratingbar.MaterialRatingBar;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Views and variables of layout activity_comment_add_kt, in the order its generated binding CommentAddBinding passes them.
 */
public abstract class ActivityCommentAddBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton llFilter;

    @NonNull
    public final BubbleTextView bubbleTextView;

    @NonNull
    public final AppCompatCheckBox checkBox;

    /**
     * Nothing in this class binds the text of etComment to the view model, so callers read and
     * write it directly.
     */
    @NonNull
    public final EditText etComment;

    @NonNull
    public final FlowLayout llItemRating;

    @NonNull
    public final ImageView flowLayout;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView txtService;

    @NonNull
    public final LinearLayout ivHint;

    @NonNull
    public final LinearLayout btnSubmit;

    @NonNull
    public final KiliMediaBox mediaBox;

    @NonNull
    public final MaterialRatingBar rbCustomerService;

    @NonNull
    public final MaterialRatingBar rbEfficiency;

    @NonNull
    public final MaterialRatingBar rbGoods;

    @NonNull
    public final RelativeLayout mediaWrapper;

    @NonNull
    public final ScrollView sv;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvCommitCount;

    @NonNull
    public final TextView tvEfficiency;

    @NonNull
    public final TextView tvRatingsCustomerService;

    @NonNull
    public final TextView tvRatings;

    @NonNull
    public final TextView tvAddPhotosTips;

    @NonNull
    public final TextView tvEditHint;

    @NonNull
    public final TextView txtModel;

    @NonNull
    public final TextView contentMediaWrapper;

    @NonNull
    public final TextView hintText;

    /**
     * Null until setViewModel has been called; protected so the concrete binding's setter can
     * assign it.
     */
    @Bindable
    protected CommentAddKtViewModel mViewModel;

    protected ActivityCommentAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton llFilter,
            BubbleTextView bubbleTextView,
            AppCompatCheckBox checkBox,
            EditText etComment,
            FlowLayout llItemRating,
            ImageView flowLayout,
            ImageView ivImage,
            ImageView txtService,
            LinearLayout ivHint,
            LinearLayout btnSubmit,
            KiliMediaBox mediaBox,
            MaterialRatingBar rbCustomerService,
            MaterialRatingBar rbEfficiency,
            MaterialRatingBar rbGoods,
            RelativeLayout mediaWrapper,
            ScrollView sv,
            MaterialToolbar toolbar,
            TextView tvCommitCount,
            TextView tvEfficiency,
            TextView tvRatingsCustomerService,
            TextView tvRatings,
            TextView tvAddPhotosTips,
            TextView tvEditHint,
            TextView txtModel,
            TextView contentMediaWrapper,
            TextView hintText) {
        // ViewDataBinding is set up with the observed-field count first, and the views are then
        // assigned in parameter order. A subclass must pass them in that same order: many share a
        // type, such as the TextViews, so a swap would still pass the casts and compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.llFilter = llFilter;
        this.bubbleTextView = bubbleTextView;
        this.checkBox = checkBox;
        this.etComment = etComment;
        this.llItemRating = llItemRating;
        this.flowLayout = flowLayout;
        this.ivImage = ivImage;
        this.txtService = txtService;
        this.ivHint = ivHint;
        this.btnSubmit = btnSubmit;
        this.mediaBox = mediaBox;
        this.rbCustomerService = rbCustomerService;
        this.rbEfficiency = rbEfficiency;
        this.rbGoods = rbGoods;
        this.mediaWrapper = mediaWrapper;
        this.sv = sv;
        this.toolbar = toolbar;
        this.tvCommitCount = tvCommitCount;
        this.tvEfficiency = tvEfficiency;
        this.tvRatingsCustomerService = tvRatingsCustomerService;
        this.tvRatings = tvRatings;
        this.tvAddPhotosTips = tvAddPhotosTips;
        this.tvEditHint = tvEditHint;
        this.txtModel = txtModel;
        this.contentMediaWrapper = contentMediaWrapper;
        this.hintText = hintText;
    }

    /**
     * Abstract, so storing the value and any rebind it triggers are left to the concrete binding.
     */
    public abstract void setViewModel(@Nullable CommentAddKtViewModel viewModel);

    @Nullable
    public CommentAddKtViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCommentAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the binding made for this layout resource is a subclass of this
        // type. Any binding adapters come from DataBindingUtil's default component.
        return (ActivityCommentAddBinding) ViewDataBinding.inflateInternal(inflater, com.elrotia.lite.R.layout.activity_comment_add_kt, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommentAddBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached binding whose root has no
        // parent layout params applied, so the caller must add the root view to a container.
        return inflate(inflater, null, false);
    }
}
