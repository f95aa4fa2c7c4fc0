/*
 * Declares the views and bindable variables of a home list head, so callers can reach the banner,
 * the skin entrance and the shortcut recycler directly. All three setters are abstract, so a
 * subclass decides how each value is stored and rebound. Each getter only returns its protected
 * field, which stays null until a subclass writes to it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.data.module.SkinBean;
import com.elrotia.lite.bean.HomeFragmentBean;
import com.elrotia.lite.part.main.fragment.HomeFragment;
import com.youth.banner.Banner;

/**
 * Binding of layout head_home: the first head of the home list: the banner, the skin entrance and the shortcut grid.
 */
public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView skinEntrance;

    @NonNull
    public final RecyclerView shortcutsRecycler;

    @Bindable
    protected HomeFragmentBean mItemData;

    @Bindable
    protected HomeFragment mPresenter;

    @Bindable
    protected SkinBean.EntranceBean mEntrance;

    /**
     * Each view argument is stored once in a final field, and the local field count goes to
     * ViewDataBinding unchanged.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, ImageView skinEntrance, RecyclerView shortcutsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.skinEntrance = skinEntrance;
        this.shortcutsRecycler = shortcutsRecycler;
    }

    public abstract void setItemData(@Nullable HomeFragmentBean itemData);

    @Nullable
    public HomeFragmentBean getItemData() {
        return mItemData;
    }

    public abstract void setPresenter(@Nullable HomeFragment presenter);

    @Nullable
    public HomeFragment getPresenter() {
        return mPresenter;
    }

    public abstract void setEntrance(@Nullable SkinBean.EntranceBean entrance);

    @Nullable
    public SkinBean.EntranceBean getEntrance() {
        return mEntrance;
    }
}
