/*
 * Binds a promotion item's name to a text view and sends taps on the root layout to a presenter.
 * Setters store a value, OR a dirty bit (0x1 item, 0x2 presenter, 0x4 position) and request a
 * rebind; invalidateAll sets 0x8. executeBindings takes and clears the bits under the lock,
 * attaches the click callback only on 0x8 and rewrites the name on 0x1 or 0x8. Presenter and
 * position never reach a view; onClick reads them when a tap happens.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class PromotionItemBinding extends PromotionItemBindingBase implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    // listeners
    @Nullable
    public final View.OnClickListener callback;

    public long mDirtyFlags = -1;

    public PromotionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: 0 is the root layout and 1 the name text, as cast in the next
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public PromotionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The name text goes to the base class; 0 means no observed local fields, since setItem
        // registers nothing.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        callback = new BindingClickListener(this, 1);
        // callback already exists here, so the first bind, triggered by flag 0x8, can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 alone triggers every block in executeBindings.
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
        if (77 == variableId) {
            setItem((com.elrotia.lite.bean.PromotionsItemBean) variable);
        } else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        } else if (78 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.elrotia.lite.bean.PromotionsItemBean Item) {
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
        com.elrotia.lite.bean.PromotionsItemBean item = this.item;

        java.lang.String stringItemName = null;
        // Reads the name field directly, giving null text for a null item. Example: flags 0x4 from
        // setPosition give 0x4 & 0x9 = 0, so the text is untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            // read item.name
            stringItemName = item != null ? item.name : null;
        }

        // Independent of the text block below: a full invalidate runs both, an item change runs
        // only the text.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebouncedClick(this.rootLayout, callback);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setTextHtml(this.nameText, stringItemName);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // item
        com.elrotia.lite.bean.PromotionsItemBean item = this.item;
        // presenter
        OnListItemClickListener presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        Integer position = this.position;


        // Fields are read at tap time; with no presenter the tap does nothing, and a null item or
        // position is passed on.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(position, item);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }

}
