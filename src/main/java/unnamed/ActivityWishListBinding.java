/*
 * Holds the six views of the wish-list layout as final fields that the protected constructor sets,
 * plus a bindable viewModel field. Subclasses implement setViewModel, and getViewModel reads the
 * stored field back. ActivityWishListBindingImpl fills the fields from its bindings array and
 * calls refreshData on the view model when loginLayout is clicked.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.view.TextViewNotPaddingView;

/**
 * Views and variables of layout activity_wish_list, in the order its generated binding ActivityWishListBindingImpl passes them.
 */
public abstract class ActivityWishListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout loadingLayout;

    @NonNull
    public final LinearLayout loginBody;

    @NonNull
    public final LinearLayout loginLayout;

    @NonNull
    public final Toolbar menuActionbar;

    @NonNull
    public final TextViewNotPaddingView loginLogo;

    /**
     * Typed as a plain View, so any view class fits this slot.
     */
    @NonNull
    public final View loginWave;

    /**
     * Written by the subclass's setViewModel and read at click time, so a click always sees the
     * latest value.
     */
    @Bindable
    protected RefreshableView viewModel;

    protected ActivityWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout loadingLayout,
            LinearLayout loginBody,
            LinearLayout loginLayout,
            Toolbar menuActionbar,
            TextViewNotPaddingView loginLogo,
            View loginWave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.loginBody = loginBody;
        this.loginLayout = loginLayout;
        this.menuActionbar = menuActionbar;
        this.loginLogo = loginLogo;
        this.loginWave = loginWave;
    }

    /**
     * The implementation stores the value, marks it dirty, notifies observers and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable RefreshableView viewModel);

    @Nullable
    public RefreshableView getViewModel() {
        return viewModel;
    }
}
