/*
 * Binds the home layout to three variables: a MainFragment that receives clicks, a CountInfo whose
 * count fills the cart text, and a Boolean that can hide the image search button. Each setter sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the
 * lock, then refreshes only the views whose mask matches. The bits are 0x1 view, 0x2 info, 0x4
 * image-search flag and 0x8 full rebind; 0x2 is also set by changes inside the observed CountInfo.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.part.main.fragment.MainFragment;
import com.elrotia.lite.view.TabViewPageLayout;

/**
 * Binding of layout fragment_main: the home title bar (menu, search, image search, messages) over the tabs of the home categories, with the side menu in a drawer.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding {

    /**
     * No included layouts, so mapBindings fills slots only from tagged views and from the ids
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression are found by id into slots 11 to 15, after the tagged
        // views in 0 to 10. Each slot must match its cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.ll_search, 12);
        sViewsWithIds.put(R.id.search_bar, 13);
        sViewsWithIds.put(R.id.tv_message_count, 14);
        sViewsWithIds.put(R.id.tab_main_view, 15);
    }

    @NonNull
    private final ImageView menuView;
    @NonNull
    private final ImageView imageSearchView;
    @NonNull
    private final ImageView messageView;
    @NonNull
    private final TextView languageRow;
    @NonNull
    private final LinearLayout messageRow;
    @NonNull
    private final TextView categoryRow;
    @NonNull
    private final TextView accountRow;
    @NonNull
    private final TextView addressRow;
    @NonNull
    private final TextView countryRow;
    @NonNull
    private final TextView cartCountText;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0xf.
     */
    private long mDirtyFlags = -1;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots, indexes 0 to 15, which covers every index the next constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the CountInfo registered as field 0 in
        // setInfo.
        super(bindingComponent, root, 1
                , (DrawerLayout) bindings[0]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TabViewPageLayout) bindings[15]);
        this.menuView = (ImageView) bindings[1];
        this.imageSearchView = (ImageView) bindings[2];
        this.messageView = (ImageView) bindings[3];
        this.languageRow = (TextView) bindings[4];
        this.messageRow = (LinearLayout) bindings[5];
        this.categoryRow = (TextView) bindings[6];
        this.accountRow = (TextView) bindings[7];
        this.addressRow = (TextView) bindings[8];
        this.countryRow = (TextView) bindings[9];
        this.cartCountText = (TextView) bindings[10];
        // Tags are cleared once each view is stored in its field.
        this.menuView.setTag(null);
        this.imageSearchView.setTag(null);
        this.messageView.setTag(null);
        this.languageRow.setTag(null);
        this.messageRow.setTag(null);
        this.categoryRow.setTag(null);
        this.accountRow.setTag(null);
        this.addressRow.setTag(null);
        this.countryRow.setTag(null);
        this.cartCountText.setTag(null);
        this.mydrawerlayout.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view field assigned and binds all blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0xf, all four bits, so every block of executeBindings runs on the next pass.
            mDirtyFlags = 0xfL;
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
        // Any id not declared here returns false, so the caller can tell the variable was not
        // taken.
        if (BR.view == variableId) {
            setView((MainFragment) variable);
        } else if (BR.info == variableId) {
            setInfo((CountInfo) variable);
        } else if (BR.hideImageSearch == variableId) {
            setImageSearchHidden((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setView(@Nullable MainFragment view) {
        this.mView = view;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setInfo(@Nullable CountInfo info) {
        // Registering before storing moves change callbacks from the previous CountInfo to this
        // one, as local field 0.
        updateRegistration(0, info);
        this.mInfo = info;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public void setImageSearchHidden(@Nullable Boolean imageSearchHidden) {
        this.mImageSearchHidden = imageSearchHidden;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hideImageSearch);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the CountInfo. Any change on it sets 0x2, so the cart count is
        // reformatted, and returning true asks for a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during binding keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into final locals, so the lambdas capture the fragment of this pass. A later
        // setView reattaches the listeners with the new one.
        final MainFragment view = mView;
        final CountInfo info = mInfo;
        final Boolean imageSearchHidden = mImageSearchHidden;
        // 0x9 is the view bit 0x1 plus full rebind 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            this.menuView.setOnClickListener(v -> {
                // With a null view captured, the click does nothing. The same check guards each
                // listener below.
                if (view != null) view.showMoreLoading();
            });
            this.llSearch.setOnClickListener(v -> {
                if (view != null) view.scrollToTop();
            });
            this.imageSearchView.setOnClickListener(v -> {
                if (view != null) view.hideLoading();
            });
            this.messageView.setOnClickListener(v -> {
                if (view != null) view.showLoading3();
            });
            this.languageRow.setOnClickListener(v -> {
                if (view != null) view.showEmpty();
            });
            this.messageRow.setOnClickListener(v -> {
                if (view != null) view.hideRefresh();
            });
            this.categoryRow.setOnClickListener(v -> {
                if (view != null) view.showRetry();
            });
            this.accountRow.setOnClickListener(v -> {
                if (view != null) view.showNetworkError();
            });
            this.addressRow.setOnClickListener(v -> {
                if (view != null) view.showContent();
            });
            this.countryRow.setOnClickListener(v -> {
                if (view != null) view.hideContent();
            });
        }
        // 0xa is the info bit 0x2 plus full rebind 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null info shows 0. For example, a count of 3 is passed as the format argument of
            // R.string.drawer_cart_count.
            int count = info != null ? info.count : 0;
            this.cartCountText.setText(this.cartCountText.getResources().getString(R.string.drawer_cart_count, count));
        }
        // 0xc is the flag bit 0x4 plus full rebind 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            // null unboxes to false, so the button stays VISIBLE. Only true makes it GONE, which
            // frees its layout space.
            this.imageSearchView.setVisibility(safeUnbox(imageSearchHidden) ? View.GONE : View.VISIBLE);
        }
    }
}
