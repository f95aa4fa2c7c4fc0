/*
 * Holds the views of a title bar: the toolbar, a left image, a title layout with its text, and two
 * further images. It also holds one bindable variable, the ToolsBarLayout that acts as presenter.
 * The setter is abstract, and getPresenter returns the protected field, which is null until
 * assigned.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.widget.ToolsBarLayout;

/**
 * Binding of layout view_tools_bar_layout: a title bar with back, its title and up to two actions.
 */
public abstract class ToolsBarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView tintImage;

    @NonNull
    public final ImageView secondImage;

    /**
     * The owning bar widget itself is the bound variable, so the layout can reach the widget
     * directly.
     */
    @Bindable
    protected ToolsBarLayout mPresenter;

    /**
     * The six views are assigned to the fields of the same name, so the argument order must follow
     * this parameter list.
     */
    protected ToolsBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView leftImage, LinearLayout titleLayout, TextView titleText, ImageView tintImage, ImageView secondImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.leftImage = leftImage;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.tintImage = tintImage;
        this.secondImage = secondImage;
    }

    public abstract void setPresenter(@Nullable ToolsBarLayout presenter);

    @Nullable
    public ToolsBarLayout getPresenter() {
        return mPresenter;
    }
}
