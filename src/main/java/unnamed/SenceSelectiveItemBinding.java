/*
 * Binds a SenceSelectivesListBean to a card holding an image and a name, with a nested recycler
 * view taken from the layout by id. setSenceSelective sets bit 0x2 and requests a rebind.
 * executeBindings takes and clears the bits under the lock. On that bit or a full refresh (0x8),
 * it loads the image, sets the image's visibility and writes the name.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.SenceSelectivesListBean;
import com.lihang.ShadowLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class SenceSelectiveItemBinding extends BaseSenceSelectiveItemBinding {

    // data
    public long dirtyFlags = -1;

    @NonNull
    public final ImageView image;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final TextView nameText;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view carries no binding expression, so it is found by id and placed at
        // index 3 of the bindings array.
        sViewsWithIds.put(R.id.recycler_view, 3);

    }

    public SenceSelectiveItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SenceSelectiveItemBinding(DataBindingComponent bindingComponent,
                                      View root, Object[] bindings) {
        // No field of the entry is observed, so changes inside it show only after
        // setSenceSelective or a full refresh.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        this.shadowLayout = (com.lihang.ShadowLayout) bindings[0];
        this.shadowLayout.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (77 == variableId) {
            setSenceSelective((SenceSelectivesListBean) variable);
        }
        else if (106 == variableId) {
            setEventHandler((OnListItemClickListener) variable);
        }
        else if (78 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setSenceSelective(@Nullable SenceSelectivesListBean senceSelective) {
        this.senceSelective = senceSelective;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setEventHandler(@Nullable OnListItemClickListener  eventHandler) {
        // The handler is stored without setting a dirty bit or requesting a rebind.
        this.eventHandler = eventHandler;
    }
    public void setPosition(@Nullable Integer position) {

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits a setter adds while this pass runs stay in the field and cause another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }// synchronized field
        
        SenceSelectivesListBean senceSelective = this.senceSelective;
        // 0xa covers a new entry or a full refresh.
        long selectiveDirty = dirtyFlags & 0xa;
        String senceSelectiveImage = null;
        int imageVisibility = 0;
        String senceSelectiveName;
        boolean imageEmpty;

        if (selectiveDirty != 0) {
            if (senceSelective != null) {
                senceSelectiveImage = senceSelective.image;     // 图片链接
                senceSelectiveName = senceSelective.name;      // 名字
            } else {
                senceSelectiveName = null;
            }

            // A null entry leaves the image link null, which also counts as empty.
            imageEmpty = TextUtils.isEmpty(senceSelectiveImage);
            if (selectiveDirty != 0) {
                dirtyFlags |= imageEmpty ? 0x20 : 0x10;
            }// end if
        } else {
            senceSelectiveName = null;
            imageEmpty = false;
        }// end if

        // 无图片链接或不显示图片时隐藏
        boolean hideImage = true;
        // The entry's imageVisible flag is read only when the link is non-empty (branch bit 0x10);
        // a null entry counts as not visible.
        boolean imageNotVisible = (dirtyFlags & 0x10) != 0
                ? !(senceSelective != null ? senceSelective.imageVisible : false) : false;
        long visibilityDirty = dirtyFlags & 0xa;
        if (visibilityDirty != 0) {
            // The image is hidden when the link is empty, or when it is present but imageVisible
            // is false; a link with imageVisible true is the only case that shows it.
            if (!imageEmpty) {
                hideImage = imageNotVisible;
            }
            if (visibilityDirty != 0) {
                dirtyFlags |= hideImage ? 0x80 : 0x40;
            }// end if
            if (hideImage) {
                // 8 is View.GONE; otherwise the value stays 0, View.VISIBLE.
                imageVisibility = 8;
            }
        }// end if

        if ((dirtyFlags & 0xa) != 0) {
            // The loader is still called with an empty link, and the view is then hidden.
            BindingAdapters.setBigGoodsImage(this.image, senceSelectiveImage); // 加载图片
            this.image.setVisibility(imageVisibility);
            TextViewBindingAdapter.setText(this.nameText, senceSelectiveName);
        }
    }// end executeBindings()
}// end SenceSelectiveItemBinding
