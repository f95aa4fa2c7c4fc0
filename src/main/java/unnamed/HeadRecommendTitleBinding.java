/*
 * Holds the root LinearLayout of a title row and two variables, a click listener and an item, for
 * the subclass. That subclass stores them but applies neither to a view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout head_recommend_title: the title row over the recommended goods.
 */
public abstract class HeadRecommendTitleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linerlayout;

    @Nullable
    protected OnListItemClickListener mData;

    @Nullable
    protected Object mItem;

    protected HeadRecommendTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linerlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linerlayout = linerlayout;
    }
}
