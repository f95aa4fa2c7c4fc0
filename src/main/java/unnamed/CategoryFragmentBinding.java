/*
 * Abstract binding base for the category screen. A generated subclass finds the title bar, content
 * layout, title list and view pager in the inflated root and hands them to the constructor, which
 * only stores them. The subclass also implements setHandler, while getHandler returns the
 * CategoryFragment field as it stands.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.elrotia.lite.part.main.fragment.CategoryFragment;

/**
 * Binding of layout fragment_category: the title bar over the category names on the left and their pages on the right.
 */
public abstract class CategoryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout titleBar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView titleRecycler;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Bindable, so the binding can notify listeners when it changes; it is null until a handler is
     * stored.
     */
    @Bindable
    protected CategoryFragment mHandler;

    /**
     * The local field count goes straight to ViewDataBinding and sizes the observable fields that
     * the subclass tracks.
     */
    protected CategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout titleBar, LinearLayout contentLayout, RecyclerView titleRecycler, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.contentLayout = contentLayout;
        this.titleRecycler = titleRecycler;
        this.viewPager = viewPager;
    }

    public abstract void setHandler(@Nullable CategoryFragment handler);

    @Nullable
    public CategoryFragment getHandler() {
        return mHandler;
    }
}
