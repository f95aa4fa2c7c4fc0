package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout layout_details_description: the list of description items (images, texts, tables) of a goods.
 */
public abstract class DescriptionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rlvDetailsDescription;

    protected DescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rlvDetailsDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlvDetailsDescription = rlvDetailsDescription;
    }
}
