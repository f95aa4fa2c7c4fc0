/*
 * Binds one row of a progress list: a WorkListBean supplies the step text, the state and the icon,
 * and the position supplies the 1-based number shown in countText. Setters store a value and OR a
 * dirty bit, 0x1 for the work list and 0x4 for the position. executeBindings takes and clears the
 * flags under the lock and updates only the views whose mask matches; the 0x8 set by invalidateAll
 * covers both masks. setHandler only stores the listener.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProgressItemBinding extends ProgressItemBindingBase   {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.TextView processTextView;
    @NonNull
    public final android.widget.ImageView processIconView;
    @NonNull
    public final TextView hintView;

    public ProgressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the bindings array size; slot 1 goes to the base class as countText, and slots
        // 0, 2, 3 and 4 become this class's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public ProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrotia.lite.view.TextViewNotPaddingView) bindings[1]
            );
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.processTextView = (android.widget.TextView) bindings[2];
        this.processTextView.setTag(null);
        this.processIconView = (android.widget.ImageView) bindings[3];
        this.processIconView.setTag(null);
        this.hintView = (TextView) bindings[4];
        this.hintView.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0x9 and 0xc masks, so the first pass binds the step views
                // and the number.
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
        // Ids 77, 106 and 78 go to the work list, handler and position setters; other ids return
        // false, and a value of the wrong type fails its cast.
        if (77 == variableId) {
            setWorkList((com.elrotia.lite.bean.AfterSalesDetailsBean.ProgressBean.WorkListBean) variable);
        }
        else if (106 == variableId) {
            setHandler((OnListItemClickListener) variable);
        }
        else if (78 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorkList(@Nullable com.elrotia.lite.bean.AfterSalesDetailsBean.ProgressBean.WorkListBean WorkList) {
        this.mWorkList = WorkList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setHandler(@Nullable OnListItemClickListener Handler) {
        // Only the field is written: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads handler.
        this.handler = Handler;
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
        com.elrotia.lite.bean.AfterSalesDetailsBean.ProgressBean.WorkListBean workList = mWorkList;
        Integer position = mPosition;
        java.lang.String workListProcessText = null;
        int progrockIconVissible = 0;
        int workListProcessState = 0;
        boolean workListProcessStateProcess = false;
        java.lang.String stringValueOfPositionInt1 = null;
        android.graphics.drawable.Drawable progressIconViewAndroidDrawableD = null;
        boolean workListProcessStateCompleted = false;
        int progressIconVissible = 0;

        if ((dirtyFlags & 0x9L) != 0) {


                // A null work list leaves processState at 0, so both state comparisons stay false.
                if (workList != null) {
                    // read workList.processText
                    workListProcessText = workList.processText;
                    // read workList.processState
                    workListProcessState = workList.processState;
                }


                // Example: state 2 makes workListProcessStateProcess true and state 3 makes
                // workListProcessStateCompleted true; any other value, 0 included, leaves both
                // false.
                if (workListProcessState != 0) {
                    // read workList.processState == 2
                    workListProcessStateProcess = (workListProcessState) == (2);
                    // read workList.processState == 3
                    workListProcessStateCompleted = (workListProcessState) == (3);
                }
            if ((dirtyFlags & 0x9L) != 0) {
                if(workListProcessStateProcess) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(workListProcessStateCompleted) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read workList.processState == 2 ? 8 : 0
                progressIconVissible = workListProcessStateProcess ? 8 : 0;
                // read workList.processState == 2 ? 0 : 8
                progrockIconVissible = workListProcessStateProcess ? 0 : 8;
            // The visibility ints 8 and 0 are View.GONE and View.VISIBLE, so in state 2 the icon
            // is hidden and hintView shown, and in every other state the reverse; the drawable
            // resource depends only on whether the state is 3.
            progressIconViewAndroidDrawableD = AppCompatResources.getDrawable(processIconView.getContext(), workListProcessStateCompleted ? 2131231065 : 2131231064);

        }
        // safeUnbox turns a null position into 0, so position 4 shows 5 and null shows 1.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read position + 1
                    stringValueOfPositionInt1 = String.valueOf(ViewDataBinding.safeUnbox(position) + 1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.processTextView, workListProcessText);
            ImageViewBindingAdapter.setImageDrawable(this.processIconView, progressIconViewAndroidDrawableD);
            this.processIconView.setVisibility(progressIconVissible);
            this.hintView.setVisibility(progrockIconVissible);
            // countText's background follows the raw processState under mask 0x9, while its text
            // is set under mask 0xc, so a position change alone does not restyle it.
            BindingAdapters.setAfterSalesProgressBg(this.countText, workListProcessState);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.countText, stringValueOfPositionInt1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
