/*
 * Binds one variable, the welcome activity. Whenever it changes or everything is invalidated,
 * crButton gets a click listener that calls the activity's onSignUpClicked. The other views are
 * only exposed as fields mapped by id. The static inflate and bind methods create the binding
 * through the data-binding runtime for activity_welcome, using DataBindingUtil's default component
 * when none is given. Bit 0x1 is the activity and 0x2 is a full invalidate.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.R;
import com.elrotia.lite.part.splash.WelcomeActivity;
import com.elrotia.lite.view.CommonRippleLayout;
import com.elrotia.widgets.loading.LoadPage;

/**
 * Binding of layout activity_welcome: the splash image over the country list and its confirm button.
 */
public class ActivityWelcomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_splash, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.cr_button, 4);
        // Slots 1 to 5 are mapped by id and the root is slot 0, so mapBindings is given 6.
        sViewsWithIds.put(R.id.button_sign_up, 5);
    }

    @NonNull
    public final ImageView ivSplash;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CommonRippleLayout crButton;
    /**
     * The binding sets no listener or text on this view.
     */
    @NonNull
    public final TextView buttonSignUp;
    /**
     * Set through setActivity or through setVariable with id 2. It may be null.
     */
    @Nullable
    protected WelcomeActivity mActivity;
    /**
     * All bits are set until the constructor's invalidateAll sets them to 0x3.
     */
    private long mDirtyFlags = -1;

    public ActivityWelcomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityWelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.ivSplash = (ImageView) bindings[1];
        this.llContent = (LinearLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.crButton = (CommonRippleLayout) bindings[4];
        this.buttonSignUp = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 marks both the activity bit and the full-invalidate bit, so the first rebind
            // attaches the listener.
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
        // Only id 2 is accepted. Any other id returns false and leaves the binding unchanged.
        if (2 == variableId) {
            setActivity((WelcomeActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setActivity(@Nullable WelcomeActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are notified before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public WelcomeActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final WelcomeActivity activity = mActivity;
        // The mask 0x3 covers both bits, so the listener is replaced after setActivity (0x1) and
        // after invalidateAll (0x3).
        if ((dirtyFlags & 0x3L) != 0) {
            // The lambda holds the activity read at bind time. A click after a later setActivity
            // but before the next rebind still calls the earlier activity. With null, the click
            // does nothing.
            this.crButton.setOnClickListener(v -> {
                if (activity != null) activity.onSignUpClicked();
            });
        }
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_welcome into root when attachToRoot is true. The cast
        // relies on the runtime mapping that layout to this class.
        return (ActivityWelcomeBinding) inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and nothing is attached, so the caller must add the returned root
        // view itself.
        return (ActivityWelcomeBinding) inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
    }

    public static ActivityWelcomeBinding bind(@NonNull View view) {
        // For a view that was already inflated from activity_welcome. Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited static ViewDataBinding.bind, which takes the component first and the
        // layout id last. It is a different overload from this class's two bind methods.
        return (ActivityWelcomeBinding) bind(component, view, R.layout.activity_welcome);
    }
}
