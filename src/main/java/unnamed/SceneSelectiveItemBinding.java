/*
 * Data-binding class for a list item that shows an image and a name taken from an item bean, with
 * an inner RecyclerView held by the base class. Setting the item marks bit 0x2 and requests a
 * rebind. executeBindings reads and clears the flags, then sets the image, its visibility and the
 * name text. The position setter does nothing, and the handler setter only stores the listener, so
 * neither one triggers a rebind.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.SenceSelectivesListBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SceneSelectiveItemBinding extends SceneSelectiveItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The inner list is the only view with no binding expression; it fills slot 3.
        sViewsWithIds.put(R.id.tag_products_rv, 3);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameView;

    public SceneSelectiveItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the image, the name and the inner list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SceneSelectiveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; the item mask 0xa includes it, so the first
                // pass binds every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
        boolean variableSet = true;
            // Ids 78, 77 and 106 select position, item and handler; any other id returns false.
            if (78 == variableId) {
                setPosition((Integer) variable);
            }
            else if (77 == variableId) {
                setItem((SenceSelectivesListBean) variable);
            }
            else if (106 == variableId) {
                setHandler((OnListItemClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SenceSelectivesListBean item = mItem;
        // Mask 0xa covers an item change (0x2) and a full invalidation (0x8).
        long itemDirty = dirtyFlags & 0xaL;
        String imageUrl = null;
        int imageVisibility = 0;
        String resolverView;
        boolean androidUtilTextUtilsIsEmptyImageUrl;

        if (itemDirty != 0) {
                if (item != null) {
                    imageUrl = item.image;
                    resolverView = item.name;
                } else {
                    resolverView = null;
                }

                // With a null item, imageUrl stays null, which TextUtils counts as empty.
                androidUtilTextUtilsIsEmptyImageUrl = TextUtils.isEmpty(imageUrl);
            if (itemDirty != 0) {
                if(androidUtilTextUtilsIsEmptyImageUrl) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        } else {
            resolverView = null;
            androidUtilTextUtilsIsEmptyImageUrl = false;
        }
        boolean hideImage = true;
        // imageVisible is consulted only when bit 0x10 is set, meaning the item changed and the
        // url is not empty; a null item counts as not visible.
        boolean imageNotVisible = (dirtyFlags & 0x10L) != 0 ? !(item != null ? item.imageVisible : false) : false;
        long visibilityDirty = dirtyFlags & 0xaL;
        if (visibilityDirty != 0) {
            // an empty image url always hides the image
            if (!androidUtilTextUtilsIsEmptyImageUrl) {
                // With a non-empty url, the image hides only when imageVisible is false. A set url
                // with imageVisible true keeps imageVisibility at 0, which is VISIBLE.
                hideImage = imageNotVisible;
            }
            if (visibilityDirty != 0) {
                dirtyFlags |= hideImage ? 0x80L : 0x40L;
            }
            if (hideImage) {
                imageVisibility = View.GONE;
            }
        }
        // The image, its visibility and the name are set together on each item change or full
        // invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setBigGoodsImage(this.imageView, imageUrl);
            this.imageView.setVisibility(imageVisibility);
            TextViewBindingAdapter.setText(this.nameView, resolverView);
        }
    }

    /**
     * Takes a position but neither stores it nor marks anything dirty.
     */
    public void setPosition(@Nullable Integer Position) {
    }
    public void setItem(@Nullable SenceSelectivesListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Stores the listener without marking anything dirty or requesting a rebind, and none of these
     * bindings reads it.
     */
    public void setHandler(@Nullable OnListItemClickListener Handler) {
        this.mHandler = Handler;
    }
}
