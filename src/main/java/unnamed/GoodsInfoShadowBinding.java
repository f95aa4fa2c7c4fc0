/*
 * Binds a goods info record to a card of image, price, money and title views and sends card clicks
 * to a presenter. Each setter stores its value, ORs a dirty bit (0x1 goods info, 0x2 position, 0x4
 * presenter) and requests a rebind, while invalidateAll sets 0x8. executeBindings takes and clears
 * the bits under the lock, then writes only the views whose bits are set. Goods info is also
 * registered as observed field 0, so a whole-object change notification marks it dirty again.
 * Position and presenter are never written to views; onClick reads them when the click happens.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.GoodsInfo;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class GoodsInfoShadowBinding extends GoodsInfoShadowBindingBase implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 5 of the mapped views is found through the shadowLayout id rather than by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadowLayout, 5);
    }

    // listeners
    @Nullable
    public final View.OnClickListener callback;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    public long mDirtyFlags = -1;

    public GoodsInfoShadowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public GoodsInfoShadowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; goods info is the only one, registered as
        // id 0 in setGoodsInfo. The bindings slots 0 to 5 are cast in the order the base
        // constructor expects.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.elrotia.lite.widget.ShadowLayoutView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // These views were already located by mapBindings, so their tags are cleared; the shadow
        // layout in slot 5 is left as it is.
        this.image.setTag(null);
        this.rootLayout.setTag(null);
        this.flashPriceText.setTag(null);
        this.moneyText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        callback = new BindingClickListener(this, 1);
        // The click callback is built before this, so the full rebind scheduled here (flag 0x8)
        // can attach it to rootLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone is enough, because every block in executeBindings
            // tests a mask that includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id leaves everything unchanged and returns false; a value of the wrong type
        // for a known id throws ClassCastException at the cast.
        if (78 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (77 == variableId) {
            setGoodsInfo((com.elrotia.lite.bean.GoodsInfo) variable);
        } else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoodsInfo(@Nullable GoodsInfo GoodsInfo) {
        // Moves observation from any previous goods info to this one, so its later change
        // notifications reach onFieldChange as local field 0.
        updateRegistration(0, GoodsInfo);
        this.goodsInfo = GoodsInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        this.position = position;
        synchronized (this) {
            // Marks position dirty, but executeBindings writes nothing for 0x2 alone; the new
            // value is only read by the next onClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable OnListItemClickListener Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a setter that runs after this keeps
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrotia.lite.bean.GoodsInfo goodsInfo = this.goodsInfo;

        // These defaults are what the views receive when goods info is null: both prices 0, image
        // and title null.
        int goodsInfoMinPrice = 0;
        java.lang.String goodsInfoImage = null;
        int goodsInfoMinListPrice = 0;
        java.lang.String goodsInfoTitle = null;
        // 0x9 covers a goods info change or a full invalidate. Example: after setPosition alone
        // the flags are 0x2, 0x2 & 0x9 is 0, and no view is touched.
        if ((dirtyFlags & 0x9L) != 0) {


            if (goodsInfo != null) {
                // read goodsInfo.minPrice
                goodsInfoMinPrice = goodsInfo.minPrice;
                // read goodsInfo.image
                goodsInfoImage = goodsInfo.getImage();
                // read goodsInfo.title
                goodsInfoTitle = goodsInfo.getTitle();
                // read goodsInfo.minListPrice
                goodsInfoMinListPrice = goodsInfo.minListPrice;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setDisplayImageTopRadius(this.image, goodsInfoImage);
            BindingAdapters.setFlashPrice(this.flashPriceText, goodsInfoMinListPrice, goodsInfoMinPrice);
            BindingAdapters.setMoneyText(this.moneyText, goodsInfoMinPrice);
            TextViewBindingAdapter.setText(this.titleText, goodsInfoTitle);
        }
        // Only a full invalidate attaches the click callback; since onClick reads presenter at
        // click time, a later setPresenter needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebouncedClick(this.rootLayout, callback);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // goodsInfo
        com.elrotia.lite.bean.GoodsInfo goodsInfo = this.goodsInfo;
        // presenter
        OnListItemClickListener presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // position
        Integer position = this.position;


        // A null presenter makes the click do nothing, while a null position or goods info is
        // passed through unchanged.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(position, goodsInfo);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the goods info registered in setGoodsInfo, is handled; any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onGoodsInfoChanged((com.elrotia.lite.bean.GoodsInfo) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks goods info dirty and returns true; any other field id returns false
     * and leaves the flags as they are.
     */
    public final boolean onGoodsInfoChanged(com.elrotia.lite.bean.GoodsInfo GoodsInfo, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
