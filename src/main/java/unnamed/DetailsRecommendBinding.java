/*
 * Abstract binding parent storing the loading layout, the recycler list and a text view as public
 * final fields. A subclass maps the inflated views and passes them in, and the class adds no
 * variables or binding logic.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.widgets.loading.LoadingPartLayout;

/**
 * Binding parent of layout layout_details_recommend: the recommended goods under the goods details, with their loading state.
 */
public abstract class DetailsRecommendBinding extends ViewDataBinding {
    @NonNull
    public final LoadingPartLayout loading;

    @NonNull
    public final RecyclerView rvRecommend;

    @NonNull
    public final TextView textView;

    /**
     * References are kept as passed; nothing here attaches an adapter or a layout manager to
     * rvRecommend.
     */
    protected DetailsRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LoadingPartLayout loading,
            RecyclerView rvRecommend,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.rvRecommend = rvRecommend;
        this.textView = textView;
    }
}
