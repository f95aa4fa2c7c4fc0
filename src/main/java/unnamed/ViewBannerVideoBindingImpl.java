/*
 * Binds a banner variable to the cover image of a video banner. setBanner stores it, sets bit 0x1
 * and requests a rebind; executeBindings then loads banner.imageUrl into the image through
 * ImageLoadUtils. The video player view is only handed to the superclass and never written here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.BannerInfo;
import com.elrotia.lite.part.goods.DetailsVideoPlayerControllerView;

/**
 * Binding of layout view_banner_video: a banner that plays a video over its cover image.
 */
public class ViewBannerVideoBindingImpl extends BannerVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.video_player, 2);
    }

    /**
     * 0x1 is banner and 0x2 the full redraw from invalidateAll; either one triggers the image
     * load.
     */
    private long mDirtyFlags = -1;

    public ViewBannerVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewBannerVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (DetailsVideoPlayerControllerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 34 selects setBanner; any other id returns false.
        if (34 == variableId) {
            setBanner((BannerInfo) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setBanner(@Nullable BannerInfo banner) {
        this.mBanner = banner;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * The banner is not observed, so a change inside it shows only after another setBanner.
     */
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
        final BannerInfo banner = mBanner;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null banner passes a null URL to the loader.
            ImageLoadUtils.loadThumbnailImage(this.image, banner != null ? banner.imageUrl : null);
        }
    }
}
