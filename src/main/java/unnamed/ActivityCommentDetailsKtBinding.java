/*
 * Binds the review-details screen to a CommentDetailsKtViewModel, with two-way text on the reply
 * input. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then registers the view model's reply and hint fields as observed fields 0 and
 * 1, copies their values into the input, and attaches a text watcher on a full invalidate. Later
 * changes to either field come back through onFieldChange as bit 0x1 or 0x2, and typing flows back
 * through etInputReplyAndroidTextAttrChanged into the reply field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.base.mvvm.callback.databind.StringObservableField;
import com.elrotia.lite.R;
import com.elrotia.lite.part.comment.viewmodel.CommentDetailsKtViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of layout activity_comment_details_kt: a review with its replies and the reply input.
 */
public class ActivityCommentDetailsKtBinding extends CommentDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.smart_refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_comment_details, 3);
        sViewsWithIds.put(R.id.ck_like, 4);
        sViewsWithIds.put(R.id.et_input_reply, 5);
        sViewsWithIds.put(R.id.btn_send, 6);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1;

    public ActivityCommentDetailsKtBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityCommentDetailsKtBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: 0 the reply text, 1 the input's hint.
        super(bindingComponent, root, 2
                , (MaterialToolbar) bindings[1]
                , (SmartRefreshLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (CheckBox) bindings[4]
                , (EditText) bindings[5]
                , (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidate bit: it re-reads both fields and attaches the text watcher.
            mDirtyFlags = 0x8L;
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
        if (139 == variableId) {
            setViewModel((CommentDetailsKtViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable CommentDetailsKtViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 marks the view model as replaced. This re-reads both fields but does not
            // reattach the text watcher.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id that setVariable maps to setViewModel, so listeners on this binding
        // hear about the new view model.
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 means the value changed: 0x1 the reply text, 0x2 the hint.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CommentDetailsKtViewModel viewModel = mViewModel;
        // viewModel.replyObservable.get()
        String viewModelReplyGet = null;
        // viewModel.commentHint.get()
        String viewModelHintGet = null;
        // 0xd is 0x1|0x4|0x8, so the reply is re-read when it changed, when the view model
        // changed, or on a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {
            StringObservableField viewModelReply = viewModel != null ? viewModel.getReplyObservable() : null;
            // Registering under slot 0 routes changes in this field to onFieldChange with
            // localFieldId 0. A null field leaves the slot without a listener.
            updateRegistration(0, viewModelReply);
            if (viewModelReply != null) {
                viewModelReplyGet = viewModelReply.get();
            }
        }
        // 0xe is 0x2|0x4|0x8, the same rule for the hint; a view-model change alone refreshes both
        // fields.
        if ((dirtyFlags & 0xeL) != 0) {
            StringObservableField viewModelHint = viewModel != null ? viewModel.getCommentHint() : null;
            updateRegistration(1, viewModelHint);
            if (viewModelHint != null) {
                viewModelHintGet = viewModelHint.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setText skips equal text, so the watcher writing back does not loop.
            TextViewBindingAdapter.setText(this.etInputReply, viewModelReplyGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null hint, as happens with no view model, clears any hint shown.
            this.etInputReply.setHint(viewModelHintGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the full-invalidate bit attaches the watcher, so it is set once rather than on
            // every view-model or text change.
            TextViewBindingAdapter.setTextWatcher(this.etInputReply, null, null, null, etInputReplyAndroidTextAttrChanged);
        }
    }

    /**
     * Copies the typed reply into viewModel.replyObservable. With no view model the change is dropped.
     */
    private final InverseBindingListener etInputReplyAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(etInputReply);
            // The view model is read when the callback runs, so text typed after a later
            // setViewModel goes to the current view model.
            CommentDetailsKtViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getReplyObservable() != null) {
                viewModel.getReplyObservable().set(callbackArg0);
            }
        }
    };
}
