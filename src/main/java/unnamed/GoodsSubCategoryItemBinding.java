/*
 * Binds a sub-category item to an icon and a name text and sends taps on the ripple layout to a
 * presenter. Setters store a value, OR a dirty bit (0x1 item, 0x2 presenter, 0x4 position) and
 * request a rebind, while invalidateAll sets 0x8. executeBindings clears the bits under the lock,
 * rewrites icon and name on 0x1 or 0x8, and attaches the click callback only on 0x8. The item is
 * not registered for observation, so changes inside it show only after setItem or invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.GoodsSubCategoryBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class GoodsSubCategoryItemBinding extends GoodsSubCategoryItemBindingBase implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final com.elrotia.lite.view.CommonRippleLayout rippleLayout;

    @NonNull
    public final TextView nameText;

    // listeners
    @Nullable
    public final View.OnClickListener callback;

    public long mDirtyFlags = -1;

    public GoodsSubCategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four view slots: 0 root layout, 1 ripple layout, 2 icon, 3 name text, matching the
        // casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public GoodsSubCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, since setItem calls no updateRegistration and nothing is
        // watched for field changes.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
        );
        this.icon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rippleLayout = (com.elrotia.lite.view.CommonRippleLayout) bindings[1];
        this.rippleLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        callback = new BindingClickListener(this, 1);
        // Runs after callback is built, so the first bind, triggered by 0x8, attaches it to the
        // ripple layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The bits do not follow the id order: 77 sets 0x1, 106 sets 0x2 and 78 sets 0x4; an
        // unknown id returns false with nothing set.
        if (77 == variableId) {
            setItem((GoodsSubCategoryBean) variable);
        } else if (106 == variableId) {

            setPresenter((OnListItemClickListener) variable);
        } else if (78 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable GoodsSubCategoryBean Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setPresenter(@Nullable OnListItemClickListener Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrotia.lite.bean.GoodsSubCategoryBean item = this.item;
        java.lang.String stringItemName = null;
        // 0x9 means an item change or a full invalidate. Example: setPresenter alone leaves 0x2,
        // 0x2 & 0x9 is 0, so icon and name stay as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            // read item.name
            stringItemName = item != null ? item.getName() : null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The whole item reaches the image adapter even when null, and the name is then null
            // too.
            BindingAdapters.setGoodsCategoryImage(this.icon, item);
            TextViewBindingAdapter.setText(this.nameText, stringItemName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebouncedClick(this.rippleLayout, callback);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // item
        GoodsSubCategoryBean item = this.item;
        // presenter
        OnListItemClickListener presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // position
        Integer position = this.position;


        // Item, presenter and position are read at tap time; without a presenter the tap is
        // ignored, and a null item or position is passed on as is.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(position, item);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so there is never a field change to handle.
        return false;
    }
}
