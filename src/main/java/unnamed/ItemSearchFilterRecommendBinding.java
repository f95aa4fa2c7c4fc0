/*
 * Abstract base for a recommended-filter row that holds its two image views and the three bindable
 * variables; a subclass passes the views to the constructor and implements each setter.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.SearchFilterRecommendBean;

/**
 * Views and variables of layout item_search_filter_recommend, in the order its generated binding SearchFilterRecommendItemBinding passes them.
 */
public abstract class ItemSearchFilterRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final ImageView arrowImage;

    /**
     * Boxed so the index can stay null until a setter supplies it.
     */
    @Bindable
    protected Integer index;

    @Bindable
    protected SearchFilterRecommendBean searchFilter;

    @Bindable
    protected SearchFilterPopup clickHandler;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking
     * with it.
     */
    protected ItemSearchFilterRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView checkImage,
            ImageView arrowImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkImage = checkImage;
        this.arrowImage = arrowImage;
    }

    public abstract void setIndex(@Nullable Integer index);

    public abstract void setSearchFilter(@Nullable SearchFilterRecommendBean searchFilter);

    public abstract void setClickHandler(@Nullable SearchFilterPopup clickHandler);
}
