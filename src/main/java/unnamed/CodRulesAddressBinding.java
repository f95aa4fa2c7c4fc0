/*
 * Binds one CodAddressesBean to an address row. Each setter stores the address, position or
 * fragment, sets a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits, then pushes text and visibility onto four TextViews. When
 * address.isTitle is true, mCityView and mAreaView show and tvArea and tvCity hide; otherwise the
 * reverse. Clicks on the root go through BindingClickListener to onClick, which forwards position
 * and address to the fragment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.CodRulesBean;
import com.elrotia.lite.widget.dialogfragment.CodRulesDialogFragment;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CodRulesAddressBinding extends CodRulesAddressBindingBase implements BindingClickListener.ClickCallback {

    /**
     * Both are passed as null to mapBindings, so no included layouts or id lookups are supplied.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final LinearLayout mRoot;
    @NonNull
    public final TextView mCityView;
    @NonNull
    public final TextView mAreaView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback29;

    public CodRulesAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 views of the layout into an array indexed 0 to 4, which the
        // other constructor picks apart by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CodRulesAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views at indices 3 and 1 go to the base constructor; tvArea and tvCity, used below, are
        // fields inherited from that base.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mCityView = (TextView) bindings[2];
        this.mCityView.setTag(null);
        this.mAreaView = (TextView) bindings[4];
        this.mAreaView.setTag(null);
        this.tvArea.setTag(null);
        this.tvCity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new BindingClickListener(this, 1);
        // Marks everything dirty so the first executeBindings installs the click listener and
        // fills the text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 8 alone passes both the 0x8 click check and the 0xa
            // text check, so every binding is redone.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including bits from setters that only touch position or
        // fragment.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 78, 77 and 106 map to position, address and fragment. A value of the wrong type
        // throws ClassCastException from the cast, and any other id returns false.
        if (78 == variableId) {
            setPosition((Integer) variable);
        } else if (77 == variableId) {
            setAddress((CodRulesBean.CodAddressesBean) variable);
        } else if (106 == variableId) {
            setFragment((CodRulesDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAddress(@Nullable CodRulesBean.CodAddressesBean Address) {
        this.mAddress = Address;
        synchronized (this) {
            // Bit 0x2 is the only setter bit that executeBindings tests, through mask 0xa, so only
            // address changes refresh the views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Position is bound to no view; onClick reads mPosition when clicked, so this bit only
            // schedules a rebind with no visible change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setFragment(@Nullable CodRulesDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Like position, the fragment is read only at click time, so this bit changes nothing
            // on screen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports that nothing changed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets fresh
        // bits and triggers its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // address
        CodRulesBean.CodAddressesBean address = mAddress;
        // address.area
        String addressArea = null;
        // address.city
        String addressCity = null;
        int addressIsTitleInt0Int8 = 0;
        // address.city
        String addressCity1 = null;
        // address.isTitle ? View.GONE : View.VISIBLE
        int addressIsTitleViewGONEViewVISIBLE = 0;
        boolean addressIsTitle = false;
        int addressIsTitleInt0Int81 = 0;
        // address.area
        String addressArea1 = null;

        // 0xa is 0x2 (address set) or 0x8 (full invalidation).
        if ((dirtyFlags & 0xaL) != 0) {


            // A null address leaves the strings null and isTitle false. tvArea and tvCity then
            // become visible but empty, while mCityView and mAreaView are hidden.
            if (address != null) {
                // read address.area
                addressArea = address.area;
                // read address.city
                addressCity = address.city;
                // read address.isTitle
                addressIsTitle = address.isTitle;
                // read address.city
                addressCity1 = address.city;
                // read address.area
                addressArea1 = address.area;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (addressIsTitle) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }


            // read address.isTitle ? View.GONE : View.VISIBLE
            addressIsTitleViewGONEViewVISIBLE = addressIsTitle ? View.GONE : View.VISIBLE;
            // read address.isTitle ? View.VISIBLE : View.GONE
            addressIsTitleInt0Int8 = addressIsTitle ? View.VISIBLE : View.GONE;
            // read address.isTitle ? View.VISIBLE : View.GONE
            addressIsTitleInt0Int81 = addressIsTitle ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            BindingAdapters.setDebouncedClick(this.mRoot, mCallback29);
        }
        // Example: with isTitle true, mCityView and mAreaView get VISIBLE and tvArea and tvCity
        // get GONE. Both pairs receive the same city and area strings.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mCityView, addressCity1);
            this.mCityView.setVisibility(addressIsTitleInt0Int8);
            TextViewBindingAdapter.setText(this.mAreaView, addressArea1);
            this.mAreaView.setVisibility(addressIsTitleInt0Int81);
            TextViewBindingAdapter.setText(this.tvArea, addressArea);
            this.tvArea.setVisibility(addressIsTitleViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvCity, addressCity);
            this.tvCity.setVisibility(addressIsTitleViewGONEViewVISIBLE);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // address
        CodRulesBean.CodAddressesBean address = mAddress;
        // fragment
        CodRulesDialogFragment fragment = mFragment;
        // position
        Integer position = mPosition;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;


        // Without a fragment the click does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            // position may be null here and is passed on unchanged.
            fragment.onItemClick(position, address);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): address
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
        flag 4 (0x10L): address.isTitle ? View.GONE : View.VISIBLE
        flag 5 (0x20L): address.isTitle ? View.VISIBLE : View.GONE
        flag 6 (0x40L): address.isTitle ? View.GONE : View.VISIBLE
        flag 7 (0x80L): address.isTitle ? View.VISIBLE : View.GONE
    flag mapping end*/
}
