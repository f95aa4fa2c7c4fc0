/*
 * Holds the nine views of a reply row as public final fields, so a subclass looks them up once and
 * callers reach them directly. The subclass resolves each view from its bindings array and passes
 * it to the one constructor, which only stores it; this class declares no variables to bind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Views and variables of layout item_comment_details_sub_reply_list, in the order its generated binding ItemCommentDetailsSubReplyListBindingImpl passes them.
 */
public abstract class ItemCommentDetailsSubReplyListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvRedRemark;

    @NonNull
    public final MaterialCheckBox textRemarks;

    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final TextView textSelectedVariation;

    @NonNull
    public final TextView textPriceOriginal;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView tvRed;

    @NonNull
    public final TextView textPrice;

    @NonNull
    public final View viewDownLine;

    /**
     * Arguments are positional and six of them are TextView, so a caller that swaps two still
     * compiles but wires the wrong view to a field; keep this parameter order and the caller's
     * casts in step.
     */
    protected ItemCommentDetailsSubReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvRedRemark,
            MaterialCheckBox textRemarks,
            ImageView checkbox,
            TextView textSelectedVariation,
            TextView textPriceOriginal,
            TextView textName,
            TextView tvRed,
            TextView textPrice,
            View viewDownLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRedRemark = tvRedRemark;
        this.textRemarks = textRemarks;
        this.checkbox = checkbox;
        this.textSelectedVariation = textSelectedVariation;
        this.textPriceOriginal = textPriceOriginal;
        this.textName = textName;
        this.tvRed = tvRed;
        this.textPrice = textPrice;
        this.viewDownLine = viewDownLine;
    }
}
