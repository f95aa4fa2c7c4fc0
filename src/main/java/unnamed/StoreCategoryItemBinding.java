/*
 * Binds one store category row: the category name, a product count formatted into a string
 * resource, and a click on the root that reports the row to an OnListItemClickListener. Setters
 * store their value, set one dirty bit (0x1 category, 0x2 listener, 0x4 position) and request a
 * rebind, while invalidateAll sets 0x8. executeBindings rewrites both texts for 0x1 or 0x8 and
 * attaches the click listener only for 0x8. onClick reads listener, position and category when the
 * click happens.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.StoreCategoryListBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StoreCategoryItemBinding extends StoreCategoryItemBindingBase implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only category_logo is found by id, in slot 3. Slots 0 to 2 are the root, the name and
        // the count, hence four slots for mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_logo, 3);
    }

    @Nullable
    public final View.OnClickListener mCallback3;
    @NonNull
    public final TextView package_product_count;
    @NonNull
    public final RelativeLayout root_layout;
    public long mDirtyFlags;

    public StoreCategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public StoreCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.root_layout = (android.widget.RelativeLayout) bindings[0];
        this.root_layout.setTag(null);
        this.package_product_count = (android.widget.TextView) bindings[2];
        this.package_product_count.setTag(null);
        this.store_category_name.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to onClick, which does not branch on it.
        mCallback3 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A full refresh is the only case that attaches mCallback3 to the root.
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
        // Unknown ids return false; each known id reaches a setter that marks its own bit.
        boolean variableSet = true;
        if (77 == variableId) {
            setCategory((StoreCategoryListBean) variable);
        } else if (106 == variableId) {
            setListener((OnListItemClickListener) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(@Nullable StoreCategoryListBean Category) {
        this.mCategory = Category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is outside both masks in executeBindings, so no view is redrawn; the new listener
     * takes effect at the next click.
     */
    public void setListener(@Nullable OnListItemClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Position matters only at click time. Its bit 0x4 passes neither mask in executeBindings.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrotia.lite.bean.StoreCategoryListBean category = mCategory;
        java.lang.String categoryName = null;

        java.lang.String androidTextPackageProductCountAndro = null;
        int categoryProducts = 0;


        if ((dirtyFlags & 0x9L) != 0) {

            // A null category leaves products at 0 and the name null, so the count text is still
            // formatted with 0 while the name is cleared.
            if (category != null) {
                // read category.products
                categoryProducts = category.products;
                // read category.name
                categoryName = category.name;

            }

                // product count formatted into the resource text
                androidTextPackageProductCountAndro = String.format(package_product_count.getResources().getString(PREPARATION_PACKAGE), categoryProducts);
        }
        // mCallback3 is final, so attaching it once per full refresh is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setDebouncedClick(this.root_layout, mCallback3);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: products 12 fills the resource string's format argument with 12 through
            // String.format, which uses the default locale.
            TextViewBindingAdapter.setText(this.package_product_count, androidTextPackageProductCountAndro);
            TextViewBindingAdapter.setText(this.store_category_name, categoryName);
        }
    }

    /**
     * String resource id for the product count text, resolved with package_product_count's
     * resources.
     */
    private static final int PREPARATION_PACKAGE = 2131887669;

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // Fields are read at click time, so the latest setter calls apply even before a rebind.
        com.elrotia.lite.bean.StoreCategoryListBean category = mCategory;
        boolean listenerJavaLangObjectNull = false;
        OnListItemClickListener listener = mListener;
        Integer position = mPosition;


        listenerJavaLangObjectNull = (listener) != (null);
        // Without a listener the click is ignored; a null position is passed on as is.
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(position, category);
        }
    }
}
