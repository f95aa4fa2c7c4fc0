/*
 * Abstract data-binding parent for the single-details screen. A subclass builds the views from the
 * inflated layout and passes six of them to the constructor, which stores them in public final
 * fields for callers. getViewModel returns whatever a subclass last stored in mViewModel.
 * setViewModel and setBean are abstract, so how the view model and the bean reach the views is
 * left to the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.SingleDetailsBean;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;

/**
 * Views and variables of layout activity_single_details, in the order its generated binding ActivitySingleDetailsBinding passes them.
 */
public abstract class DetailsBindingBase extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final EditText commentEdit;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RefreshRecyclerViewLayout refreshRecyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View sendLayout;

    @Bindable
    protected SingleDetailsView mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged and sets how many observable fields the
     * subclass may register. Each view argument is stored exactly as passed, with no null check.
     */
    protected DetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox,
            EditText commentEdit,
            LinearLayout bottomLayout,
            RefreshRecyclerViewLayout refreshRecyclerView,
            Toolbar toolbar,
            View sendLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.commentEdit = commentEdit;
        this.bottomLayout = bottomLayout;
        this.refreshRecyclerView = refreshRecyclerView;
        this.toolbar = toolbar;
        this.sendLayout = sendLayout;
    }

    public abstract void setBean(@Nullable SingleDetailsBean bean);

    public abstract void setViewModel(@Nullable SingleDetailsView viewModel);

    @Nullable
    public SingleDetailsView getViewModel() {
        return mViewModel;
    }
}
