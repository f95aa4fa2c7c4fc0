/*
 * Abstract data-binding base for the header row of the comment list. It keeps the loading page,
 * nine filter radio buttons, a rating bar and three rating texts. It also holds two bindable
 * variables: the type selector from the list screen and the list's view model. CommentListAdapter
 * recognises a header row by this type, sets both variables through the abstract setters, drives
 * loadPage itself and then forces the pending bindings to run.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.part.comment.activity.CommentListKtActivity;
import com.elrotia.lite.part.comment.viewmodel.CommentListKtViewModel;
import com.elrotia.widgets.loading.LoadPage;
import com.elrotia.widgets.materialratingbar.MaterialRatingBar;

/**
 * Views and variables of layout item_comment_list_header, in the order its generated binding CommentFilterBinding passes them.
 */
public abstract class CommentFilterBinderBase extends ViewDataBinding {
    @NonNull
    public final LoadPage loadPage;

    @NonNull
    public final RadioButton rbFilter0;

    @NonNull
    public final RadioButton rbFilter1;

    @NonNull
    public final RadioButton rbFilter2;

    @NonNull
    public final RadioButton rbFilter3;

    @NonNull
    public final RadioButton rbFilter4;

    @NonNull
    public final RadioButton rbFilter5;

    @NonNull
    public final RadioButton rbFilter6;

    @NonNull
    public final MaterialRatingBar ratingBar;

    @NonNull
    public final RadioButton rbFilter7;

    @NonNull
    public final RadioButton rbFilter8;

    @NonNull
    public final TextView tvAverageRating;

    @NonNull
    public final TextView tvRatingCount;

    @NonNull
    public final TextView tvTotalReviews;

    /**
     * Protected so the subclass can reach it; this base offers no getter for either variable.
     */
    @Bindable
    protected CommentListKtActivity.CommentTypeSelector eventHandler;

    @Bindable
    protected CommentListKtViewModel viewModel;

    /**
     * The parameters are positional and many share the type RadioButton, so callers must keep this
     * exact order, with ratingBar between rbFilter6 and rbFilter7. Swapping two buttons would
     * still compile but would store the wrong views.
     */
    protected CommentFilterBinderBase(Object _bindingComponent, View _root, int _localFieldCount,
            LoadPage loadPage,
            RadioButton rbFilter0,
            RadioButton rbFilter1,
            RadioButton rbFilter2,
            RadioButton rbFilter3,
            RadioButton rbFilter4,
            RadioButton rbFilter5,
            RadioButton rbFilter6,
            MaterialRatingBar ratingBar,
            RadioButton rbFilter7,
            RadioButton rbFilter8,
            TextView tvAverageRating,
            TextView tvRatingCount,
            TextView tvTotalReviews) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadPage = loadPage;
        this.rbFilter0 = rbFilter0;
        this.rbFilter1 = rbFilter1;
        this.rbFilter2 = rbFilter2;
        this.rbFilter3 = rbFilter3;
        this.rbFilter4 = rbFilter4;
        this.rbFilter5 = rbFilter5;
        this.rbFilter6 = rbFilter6;
        this.ratingBar = ratingBar;
        this.rbFilter7 = rbFilter7;
        this.rbFilter8 = rbFilter8;
        this.tvAverageRating = tvAverageRating;
        this.tvRatingCount = tvRatingCount;
        this.tvTotalReviews = tvTotalReviews;
    }

    /**
     * Both setters are abstract; CommentListAdapter calls them on every header bind, before
     * executePendingBindings.
     */
    public abstract void setEventHandler(@Nullable CommentListKtActivity.CommentTypeSelector eventHandler);

    public abstract void setViewModel(@Nullable CommentListKtViewModel viewModel);
}
