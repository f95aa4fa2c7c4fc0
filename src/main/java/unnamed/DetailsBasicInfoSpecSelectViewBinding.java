/*
 * Holds final references to the views of the spec-choice block: three texts, five round-bordered
 * image views with a Group, and a flow layout with a total text. All of them are set once through
 * the protected constructor of a concrete subclass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import com.elrotia.widgets.flow.FlowLayout;
import com.elrotia.widgets.imageview.RoundBorderImageView;

/**
 * Binding of layout layout_details_spec_select: the chosen spec of a goods, with the images of up to five colours or the text specs.
 */
public abstract class DetailsBasicInfoSpecSelectViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSelectedSpecTitle;

    @NonNull
    public final TextView tvSpecName;

    @NonNull
    public final TextView tvSpecCount;

    /**
     * The five image views are separate fields rather than a list, so at most five images fit and
     * callers must address each by its own field.
     */
    @NonNull
    public final RoundBorderImageView ivSpecImage1;

    @NonNull
    public final RoundBorderImageView ivSpecImage2;

    @NonNull
    public final RoundBorderImageView ivSpecImage3;

    @NonNull
    public final RoundBorderImageView ivSpecImage4;

    @NonNull
    public final RoundBorderImageView ivSpecImage5;

    /**
     * The Group sets the visibility of every view the layout lists in it, so that set is shown or
     * hidden together.
     */
    @NonNull
    public final Group groupColorSpec;

    @NonNull
    public final FlowLayout flTextSpec;

    @NonNull
    public final TextView tvTextSpecTotal;

    /**
     * Eleven views follow the three ViewDataBinding arguments in field order. The five image views
     * share one type, so their order alone decides which field each one lands in.
     */
    protected DetailsBasicInfoSpecSelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSelectedSpecTitle, TextView tvSpecName, TextView tvSpecCount, RoundBorderImageView ivSpecImage1, RoundBorderImageView ivSpecImage2, RoundBorderImageView ivSpecImage3, RoundBorderImageView ivSpecImage4, RoundBorderImageView ivSpecImage5, Group groupColorSpec, FlowLayout flTextSpec, TextView tvTextSpecTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSelectedSpecTitle = tvSelectedSpecTitle;
        this.tvSpecName = tvSpecName;
        this.tvSpecCount = tvSpecCount;
        this.ivSpecImage1 = ivSpecImage1;
        this.ivSpecImage2 = ivSpecImage2;
        this.ivSpecImage3 = ivSpecImage3;
        this.ivSpecImage4 = ivSpecImage4;
        this.ivSpecImage5 = ivSpecImage5;
        this.groupColorSpec = groupColorSpec;
        this.flTextSpec = flTextSpec;
        this.tvTextSpecTotal = tvTextSpecTotal;
    }
}
