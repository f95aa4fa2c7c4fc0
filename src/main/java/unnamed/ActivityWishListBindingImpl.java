/*
 * Binds the wish-list screen's layout. The constructor maps seven views, keeps the root layout
 * itself, passes the rest to the superclass, and creates one click listener that routes back into
 * onClick. executeBindings reads AccountManager's login state so that the login layout shows only
 * to signed-out users, and it attaches the debounced click to that layout. Tapping the layout
 * calls refreshData on the current view model. Dirty bits gate the work: 0x2 means a full rebind
 * and 0x1 marks a new view model, and both are set under the binding's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.R;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.view.TextViewNotPaddingView;
import androidx.databinding.DataBindingComponent;

public class ActivityWishListBindingImpl extends ActivityWishListBinding implements BindingClickListener.ClickCallback{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views located by id, each number being the slot mapBindings fills; slots 0 and 1 come
        // from binding tags on the root and the login layout.
        sViewsWithIds.put(R.id.menu_actionbar, 2);
        sViewsWithIds.put(R.id.login_body, 3);
        sViewsWithIds.put(R.id.login_logo, 4);
        sViewsWithIds.put(R.id.login_wave, 5);
        sViewsWithIds.put(R.id.loading_layout, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener;

    public ActivityWishListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, as read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityWishListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[6]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (Toolbar) bindings[2]
                , (TextViewNotPaddingView) bindings[4]
                , (View) bindings[5]
        );
        this.loginLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        // Sets the full-rebind bit 0x2 and schedules a pass, so the login layout gets its
        // visibility and click handler on first bind.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
            // localize variables for thread safety
            // viewModel
            RefreshableView viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
				viewModel.refreshData();
				            }
    }

    @Override
    public void executeBindings() {
		long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter racing with this pass either lands in the
        // snapshot or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // com.elrotia.lite.manager.AccountManager.getInstance().isLogin()
        boolean comElrotiaLiteManagerAccountManagerGetInstanceIsLogin = false;
        // com.elrotia.lite.manager.AccountManager.getInstance()
        AccountManager comElrotiaLiteManagerAccountManagerGetInstance = null;
        // com.elrotia.lite.manager.AccountManager.getInstance() != null
        boolean comElrotiaLiteManagerAccountManagerGetInstanceJavaLangObjectNull = false;
        int loginLayoutVisibility = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            comElrotiaLiteManagerAccountManagerGetInstance = AccountManager.getInstance();
            comElrotiaLiteManagerAccountManagerGetInstanceJavaLangObjectNull = (comElrotiaLiteManagerAccountManagerGetInstance) != (null);
            if(comElrotiaLiteManagerAccountManagerGetInstanceJavaLangObjectNull) {

                comElrotiaLiteManagerAccountManagerGetInstanceIsLogin = comElrotiaLiteManagerAccountManagerGetInstance.isLogin();
            }
            if((dirtyFlags & 0x2L) != 0) {
                if(comElrotiaLiteManagerAccountManagerGetInstanceIsLogin) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: a logged-in account gives GONE, while a null AccountManager instance leaves
            // isLogin false and so shows the login layout.
            loginLayoutVisibility = comElrotiaLiteManagerAccountManagerGetInstanceIsLogin ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Clicks from the listener (id 1) land in onClick, which does not look at the id.
            BindingAdapters.setDebouncedClick(this.loginLayout, clickListener);
            this.loginLayout.setVisibility(loginLayoutVisibility);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean localVariableSet = true;
        // 138 is the view model's variable id; a value of another type fails the cast with
        // ClassCastException.
        if (138 == variableId) {
            setViewModel((RefreshableView) variable);
        }
        else {
            localVariableSet = false;
        }
            return localVariableSet;
    }

    @Override
    public void setViewModel(@Nullable RefreshableView viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 138, then schedules a rebind; the stored model is also what
        // onClick reads.
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
