/*
 * Binds an order-list screen: a status value decides whether the status icon shows and which of
 * two strings the title displays, and a presenter receives clicks on that icon. The setters store
 * a value, set a bit in mDirtyFlags, notify and request a rebind. executeBindings takes and clears
 * the mask under the lock, then touches only the views whose bits are set. invalidateAll sets bit
 * 0x4, which the binding pass treats as "redo everything".
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.view.TabViewPageLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to a slot in the bindings array, here slots 3 to 5 of the 6 that
        // mapBindings fills; slots 0 to 2 are the tagged root, title and icon.
        sViewsWithIds.put(2131362681, 3);
        sViewsWithIds.put(2131363309, 4);
        sViewsWithIds.put(2131363233, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener;

    public ActivityOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TabViewPageLayout) bindings[5]
            , (Toolbar) bindings[4]
            );
        // Clears the tag mapBindings used to find this view, so the view no longer carries that
        // marker.
        this.statusIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        // Starts the mask at 0x4 so the first pass sets the texts and installs the click listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending status or presenter bits are dropped, but 0x4
                // alone still makes executeBindings redo the status views, because that pass tests
                // 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 and 138 are the same ids the setters pass to notifyPropertyChanged. An unknown id
        // returns false. A value of the wrong type throws ClassCastException at the cast.
        if (45 == variableId) {
            setStatus((Integer) variable);
        }
        else if (138 == variableId) {
            setPresenter((OrderListView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable Integer Status) {
        this.status = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable OrderListView Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // No binding step tests 0x2 by itself; the presenter is only read later, when onClick
            // runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared inside the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // status
        Integer status = this.status;
        // title text chosen by status == 0
        String statusText = null;
        // status == 0 ? View.VISIBLE : View.GONE
        int statusIconVisibility = 0;

        // 0x5 is the status bit or the invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {
            // status == 0 (null counts as 0)
            boolean statusIsZero = ViewDataBinding.safeUnbox(status) == 0;
            if ((dirtyFlags & 0x5L) != 0) {
                if (statusIsZero) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // For example, status 2 gives GONE and string 2131886158, while status 0 or null gives
            // VISIBLE and 2131886237.
            statusIconVisibility = statusIsZero ? View.VISIBLE : View.GONE;
            Resources resources;
            int textId;
            if (statusIsZero) {
                resources = this.titleView.getResources();
                textId = 2131886237;
            } else {
                resources = this.titleView.getResources();
                textId = 2131886158;
            }
            statusText = resources.getString(textId);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.statusIcon.setVisibility(statusIconVisibility);
            TextViewBindingAdapter.setText(this.titleView, statusText);
        }
        // The listener object never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setDebouncedClick(this.statusIcon, clickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // presenter
        OrderListView presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // The presenter is read when the click happens; with none set, the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.openBillsPage();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): status == 0 is false (visibility)
        flag 4 (0x10L): status == 0 is true (visibility)
        flag 5 (0x20L): status == 0 is false (text)
        flag 6 (0x40L): status == 0 is true (text)
    flag mapping end*/
}
