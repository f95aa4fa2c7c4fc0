/*
 * Shows one cell of a picture-and-video picker: either an add icon or the chosen image, plus a
 * click handler on the container. Three variables (data, position and presenter) each set their
 * own dirty bit and request a rebind. executeBindings snapshots the flags and all three values. It
 * updates the image part only when the data bit or the full-rebind bit is set, and it rebuilds the
 * click listener on any change. None of the variables is observed, so changes inside the bean need
 * a fresh setItemData call.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.VideoPicChoseBean;
import com.elrotia.lite.view.VideoPicChooseView;

/**
 * Binding of layout item_video_pic_chooose: one chosen picture or video of a review, or the add button.
 */
public class ItemVideoPicChooseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Empty, because every bound view is found by tag and none by id.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView addIcon;
    @NonNull
    public final ImageView videoMark;
    @Nullable
    protected VideoPicChoseBean mItemData;
    @Nullable
    protected Integer mItemPosition;
    @Nullable
    protected OnListItemClickListener mPresenter;
    /**
     * Bits: 0x1 data, 0x2 position, 0x4 presenter, 0x8 full rebind; invalidateAll sets all four.
     */
    private long mDirtyFlags = -1;

    public ItemVideoPicChooseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four tagged views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemVideoPicChooseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[1];
        this.image = (ImageView) bindings[2];
        this.addIcon = (ImageView) bindings[3];
        this.videoMark = (ImageView) bindings[4];
        this.container.setTag(null);
        this.image.setTag(null);
        this.addIcon.setTag(null);
        this.videoMark.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (77 == variableId) {
            setItemData((VideoPicChoseBean) variable);
        } else if (78 == variableId) {
            setItemPosition((Integer) variable);
        } else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItemData(@Nullable VideoPicChoseBean itemData) {
        this.mItemData = itemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public VideoPicChoseBean getItemData() {
        return mItemData;
    }

    public void setItemPosition(@Nullable Integer itemPosition) {
        this.mItemPosition = itemPosition;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    public void setPresenter(@Nullable OnListItemClickListener presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Nullable
    public OnListItemClickListener getPresenter() {
        return mPresenter;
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
        final VideoPicChoseBean itemData = mItemData;
        final Integer itemPosition = mItemPosition;
        final OnListItemClickListener presenter = mPresenter;
        // Mask 0x9 reacts only to new data or a full rebind, so a position or presenter change
        // skips reloading the image.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null item or type 0 means the add cell, so the image is hidden and not loaded in
            // this pass; any other type hides the add icon and loads the item's imagePath.
            boolean add = itemData == null || itemData.type == 0;
            this.addIcon.setVisibility(add ? View.VISIBLE : View.GONE);
            this.image.setVisibility(add ? View.GONE : View.VISIBLE);
            // The null check folded into add guarantees itemData is non-null here.
            if (!add) VideoPicChooseView.loadVideoPic(this.image, itemData.imagePath);
        }
        // The listener captures the values read at the start of this pass, so it must be rebuilt
        // whenever any variable changes; a click with no presenter or no position does nothing.
        if (dirtyFlags != 0) {
            this.container.setOnClickListener(v -> {
                if (presenter != null && itemPosition != null) presenter.onItemClick(itemPosition, itemData);
            });
        }
    }
}
