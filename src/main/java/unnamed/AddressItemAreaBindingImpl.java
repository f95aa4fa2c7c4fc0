/*
 * Binds one area row to an AreaBean: the name becomes the text of areaName and isChoice drives its
 * selected state. setArea stores into the base class's mArea, raises bit 0x1 and schedules a
 * rebind, while invalidateAll raises 0x2. executeBindings tests the mask 0x3, so either bit makes
 * it write both the text and the selected state.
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

import com.elrotia.data.module.address.AreaBean;

/**
 * Binding of layout address_item_area: the area's name, selected (its chosen colour) when the area
 * is the one already chosen.
 */
public class AddressItemAreaBindingImpl extends AddressItemAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookups are needed; areaName still fills slot 1, found through the tag the layout
     * gives a view that carries a binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public AddressItemAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AddressItemAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Clears the tag used for that lookup so the view's tag is free again.
        this.areaName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // The id tested is BR.areaBean although the setter is named setArea; every other id
        // returns false.
        if (BR.areaBean == variableId) {
            setArea((AreaBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setArea(@Nullable AreaBean area) {
        this.mArea = area;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.areaBean);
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
        AreaBean area = mArea;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.areaName, area != null ? area.getName() : null);
            // A null area, or one whose isChoice is false, is set unselected, so a recycled row
            // drops a selection left from its previous item.
            this.areaName.setSelected(area != null && area.isChoice());
        }
    }
}
