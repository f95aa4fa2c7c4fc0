/*
 * Declares the views and variables of the after-sales choice sheet: the recycler view of choices,
 * the title string and the dialog fragment. The setters are abstract and implemented by the Impl
 * subclass. The getters return the last value given, or null before any set.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.widget.dialogfragment.AfterSalesChooseDialogFragment;

/**
 * Binding of layout fragment_after_sales_choose: a titled list of after-sales choices (reason, method) to pick one from.
 */
public abstract class FragmentAfterSalesChooseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected String mTitle;

    @Bindable
    protected AfterSalesChooseDialogFragment mFragment;

    /**
     * Only the recycler view is public; the subclass keeps the title and close views private.
     */
    protected FragmentAfterSalesChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setFragment(@Nullable AfterSalesChooseDialogFragment fragment);

    @Nullable
    public AfterSalesChooseDialogFragment getFragment() {
        return mFragment;
    }
}
