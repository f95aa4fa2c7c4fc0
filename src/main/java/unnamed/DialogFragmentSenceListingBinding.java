/*
 * Abstract binding that holds three views and two bindable values, a
 * SenceItemListingListDialogFragment and a title string. The setters are left to a subclass, while
 * the getters return the stored fields d and f directly, so they read null until something assigns
 * those fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.widget.dialogfragment.SenceItemListingListDialogFragment;

/**
 * Views and variables of layout dialog_fragment_sence_listing, in the order its generated binding SenceItemListingDialogBinding passes them.
 */
public abstract class DialogFragmentSenceListingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView a;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView c;

    @Bindable
    protected SenceItemListingListDialogFragment d;

    @Bindable
    protected String f;

    /**
     * The views are assigned once, by argument position, and are final; the two variables are not
     * set here.
     */
    protected DialogFragmentSenceListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView a,
            RecyclerView recyclerView,
            TextView c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.recyclerView = recyclerView;
        this.c = c;
    }

    public abstract void setDialogFragment(@Nullable SenceItemListingListDialogFragment dialogFragment);

    @Nullable
    public SenceItemListingListDialogFragment getDialogFragment() {
        return d;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return f;
    }
}
