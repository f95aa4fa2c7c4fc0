/*
 * Binds the home list's first header. mapBindings fills a four-slot array: the root in slot 0, and
 * the banner, the skin entrance image and the shortcut list in slots 1 to 3, found by id. The
 * constructor hands these views to the parent class. Three variables arrive through setVariable or
 * the typed setters, and each setter sets its own dirty bit and asks for a rebind. executeBindings
 * only wires the skin entrance click, and it replaces that listener when the presenter bit or the
 * full-invalidation bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.data.module.SkinBean;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.HomeFragmentBean;
import com.elrotia.lite.part.main.fragment.HomeFragment;
import com.youth.banner.Banner;

/**
 * Binding of layout head_home: the first head of the home list: the banner, the skin entrance and the shortcut grid.
 */
public class HeadHomeBinding extends HomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.skin_entrance, 2);
        sViewsWithIds.put(R.id.shortcuts_recycler, 3);
    }

    private long mDirtyFlags = -1;

    public HeadHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HeadHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Banner) bindings[1]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0xf sets all four bits: 0x1 item data, 0x2 presenter, 0x4 entrance, and 0x8, which
            // only invalidateAll sets.
            mDirtyFlags = 0xfL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unmatched id falls through to false; a matching id whose value has the wrong type
        // throws ClassCastException at the cast.
        if (BR.itemData == variableId) {
            setItemData((HomeFragmentBean) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((HomeFragment) variable);
        } else if (BR.entranceBean == variableId) {
            setEntrance((SkinBean.EntranceBean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItemData(@Nullable HomeFragmentBean itemData) {
        this.mItemData = itemData;
        synchronized (this) {
            // Bit 0x1 lies outside the 0xa mask that executeBindings tests, so new item data alone
            // changes no view here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable HomeFragment presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setEntrance(@Nullable SkinBean.EntranceBean entrance) {
        this.mEntrance = entrance;
        synchronized (this) {
            // 0x4 is also outside the 0xa mask, and no new listener is needed, because the
            // listener reads mEntrance only when it is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.entranceBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is captured once per pass, so the listener keeps calling the presenter it
        // was built with until a later pass replaces it.
        final HomeFragment presenter = mPresenter;
        // For example, after setPresenter alone the flags are 0x2, and 0x2 & 0xa is 0x2, so the
        // listener is replaced; after setEntrance alone, 0x4 & 0xa is 0, so the old listener
        // stays.
        if ((dirtyFlags & 0xaL) != 0) {
            this.skinEntrance.setOnClickListener(v -> {
                if (presenter != null) presenter.showEntrance(mEntrance);
            });
        }
    }
}
