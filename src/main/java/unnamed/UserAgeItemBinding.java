/*
 * Binds one age option row: the text view shows userAge.desc, and a debounced click on the ripple
 * layout hands position and userAge to the handler. Setters set a dirty bit under the lock and
 * request a rebind; executeBindings takes and clears the bits, refreshing the text when userAge
 * changed or on a full refresh (0x8), and attaching the click listener only on a full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.UserAgeBean;
import com.elrotia.lite.view.CommonRippleLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class UserAgeItemBinding extends UserAgeBindingBase implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CommonRippleLayout rippleLayout;
    @NonNull
    public final TextView descView;
    @Nullable
    public final View.OnClickListener clickListener;

    public UserAgeItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includes, viewsWithIds));
    }

    public UserAgeItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // Slot 0 is the root LinearLayout, 1 the ripple layout and 2 the description view; the
        // base class receives no views.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.rippleLayout = (CommonRippleLayout) bindings[1];
        this.rippleLayout.setTag(null);
        this.descView = (TextView) bindings[2];
        this.descView.setTag(null);
        this.setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // userAge && handler
        UserAgeBean userAge = this.userAge;
        OnListItemClickListener handler = this.handler;
        Integer pos = this.position;
        boolean handlerNull = (handler != null);
        // Forwarded only when a handler is set; position and userAge are read at click time and
        // may be null.
        if (handlerNull) {
            handler.onItemClick(pos, userAge);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags in one locked step keeps bits set by a concurrent
            // setter for the next pass.
            this.dirtyFlags = 0;
        }
        String userAgeDesc = null;
        UserAgeBean userAge = this.userAge;

        // Handler (0x2) and position (0x4) bits match neither mask, because both values are used
        // only in onClick.
        if ((dirtyFlags & 0x9L) != 0) {

            if (userAge != null) {
                // read userAge.desc
                userAgeDesc = userAge.desc;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebouncedClick(this.rippleLayout, this.clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null userAge sets a null text.
            TextViewBindingAdapter.setText(this.descView, userAgeDesc);
        }
    }

    public void setUserAge(@Nullable UserAgeBean userAge) {
        // Store, mark bit 0x1 under the lock, notify with the id setVariable maps to userAge, then
        // schedule a rebind.
        this.userAge = userAge;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setHandler(@Nullable OnListItemClickListener handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x8, which both masks in executeBindings include.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (77 == variableId) {
            setUserAge((UserAgeBean) variable);
        } else if (106 == variableId) {
            setHandler((OnListItemClickListener) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else {
            // Unknown ids return false so the caller knows nothing was set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are bound, so this never triggers a rebind.
        return false;
    }
}
