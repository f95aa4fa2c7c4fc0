/*
 * Declares the four views of the area-selection screen and inflates its layout. The constructor
 * receives views already found in the layout, and AddressActivitySelectAreaBindingImpl supplies
 * them from its slot array, so each final field is set once. Callers get an instance through
 * inflate, which returns the binding created for the layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.elrotia.k_address.R;
import com.elrotia.widgets.loading.LoadPage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.address_activity_select_area: a toolbar over a load page that holds a
 * refreshable list.
 */
public abstract class AddressActivitySelectAreaBinding extends ViewDataBinding {
    @NonNull
    public final LoadPage loadPage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * localFieldCount is the number of observed fields to track;
     * AddressActivitySelectAreaBindingImpl passes 0 because it observes none.
     */
    protected AddressActivitySelectAreaBinding(Object bindingComponent, View root, int localFieldCount,
            LoadPage loadPage, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.loadPage = loadPage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root gets no layout params from a
     * container and the caller must add it to the screen itself.
     */
    @NonNull
    public static AddressActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal creates the binding registered for the layout id, with the default
        // component, which is null when none has been set.
        return ViewDataBinding.<AddressActivitySelectAreaBinding>inflateInternal(inflater, R.layout.address_activity_select_area, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
