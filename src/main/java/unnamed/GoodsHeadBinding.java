/*
 * Binds a header row: the title, the right-hand button text and the button's visibility come from
 * goodsInfo.headInfo, and a debounced click on that button goes to the handler. Setters and
 * observed field changes OR bits into mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the lock and refreshes only the views whose bits are set.
 * goodsInfo and headInfo are observed as local fields 0 and 1, so edits inside either object also
 * reach onFieldChange. The handler is not used during binding, only when a click arrives.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.HomeListTypeInfo;
import com.elrotia.lite.view.TextViewNotPaddingView;

public class GoodsHeadBinding extends GoodsHeadBindingBase implements BindingClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextViewNotPaddingView mboundView1;
    @NonNull
    public final TextViewNotPaddingView mboundView2;
    @Nullable
    public final View.OnClickListener mCallback2;

    public GoodsHeadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must match the indexes 0 to 2 that the other constructor reads from the
        // array: the root and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public GoodsHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two observed objects handled in
        // onFieldChange: goodsInfo at id 0 and headInfo at id 1.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[0]
            );
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextViewNotPaddingView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextViewNotPaddingView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Id 1 comes back to onClick as callbackArg_0; this binding has one callback, so onClick
        // does not look at it.
        mCallback2 = new BindingClickListener(this, 1);
        // Sets the flags to 0x10 so the first executeBindings sets both texts, the visibility and
        // the click listener.
        invalidateAll();
    }

    public void setPosition(@Nullable Integer Position) {
        // The position is not used by this layout's bindings.
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during binding
        // leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsInfo goodsInfo = mGoodsInfo;
        HomeListTypeInfo headInfo = null;
        String headInfoTitle = null;
        String headInfoRightBottonText = null;
        boolean headInfoIsShowRightBotton = false;
        int headInfoIsShowRightBottonViewVISIBLEViewGONE = 0;


        // 0x13 covers goodsInfo (0x1), headInfo (0x2) and the full-refresh bit (0x10). Example:
        // after setGoodsInfo only 0x1 is set, so the header is read again but the click listener
        // is not reattached.
        if ((dirtyFlags & 0x13L) != 0) {



                if (goodsInfo != null) {
                    // read goodsInfo.headInfo
                    headInfo = goodsInfo.headInfo;
                }


                // Moves the local field 1 observer to the headInfo that goodsInfo holds now, or
                // drops it when that is null, so onChangeHeadInfo follows the current object.
                updateRegistration(1, headInfo);


                // With a null goodsInfo or headInfo, the title and button text stay null and the
                // views are given null text.
                if (headInfo != null) {
                    // read headInfo.title
                    headInfoTitle = headInfo.title;
                    // read headInfo.rightBottonText
                    headInfoRightBottonText = headInfo.rightBottonText;
                    // read headInfo.isShowRightBotton
                    headInfoIsShowRightBotton = headInfo.isShowRightBotton;
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    dirtyFlags |= headInfoIsShowRightBotton ? 0x40L : 0x20L;
                }
                // the right button is hidden when there is no head info
                headInfoIsShowRightBottonViewVISIBLEViewGONE = headInfoIsShowRightBotton ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, headInfoTitle);
            TextViewBindingAdapter.setText(this.mboundView2, headInfoRightBottonText);
            this.mboundView2.setVisibility(headInfoIsShowRightBottonViewVISIBLEViewGONE);
        }
        // Only the full-refresh bit attaches the listener, since mCallback2 is final and never
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setDebouncedClick(this.mboundView2, mCallback2);
        }
    }

    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {

        // Reading the handler at click time lets a handler set after binding still receive clicks;
        // when none is set the click does nothing.
        HomeView handler = this.mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.hideLoading();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the registrations made in setGoodsInfo and executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsInfo((GoodsInfo) object, fieldId);
            case 1 :
                return onChangeHeadInfo((HomeListTypeInfo) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGoodsInfo(GoodsInfo object, int fieldId) {
        // Only field id 0 marks goodsInfo dirty and triggers a rebind; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeadInfo(HomeListTypeInfo object, int fieldId) {
        // Same rule as for goodsInfo: only field id 0 sets the headInfo bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsInfo
        flag 1 (0x2L): headInfo
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
        flag 5 (0x20L): headInfo.isShowRightBotton false
        flag 6 (0x40L): headInfo.isShowRightBotton true
    flag mapping end*/

    public void setGoodsInfo(@Nullable GoodsInfo GoodsInfo) {
        // Moving the local field 0 observer to the new object first means changes to the old
        // goodsInfo stop marking this binding dirty.
        updateRegistration(0, GoodsInfo);
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 77 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setHandler(@Nullable HomeView Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings never tests 0x8; the handler is only read in onClick.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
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
        // Routes ids 77, 106 and 78 to their setters and returns false for any other id; a value
        // of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (77 == variableId) {
            setGoodsInfo((GoodsInfo) variable);
        }
        else if (106 == variableId) {
            setHandler((HomeView) variable);
        }
        else if (78 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the one
                // full-refresh bit 0x10, which both checks in executeBindings include.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
