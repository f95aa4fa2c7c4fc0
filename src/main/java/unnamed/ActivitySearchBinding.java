/*
 * Binds the in-store search screen: six views found by tag or id, an included filter drawer
 * binding, and three variables that each set one dirty bit. Each setter stores its value, sets its
 * bit (0x1 canSearch, 0x2 presenter, 0x4 config; 0x8 marks full invalidation) and requests a
 * rebind. executeBindings then takes a copy of the bits, shows or hides the search button, and
 * forwards presenter and config into the drawer. Click listeners are wired once in the constructor
 * and read the presenter only when clicked.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.SearchNetConfigInfo;

/**
 * Binding of layout activity_search, the search inside one store: the search bar over the result
 * list, and the filter drawer (search_draw_layout_v2) on the right. The search button shows while
 * canSearch is true; back, search, cart and a tap on the field go to the presenter.
 */
public class ActivitySearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots; slot 4 holds the included drawer layout, declared inside the view in
        // slot 0 and inflated as its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"search_draw_layout_v2"}, new int[]{4}, new int[]{R.layout.search_draw_layout_v2});
        sViewsWithIds = new SparseIntArray();
        // et_search carries no binding tag, so it is found by id and placed in slot 5.
        sViewsWithIds.put(R.id.et_search, 5);
    }

    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView searchText;
    @NonNull
    public final ImageView cartImage;
    @NonNull
    public final SearchDrawLayoutV2Binding filterLayout;
    @NonNull
    public final EditText etSearch;
    @Nullable
    protected SearchPresenter mPresenter;
    @Nullable
    protected ObservableBoolean mCanSearch;
    @Nullable
    protected SearchNetConfigInfo mConfig;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0xf.
     */
    private long mDirtyFlags = -1;

    public ActivitySearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which canSearch takes as field 0 when it is registered.
        super(bindingComponent, root, 1);
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.backImage = (ImageView) bindings[1];
        this.searchText = (TextView) bindings[2];
        this.cartImage = (ImageView) bindings[3];
        this.filterLayout = (SearchDrawLayoutV2Binding) bindings[4];
        this.etSearch = (EditText) bindings[5];
        setContainedBinding(this.filterLayout);
        // Clears the tags that mapBindings used to find these views; etSearch was found by id, so
        // it has no such tag to clear.
        this.drawerLayout.setTag(null);
        this.backImage.setTag(null);
        this.searchText.setTag(null);
        this.cartImage.setTag(null);
        // Each listener reads mPresenter when clicked, so a presenter set later needs no rewiring,
        // and a click before any presenter is set is dropped.
        this.backImage.setOnClickListener(v -> {
            if (mPresenter != null) mPresenter.close();
        });
        this.searchText.setOnClickListener(v -> {
            if (mPresenter != null) mPresenter.onSearchClick();
        });
        this.cartImage.setOnClickListener(v -> {
            if (mPresenter != null) mPresenter.onCartClick();
        });
        this.etSearch.setOnClickListener(v -> {
            if (mPresenter != null) mPresenter.onSearchInputClick();
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0xfL;
        }
        // The included drawer is invalidated as well, so a full rebind refreshes both bindings.
        filterLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the drawer counts as pending here too.
        return filterLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so values reach this binding only through the typed setters
        // below.
        return false;
    }

    public void setPresenter(@Nullable SearchPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setCanSearch(@Nullable ObservableBoolean canSearch) {
        // Observes canSearch as local field 0, so a later set() on it reaches onFieldChange;
        // passing null stops observing and hides the search button.
        updateRegistration(0, canSearch);
        this.mCanSearch = canSearch;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setConfig(@Nullable SearchNetConfigInfo config) {
        this.mConfig = config;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of canSearch sets bit 0x1, so its visibility is recomputed on the
        // next pass.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setConfig alone the bits are 0x4, so only the last check (0x4 or 0x8)
        // matches; after invalidateAll the value 0xf matches all three checks.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean canSearch = mCanSearch != null && mCanSearch.get();
            this.searchText.setVisibility(canSearch ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.filterLayout.setPresenter(mPresenter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.filterLayout.setFilter(mConfig);
        }
        // Runs the drawer's own pending bindings right after its presenter and filter have been
        // pushed.
        executeBindingsOn(filterLayout);
    }
}
