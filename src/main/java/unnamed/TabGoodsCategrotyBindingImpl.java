/*
 * Binds one sub-category tab. It records which of its three variables changed as bits in a dirty
 * mask. executeBindings turns the item data into the indicator's visibility, the text's selected
 * state, the background colour and the name, then sets a click listener on the root. Each setter
 * stores its value, sets its bit, notifies observers with its id and requests a rebind, and
 * setVariable routes the same ids to those setters. The mask is read and cleared under the
 * object's lock, so a setter that runs during a bind marks a fresh rebind instead of being lost.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elrotia.lite.bean.GoodsSubCategoryBean;

/**
 * Binding of layout tab_goods_categroty: one sub category in the left column of the category goods, marked when chosen.
 */
public class TabGoodsCategrotyBindingImpl extends TabGoodsCategrotyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Left empty, because no view is looked up by id; the two view slots come from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = -1;

    public TabGoodsCategrotyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: index 0 is the root, 1 the indicator view and 2 the name text,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TabGoodsCategrotyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (TextView) bindings[2]);
        // Once the views are mapped, the binding tags are cleared from them, freeing each view's
        // tag for other use.
        this.indicatorView.setTag(null);
        this.nameText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0xf sets the bits of all three variables plus 0x8, so the first executeBindings
            // refreshes every view and the listener.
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
        // These ids match the ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false, telling the caller that the variable is not part of this layout.
        if (77 == variableId) {
            setItemData((GoodsSubCategoryBean) variable);
        } else if (78 == variableId) {
            setItemPosition((Integer) variable);
        } else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItemData(@Nullable GoodsSubCategoryBean itemData) {
        this.mItemData = itemData;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses to take and reset the mask,
            // so it cannot fall between that read and that reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setItemPosition(@Nullable Integer itemPosition) {
        this.mItemPosition = itemPosition;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable OnListItemClickListener presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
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
        final GoodsSubCategoryBean itemData = mItemData;
        final Integer itemPosition = mItemPosition;
        final OnListItemClickListener presenter = mPresenter;
        // 0x9 is the item-data bit 0x1 plus 0x8, which only invalidateAll sets. A change of
        // position or presenter alone skips this block. For example, after setItemPosition the
        // mask is 0x2, and 0x2 & 0x9 is 0.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null item counts as not selected, so an unbound row hides the indicator as
            // INVISIBLE, which keeps its space, and shows the unselected background.
            boolean selected = itemData != null && itemData.isSelect();
            this.indicatorView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            this.nameText.setSelected(selected);
            // Opaque ARGB colours: the first applies to the selected row and the second to the
            // others.
            this.getRoot().setBackgroundColor(selected ? 0xFFFFFFFF : 0xFFF5F5F5);
            TextViewBindingAdapter.setText(this.nameText, itemData != null ? itemData.getName() : null);
        }
        // Any dirty bit rebuilds the listener, because the lambda captures the three values read
        // above. Without this, a new position or presenter would leave the old captured ones in
        // the click handler.
        if (dirtyFlags != 0) {
            getRoot().setOnClickListener(v -> {
                // A tap reaches the presenter only when both the presenter and the position are
                // set; itemData may still be null and is passed on as it is.
                if (presenter != null && itemPosition != null) presenter.onItemClick(itemPosition, itemData);
            });
        }
    }
}
