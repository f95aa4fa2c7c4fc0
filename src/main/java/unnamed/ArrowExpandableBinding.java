/*
 * Abstract base for the expandable-arrow layout binding: a generated subclass passes the arrow
 * ImageView into the constructor and implements setBean, while getBean simply returns the
 * protected mBean field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.view.ArrowExpandableView;

/**
 * Binding of layout view_arrow_expandable: the arrow that opens and closes the view it is tied to.
 */
public abstract class ArrowExpandableBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowIcon;

    @Bindable
    protected ArrowExpandableView mBean;

    protected ArrowExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
    }

    public abstract void setBean(@Nullable ArrowExpandableView bean);

    @Nullable
    public ArrowExpandableView getBean() {
        return mBean;
    }
}
