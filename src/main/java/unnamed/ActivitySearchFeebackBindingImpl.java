/*
 * Binds a three-panel feedback screen to an enabled flag, a CountInfo and a SearchFeedbackView
 * presenter. Each setter stores its value, sets a dirty bit and requests a rebind, and CountInfo
 * is also observed, so its property changes re-mark bits through `onFieldChange`.
 * `executeBindings` takes and clears the bits under the lock, then redoes only the view updates
 * whose mask matches: the confirm button's text and enabled state and the tip's visibility from
 * the flag, the total count's visibility from the count, and click listeners on a full rebind.
 * Clicks come back through `onClick`, which reads the presenter at the moment of the click.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.view.NiceImageView;
import com.elrotia.lite.view.loading.LoadingView;
import com.elrotia.lite.widget.ShadowLayoutView;
import com.luck.picture.lib.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ActivitySearchFeebackBindingImpl extends ActivitySearchFeebackBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the 21-element array that `mapBindings` fills. Slots 0 to 5 are not
        // listed; those views carry binding tags in the layout and are found that way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362767, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(2131362472, 8);
        sViewsWithIds.put(2131362708, 9);
        sViewsWithIds.put(2131363133, 10);
        sViewsWithIds.put(2131362744, 11);
        sViewsWithIds.put(2131363132, 12);
        sViewsWithIds.put(2131363735, 13);
        sViewsWithIds.put(2131362955, 14);
        sViewsWithIds.put(2131362980, 15);
        sViewsWithIds.put(2131362962, 16);
        sViewsWithIds.put(2131362981, 17);
        sViewsWithIds.put(2131362437, 18);
        sViewsWithIds.put(2131362144, 19);
        sViewsWithIds.put(2131363181, 20);
    }
    // views
    @NonNull
    public final ConstraintLayout layoutFirst;
    @NonNull
    public final ConstraintLayout layoutSecond;
    @NonNull
    public final ConstraintLayout layoutThird;
    // listeners
    @Nullable
    public final View.OnClickListener onClickAdd;
    @Nullable
    public final View.OnClickListener onClickRemove;
    @Nullable
    public final View.OnClickListener onClickConfirm;

    public ActivitySearchFeebackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivitySearchFeebackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: slot 0, where `setCountInfo` registers the
        // CountInfo. The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (EditText) bindings[19]
            , (TextView) bindings[18]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[6]
            , (RadioGroup) bindings[14]
            , (RadioButton) bindings[16]
            , (RadioButton) bindings[15]
            , (RadioButton) bindings[17]
            , (NiceImageView) bindings[12]
            , (TextView) bindings[10]
            , (ShadowLayoutView) bindings[20]
            , (LoadingView) bindings[5]
            , (Toolbar) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            );
        // Clears the binding tags that `mapBindings` read from the six tagged views. `setRootTag`
        // then attaches this binding to the root.
        this.confirmButton.setTag(null);
        this.layoutFirst = (ConstraintLayout) bindings[0];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (ConstraintLayout) bindings[1];
        this.layoutSecond.setTag(null);
        this.layoutThird = (ConstraintLayout) bindings[3];
        this.layoutThird.setTag(null);
        this.tipView.setTag(null);
        this.totalCount.setTag(null);
        setRootTag(root);
        // listeners
        onClickAdd = new BindingClickListener(this, 2);
        onClickRemove = new BindingClickListener(this, 3);
        onClickConfirm = new BindingClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Every mask tested in `executeBindings` includes it,
                // so assigning it alone still makes the next pass recompute every view and attach
                // the listeners.
                mDirtyFlags = 0x10L;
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
        // These ids match the ones the setters pass to `notifyPropertyChanged`. An unknown id
        // stores nothing and returns false.
        if (121 == variableId) {
            setEnabledFlag((Boolean) variable);
        }
        else if (26 == variableId) {
            setCountInfo((CountInfo) variable);
        }
        else if (138 == variableId) {
            setPresenter((SearchFeedbackView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountInfo(@Nullable CountInfo CountInfo) {
        // Registers the new CountInfo in local slot 0, which moves observation away from any
        // previous object. Later property changes on it then arrive in `onFieldChange` with slot
        // 0.
        updateRegistration(0, CountInfo);
        this.countInfo = CountInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setEnabledFlag(@Nullable Boolean EnabledFlag) {
        // A plain Boolean is not observed, so the views follow a new value only when this setter
        // is called again.
        this.enabledFlag = EnabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable SearchFeedbackView Presenter) {
        // Bit 0x4 is in no mask of `executeBindings`. The presenter is bound into no view;
        // `onClick` reads it when a click happens, so a new presenter takes effect at once.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; a change from any other slot is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCountInfo((CountInfo) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCountInfo(CountInfo CountInfo, int fieldId) {
        // fieldId 0 means the whole object changed and marks countInfo (0x1); field 25 marks only
        // the count bit 0x8. Both fall in the 0x19 mask, so either one recomputes the total
        // count's visibility. Any other field returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the same lock the setters use means a change made
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // enabledFlag
        Boolean enabledFlag = this.enabledFlag;
        // countInfoCount
        int countInfoCount = 0;
        // countInfo
        CountInfo countInfo = this.countInfo;
        // button text chosen by enabledFlag
        String enabledFlagText = null;
        // countInfo.count > 0
        boolean countInfoCountCount0 = false;
        // countInfoCountCount0 ? View.VISIBLE : View.GONE
        int countInfoCountCount0VisibleViewGONE = 0;
        // !enabledFlag
        boolean enabledFlag1 = false;
        // enabledFlag ? View.VISIBLE : View.GONE
        int enabledFlag1VisibleViewGONE = 0;

        // Mask 0x12 is a changed enabledFlag (0x2) or a full rebind (0x10).
        if((dirtyFlags & 0x12L) != 0) {
            // enabledFlag (null counts as false)
            boolean enabledFlagValue = ViewDataBinding.safeUnbox(enabledFlag);
            if((dirtyFlags & 0x12L) != 0) {
                if(enabledFlagValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            // !enabledFlag
            enabledFlag1 = !enabledFlagValue;
            // enabledFlag ? View.VISIBLE : View.GONE
            enabledFlag1VisibleViewGONE = ((enabledFlagValue) ? (View.VISIBLE) : (View.GONE));
            Resources resources;
            int textId;
            // Both branches read the confirm button's own resources; only the string id differs,
            // so the button shows one of two fixed texts.
            if (enabledFlagValue) {
                resources = confirmButton.getResources();
                textId = 2131886771;
            } else {
                resources = confirmButton.getResources();
                textId = 2131887679;
            }
            enabledFlagText = resources.getString(textId);
        }
        // Mask 0x19 is a new countInfo (0x1), a change to its count (0x8) or a full rebind. A null
        // CountInfo leaves the count at 0, so the total count is GONE. A count of 3 gives 3 > 0,
        // so it is VISIBLE.
        if((dirtyFlags & 0x19L) != 0) {
            if (countInfo != null) {
                // read countInfo.count
                countInfoCount = countInfo.count;
            }
            // read countInfo.count > 0
            countInfoCountCount0 = (countInfoCount) > (0);
            if((dirtyFlags & 0x19L) != 0) {
                if(countInfoCountCount0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read countInfoCountCount0 ? View.VISIBLE : View.GONE
            countInfoCountCount0VisibleViewGONE = ((countInfoCountCount0) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // Worked example: enabledFlag null unboxes to false, so the button gets the second
            // string, `setEnabled(true)`, and the tip is GONE. With true the button gets the first
            // string, is disabled, and the tip is VISIBLE.
            TextViewBindingAdapter.setText(this.confirmButton, enabledFlagText);
            this.confirmButton.setEnabled(enabledFlag1);
            this.tipView.setVisibility(enabledFlag1VisibleViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.totalCount.setVisibility(countInfoCountCount0VisibleViewGONE);
        }
        // The listener objects never change, so they are attached only on a full rebind.
        // confirmButton gets sourceId 3 (`submitFeedback`), layoutSecond gets sourceId 1
        // (`previewImage`) and layoutThird gets sourceId 2 (`openCart`).
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setDebouncedClick(this.confirmButton, onClickRemove);
            BindingAdapters.setDebouncedClick(this.layoutSecond, onClickConfirm);
            BindingAdapters.setDebouncedClick(this.layoutThird, onClickAdd);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;
        // presenter
        SearchFeedbackView presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull2 = false;

        // sourceId is the id each BindingClickListener was built with: 1 confirm, 2 add, 3 remove. Any
        // other id does nothing.
        switch(sourceId) {
            // Each case checks the presenter before calling it, so a click before `setPresenter`,
            // or after it was set to null, does nothing.
            case 3: {
                presenterJavaLangObjectNull2 = (presenter) != (null);
                if (presenterJavaLangObjectNull2) {
                    presenter.submitFeedback();
                }
                break;
            }
            case 1: {
                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {
                    presenter.previewImage();
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.openCart();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countInfo
        flag 1 (0x2L): enabledFlag
        flag 2 (0x4L): presenter
        flag 3 (0x8L): countInfo.count
        flag 4 (0x10L): null
        flag 5 (0x20L): countInfo.count > 0 is false
        flag 6 (0x40L): countInfo.count > 0 is true
        flag 7 (0x80L): enabledFlag is false (text)
        flag 8 (0x100L): enabledFlag is true (text)
        flag 9 (0x200L): enabledFlag is false (enabled)
        flag 10 (0x400L): enabledFlag is true (enabled)
        flag 11 (0x800L): enabledFlag is false (visibility)
        flag 12 (0x1000L): enabledFlag is true (visibility)
    flag mapping end*/
}
