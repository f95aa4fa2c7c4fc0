/*
 * Holds the three views of the reply title row, which binds no variables.
 * ItemCommentDetailsReplyTitleBindingImpl passes them from mapped slots 3, 2 and 1.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout item_comment_details_reply_title, in the order its generated binding ItemCommentDetailsReplyTitleBindingImpl passes them.
 */
public abstract class ItemCommentDetailsReplyTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewDivider;

    /**
     * A local field count of 0 matches the subclass's onFieldChange, which returns false for every
     * field id.
     */
    protected ItemCommentDetailsReplyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvEmpty,
            TextView tvTitle,
            View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }
}
