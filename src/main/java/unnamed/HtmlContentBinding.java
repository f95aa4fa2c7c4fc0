/*
 * Shows an HTML string as styled text in one text view and forwards a debounced click anywhere on
 * the row to the presenter. setText and setPresenter OR bits into mDirtyFlags and request a
 * rebind; executeBindings copies and clears them under the lock and redoes only the parts whose
 * bits are set. No observable is registered, so onFieldChange always reports no change. The
 * presenter is read only when a click arrives.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrotia.lite.view.TextViewNotPaddingView;

public class HtmlContentBinding extends HtmlContentBindingBase implements BindingClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;

    public HtmlContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 2 views: the root LinearLayout at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public HtmlContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because nothing here is observed.
        super(bindingComponent, root, 0
            , (TextViewNotPaddingView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1);
        // Sets the flags to 8 so the first pass parses the text and attaches the listener.
        invalidateAll();
    }

    public void setPosition(@Nullable Integer Position) {
        // The position is not used by this layout's bindings.
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a bit set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.mText;
        Spanned campaignTextToSpan = null;

        // 9 is the text bit 0x1 plus the full-refresh bit 0x8. Example: after setText only 0x1 is
        // set, so the HTML is parsed again and the view updated, but the listener is left as it
        // is.
        if ((dirtyFlags & 9L) != 0) {
            campaignTextToSpan = Html.fromHtml(text);
        }
        if ((dirtyFlags & 8L) != 0) {
            // The listener is on the root layout, so a tap anywhere on the row reaches onClick.
            BindingAdapters.setDebouncedClick(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 9L) != 0) {
            TextViewBindingAdapter.setText(this.textView, campaignTextToSpan);
        }
    }

    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {

        // Read at click time; with no presenter set, the click is ignored.
        GoodsOverviewView presenter = this.mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onDeliveryInfoClick();
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): presenter
        flag 3 (0x8L): null
    flag mapping end*/

    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setPresenter(@Nullable GoodsOverviewView Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings never tests 0x2, since the presenter is only used in onClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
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
        // An unknown id returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (77 == variableId) {
            setText((String) variable);
        }
        else if (106 == variableId) {
            setPresenter((GoodsOverviewView) variable);
        }
        else if (78 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the one full-refresh bit 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can mark this binding dirty.
        return false;
    }
}
