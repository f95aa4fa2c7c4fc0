/*
 * Binds the main layout: a view pager, a bottom menu and four tab items, all found by id and held
 * in this class's own public fields. A single variable, the main activity, is stored by
 * setActivity through variable id 2 and marked with bit 0x1. invalidateAll also sets bit 0x2 for a
 * full rebind. executeBindings clears both bits and takes a snapshot of the activity.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.elrotia.lite.R;
import com.elrotia.lite.part.main.activity.MainV2Activity;
import com.elrotia.lite.view.bottomMenu.SkinBottomMenuItem;
import com.zsq.library.BottomMenuLayout;

/**
 * Binding of layout activity_main_v2: the page of each main tab above the bottom menu.
 */
public class ActivityMainV2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 hold the pager, the menu and the four tabs in the order the constructor
        // assigns them.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.bbl, 2);
        sViewsWithIds.put(R.id.tab_home, 3);
        sViewsWithIds.put(R.id.tab_message, 4);
        sViewsWithIds.put(R.id.tab_cart, 5);
        sViewsWithIds.put(R.id.tab_account, 6);
    }

    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final BottomMenuLayout bbl;
    @NonNull
    public final SkinBottomMenuItem tabHome;
    @NonNull
    public final SkinBottomMenuItem tabMessage;
    @NonNull
    public final SkinBottomMenuItem tabCart;
    @NonNull
    public final SkinBottomMenuItem tabAccount;
    /**
     * Null until setActivity is called; this binding holds the reference for as long as the
     * binding lives.
     */
    @Nullable
    protected MainV2Activity mActivity;
    /**
     * All bits start set; the constructor's invalidateAll call narrows them to 0x3.
     */
    private long mDirtyFlags = -1;

    public ActivityMainV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMainV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings here, this class extends ViewDataBinding directly, so it
        // assigns its views itself after the super call.
        super(bindingComponent, root, 0);
        this.viewPager = (ViewPager) bindings[1];
        this.bbl = (BottomMenuLayout) bindings[2];
        this.tabHome = (SkinBottomMenuItem) bindings[3];
        this.tabMessage = (SkinBottomMenuItem) bindings[4];
        this.tabCart = (SkinBottomMenuItem) bindings[5];
        this.tabAccount = (SkinBottomMenuItem) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 is the activity bit 0x1 plus bit 0x2 for a full rebind.
            mDirtyFlags = 0x3L;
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
        // Only id 2 is accepted; it routes to setActivity, and every other id returns false.
        if (2 == variableId) {
            setActivity((MainV2Activity) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setActivity(@Nullable MainV2Activity activity) {
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 2, the same id that setVariable accepts for the activity.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public MainV2Activity getActivity() {
        // Returns whatever setActivity last stored, which may be null.
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so an activity set during the
            // rebind keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MainV2Activity activity = mActivity;
    }
}
