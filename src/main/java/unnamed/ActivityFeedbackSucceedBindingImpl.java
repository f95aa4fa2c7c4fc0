/*
 * Binds the feedback-success screen to its views. Three row layouts get debounced click listeners
 * whose source ids 1 to 3 come back through onClick to the handler, and the checked Boolean
 * decides whether textView is shown. Each setter stores a value, sets a dirty bit, notifies the
 * property id and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and runs only the blocks whose masks they hit. Bit 1 is checked, bit 2 is the handler and bit 4
 * is a full invalidation, which the mask of every block includes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.R;
import androidx.databinding.DataBindingComponent;

public class ActivityFeedbackSucceedBindingImpl  extends ActivityFeedbackSucceedBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 5 to 14; slots 0 to 4 have no entry here and are the tagged views
        // the three-argument constructor casts: the root, the three row layouts and one of the
        // TextViews passed to the base class.
        viewsWithIds.put(R.id.card_one, 5);
        viewsWithIds.put(R.id.toolbar, 6);
        viewsWithIds.put(R.id.icon_card_one, 7);
        viewsWithIds.put(R.id.icon_arr_one, 8);
        viewsWithIds.put(R.id.tv_card_one_name, 9);
        viewsWithIds.put(R.id.tv_card_one_info, 10);
        viewsWithIds.put(R.id.icon_card_two, 11);
        viewsWithIds.put(R.id.icon_arr_two, 12);
        viewsWithIds.put(R.id.icon_card_details, 13);
        viewsWithIds.put(R.id.tv_card_one_header, 14);
    }

    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ConstraintLayout layoutOne;
    /**
     * Each callback field holds a BindingClickListener whose source id matches its name suffix;
     * the constructor attaches them in the order 1, 3, 2.
     */
    public final View.OnClickListener mCallback1;
    @NonNull
    public final ConstraintLayout layoutThree;
    public final View.OnClickListener mCallback3;
    @NonNull
    public final ConstraintLayout layoutTwo;
    public final View.OnClickListener mCallback2;

    /**
     * Starts at -1 so every bit reads as pending until the first run, then invalidateAll in the
     * constructor replaces it with 4.
     */
    public long dirtyFlags = -1L;

    public ActivityFeedbackSucceedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the slot count, 0 to 14, matching the highest id slot above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The handler is read at click time, so a handler set after binding takes effect with no
        // rebind, and a click with no handler does nothing.
        boolean handlerNonNull;
        switch (sourceId) {
            // Source ids follow the BindingClickListener ids, so layoutOne refreshes orders, layoutThree
            // hides loading and layoutTwo shows loading.
            case 1:
                handlerNonNull = (this.handler) != (null);
                if (handlerNonNull) {
                    this.handler.refreshOrders();
                }
                break;
            case 2:
                handlerNonNull = (this.handler) != (null);
                if (handlerNonNull) {
                    this.handler.hideLoadingView();
                }
                break;
            case 3:
                handlerNonNull = (this.handler) != (null);
                if (handlerNonNull) {
                    this.handler.showLoadingView();
                }
                break;
            }
        }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean checked = this.checked;
        int checkedViewVISIBLEViewGONE = 0;
        boolean javaLangBooleanUnboxed = false;
        // Mask 5 is bit 1 (checked changed) plus bit 4 (full invalidation); for example, after
        // setChecked(true) the flags are 1, 1 & 5 is 1, and the text view becomes VISIBLE.
        long longCheckedLong5L = (dirtyFlags) & (5L);
        if (longCheckedLong5L != 0) {
            // safeUnbox turns a null checked into false, so a null value hides textView with GONE.
            javaLangBooleanUnboxed = ViewDataBinding.safeUnbox(checked);
            if (longCheckedLong5L != 0) {
                // Bits 16 and 8 record which branch was taken; no later block in this method tests
                // them.
                dirtyFlags |= (javaLangBooleanUnboxed) ? (16L) : (8L);
            }
            checkedViewVISIBLEViewGONE = ((javaLangBooleanUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are final and fixed at construction, so they are attached only on the
        // full-invalidation bit.
        if ((dirtyFlags & 4L) != 0) {
            BindingAdapters.setDebouncedClick(this.layoutOne, mCallback1);
            BindingAdapters.setDebouncedClick(this.layoutThree, mCallback2);
            BindingAdapters.setDebouncedClick(this.layoutTwo, mCallback3);
        }
        if ((5L & dirtyFlags) != 0) {
            this.textView.setVisibility(checkedViewVISIBLEViewGONE);
        }
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized (this) {
                // Bit 1 is in mask 5, so the next pass recomputes the text view's visibility.
                dirtyFlags |= 1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable FeedbackSucceedView Handler) {
        this.handler = Handler;
        synchronized (this) {
                // No block tests bit 2; the handler matters only when onClick reads it.
                dirtyFlags |= 2L;
        }
        notifyPropertyChanged(138);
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
                // Assigning 4 rather than OR-ing still runs every block, because both masks used
                // in executeBindings contain bit 4.
                dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 122 and 138 are the same ids the setters pass to notifyPropertyChanged; any other id
        // reports false so the caller knows the variable is not part of this layout.
        if (122 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (138 == variableId) {
            setHandler((FeedbackSucceedView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ActivityFeedbackSucceedBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The 0 means no observed local field slots, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root_, 0
            , (ImageView) bindings[11]
            , (ImageView) bindings[7]
            , (ImageView) bindings[13]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (Toolbar) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        // Each bound view has its layout tag cleared after mapBindings has used it, and setRootTag
        // then ties this binding to the root view.
        this.layoutRoot.setTag(null);
        this.layoutOne = (ConstraintLayout) bindings[1];
        this.layoutOne.setTag(null);
        this.layoutThree = (ConstraintLayout) bindings[3];
        this.layoutThree.setTag(null);
        this.layoutTwo = (ConstraintLayout) bindings[4];
        this.layoutTwo.setTag(null);
        this.textView.setTag(null);
        setRootTag(root_);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // The listeners are created before invalidateAll so they are already set when the
        // scheduled executeBindings attaches them.
        mCallback3 = new BindingClickListener(this, 3);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, so field changes never trigger a rebind.
        return false;
    }

}
