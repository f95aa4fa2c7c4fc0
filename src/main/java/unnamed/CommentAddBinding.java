/*
 * Two-way binds the comment entry screen to its view model. The comment text box and the anonymous
 * checkbox write back into observable fields, and a hint text shows the view model's hint. A
 * bubble view's visibility follows an expanded flag, and a tap on the flow layout asks the view
 * model to toggle it. Each of the four observables is registered under a local field id 0 to 3,
 * and a change on one sets its own dirty bit (1, 2, 4 or 8); a new view model sets 0x10 and
 * invalidateAll sets 0x20. executeBindings copies and clears those bits, reads only the
 * observables whose masks match and updates only the matching views, while the two
 * InverseBindingListener fields carry edits from the views back into the fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.elrotia.base.mvvm.callback.databind.BooleanObservableField;
import com.elrotia.base.mvvm.callback.databind.StringObservableField;
import com.elrotia.lite.part.comment.viewmodel.CommentAddKtViewModel;
import com.elrotia.widgets.bubble.BubbleTextView;
import com.elrotia.widgets.flow.FlowLayout;
import com.elrotia.widgets.imagebox.KiliMediaBox;
import com.elrotia.widgets.materialratingbar.MaterialRatingBar;
import com.luck.picture.lib.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class CommentAddBinding extends ActivityCommentAddBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views without binding expressions are found by resource id and stored at the slot given
        // here. mapBindings is asked for 27 slots, one more than the highest index, 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.sv, 7);
        sViewsWithIds.put(R.id.img_goods, 8);
        sViewsWithIds.put(R.id.txt_name, 9);
        sViewsWithIds.put(R.id.txt_model, 10);
        sViewsWithIds.put(R.id.ll_item_rating, 11);
        sViewsWithIds.put(R.id.txt_item_rating, 12);
        sViewsWithIds.put(R.id.ll_logistic_rating, 13);
        sViewsWithIds.put(R.id.txt_item_logistic, 14);
        sViewsWithIds.put(R.id.tfl_label, 15);
        sViewsWithIds.put(R.id.txt_service, 16);
        sViewsWithIds.put(R.id.ll_service_rating, 17);
        sViewsWithIds.put(R.id.txt_item_service, 18);
        sViewsWithIds.put(R.id.content_media_wrapper, 19);
        sViewsWithIds.put(R.id.media_wrapper, 20);
        sViewsWithIds.put(R.id.ll_anonymous, 21);
        sViewsWithIds.put(R.id.txt_guide_title, 22);
        sViewsWithIds.put(R.id.iv_anonymous, 23);
        sViewsWithIds.put(R.id.iv_hint, 24);
        sViewsWithIds.put(R.id.btn_post, 25);
        sViewsWithIds.put(R.id.ll_filter, 26);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;
    public long mDirtyFlags;

    public CommentAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public CommentAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable fields, matching ids 0 to 3 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 4
                , (MaterialButton) bindings[26]
                , (BubbleTextView) bindings[5]
                , (AppCompatCheckBox) bindings[3]
                , (EditText) bindings[1]
                , (FlowLayout) bindings[11]
                , (ImageView) bindings[4]
                , (ImageView) bindings[8]
                , (ImageView) bindings[16]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[25]
                , (KiliMediaBox) bindings[14]
                , (MaterialRatingBar) bindings[18]
                , (MaterialRatingBar) bindings[22]
                , (MaterialRatingBar) bindings[9]
                , (RelativeLayout) bindings[20]
                , (ScrollView) bindings[7]
                , (MaterialToolbar) bindings[6]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[17]
                , (TextView) bindings[21]
                , (TextView) bindings[13]
                , (TextView) bindings[23]
                , (TextView) bindings[10]
                , (TextView) bindings[19]
                , (TextView) bindings[2]
        );
        this.mDirtyFlags = -1;
        this.bubbleTextView.setTag(null);
        this.checkBox.setTag(null);
        this.etComment.setTag(null);
        this.flowLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit. It matches every mask in executeBindings and is the
            // only bit that attaches the view listeners.
            mDirtyFlags = 32;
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
        // Only this id is accepted as the view model; any other id returns false.
        if (139 == variableId) {
            setViewModel((CommentAddKtViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentAddKtViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is part of every field mask (0x31, 0x32, 0x34, 0x38), so a new view model makes
            // the next pass re-read all four observables and re-register on them.
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case's local field id is the one passed to updateRegistration for that observable
        // in executeBindings, so the two must stay in step.
        switch (localFieldId) {
            case 0:
                return onContentChanged((StringObservableField) object, fieldId);
            case 1:
                return onSwitchChanged((BooleanObservableField) object, fieldId);
            case 2:
                return onFlagChanged((BooleanObservableField) object, fieldId);
            case 3:
                return onTitleChanged((StringObservableField) object, fieldId);
        }
        return false;
    }

    public final boolean onContentChanged(StringObservableField ContentField, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change an observable field reports when it is set;
            // other property ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onSwitchChanged(BooleanObservableField SwitchField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onFlagChanged(BooleanObservableField FlagField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 4;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onTitleChanged(StringObservableField TitleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 8;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // A field change that lands during this pass sets a new bit for the next pass rather
            // than being cleared here.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CommentAddKtViewModel viewModel = mViewModel;
        // viewModel.contentField.get()
        String viewModelContentFieldGet = null;
        // viewModel.switchField.get()
        boolean viewModelSwitchFieldGet = false;
        // viewModel.flag.get() ? View.VISIBLE : View.GONE
        int flagFieldViewVISIBLEViewGONE = 0;
        // viewModel.title.get()
        String viewModelTitleGet = null;

        // Worked masks: 0x31 is content (1) plus view model (0x10) plus full rebind (0x20), and
        // 0x32, 0x34 and 0x38 add bits 2, 4 and 8 the same way. Example: if only the anonymous
        // field changes, dirtyFlags is 2, so only the 0x32 branch runs and only the checkbox is
        // updated.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                StringObservableField viewModelContentField = null;
                if (viewModel != null) {
                    viewModelContentField = viewModel.getCommentContent();
                }
                // Registering replaces the listener on whatever observable held local id 0 before,
                // so a new view model stops notifications from the old one. With no view model,
                // null is registered and nothing is observed.
                updateRegistration(0, viewModelContentField);
                if (viewModelContentField != null) {
                    viewModelContentFieldGet = viewModelContentField.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                BooleanObservableField viewModelSwitchField = null;
                if (viewModel != null) {
                    viewModelSwitchField = viewModel.getAnonymous();
                }
                updateRegistration(1, viewModelSwitchField);
                // safeUnbox turns a missing field or a null value into false, which leaves the
                // checkbox unchecked.
                viewModelSwitchFieldGet = ViewDataBinding.safeUnbox(viewModelSwitchField != null ? viewModelSwitchField.get() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                BooleanObservableField viewModelFlag = null;
                if (viewModel != null) {
                    viewModelFlag = viewModel.getExpandedFlag();
                }
                updateRegistration(2, viewModelFlag);
                boolean viewModelFlagGet = ViewDataBinding.safeUnbox(viewModelFlag != null ? viewModelFlag.get() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= viewModelFlagGet ? 0x80L : 0x40L;
                }
                // A true flag shows the bubble. False, a null value or no view model hides it with
                // GONE, which also frees its layout space.
                flagFieldViewVISIBLEViewGONE = ((viewModelFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                StringObservableField viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getCommentHint();
                }
                updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.bubbleTextView.setVisibility(flagFieldViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // On the first pass the flags are 0x20, which matches both this mask and the one
            // below. So the initial value is pushed into the checkbox before checkChangedListener
            // is attached.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelSwitchFieldGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // This runs only on a full rebind; later passes caused by field changes leave these
            // listeners in place.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.etComment, null, null, null, textChangedListener);
            BindingAdapters.setDebouncedClick(this.flowLayout, this.clickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // When the user typed the text, the write-back sets bit 1 and this call receives the
            // same string. The adapter skips setting unchanged text, which avoids an update loop
            // and keeps the cursor where it is.
            TextViewBindingAdapter.setText(this.etComment, viewModelContentFieldGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The hint goes one way only: no inverse listener writes hintText back.
            TextViewBindingAdapter.setText(this.hintText, viewModelTitleGet);
        }
    }

    /**
     * Runs when the checkbox changes state and copies isChecked into the view model's anonymous
     * field. The write-back sets bit 2, and the rebind's setChecked then sees no change. Without a
     * view model or field, the change stays only in the view.
     */
    public InverseBindingListener checkChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.switchField.get()
            //         is viewModel.switchField.set((boolean) callbackArg_0)
            boolean callbackArg0 = checkBox.isChecked();
            // viewModel.switchField
            BooleanObservableField viewModelSwitchField = null;
            // viewModel
            CommentAddKtViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.switchField != null
            boolean viewModelSwitchFieldJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSwitchField = viewModel.getAnonymous();
                viewModelSwitchFieldJavaLangObjectNull = (viewModelSwitchField) != (null);
                if (viewModelSwitchFieldJavaLangObjectNull) {
                    viewModelSwitchField.set(callbackArg0);
                }
            }
        }
    };
    /**
     * The text watcher calls this on each change to copy the current etComment string into the
     * comment content field, which then sets bit 1 through onContentChanged.
     */
    public InverseBindingListener textChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contentField.get()
            //         is viewModel.contentField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etComment);
            // viewModel.contentField
            StringObservableField viewModelContentField = null;
            // viewModel
            CommentAddKtViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contentField != null
            boolean viewModelContentFieldJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelContentField = viewModel.getCommentContent();
                viewModelContentFieldJavaLangObjectNull = (viewModelContentField) != (null);
                if (viewModelContentFieldJavaLangObjectNull) {
                    viewModelContentField.set(callbackArg0);
                }
            }
        }
    };

    /**
     * Only clickListener, with id 1, reaches here, so sourceId is not checked. If the toggle
     * changes the expanded flag, bit 4 makes the next pass update the bubble's visibility.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        CommentAddKtViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleExpanded();
        }
    }
}
