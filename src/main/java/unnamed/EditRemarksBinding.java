/*
 * Abstract base holding the remark dialog's edit field, close icon, and remark and title text
 * views. It also holds three bindable variables: the dialog fragment, the remark text and its
 * title. Each setter is left to the subclass, and each getter only returns the stored field, which
 * is null until set.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.widget.dialogfragment.EditRemarksDialogFragment;

/**
 * Views and variables of layout dialog_fragment_edit_remark, in the order its generated binding EditRemarksDialogBinding passes them.
 */
public abstract class EditRemarksBinding extends ViewDataBinding {
    @NonNull
    public final EditText etRemark;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvRemarkText;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected EditRemarksDialogFragment mDialogFragment;

    @Bindable
    protected String mRemarkText;

    @Bindable
    protected String mRemarkTitle;

    /**
     * The views are stored exactly as given, and _localFieldCount tells the base class how many
     * observable fields the subclass tracks.
     */
    protected EditRemarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etRemark,
            ImageView ivClose,
            TextView tvRemarkText,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRemark = etRemark;
        this.ivClose = ivClose;
        this.tvRemarkText = tvRemarkText;
        this.titleText = titleText;
    }

    public abstract void setDialogFragment(@Nullable EditRemarksDialogFragment dialogFragment);

    @Nullable
    public EditRemarksDialogFragment getDialogFragment() {
        return mDialogFragment;
    }

    public abstract void setRemarkText(@Nullable String remarkText);

    @Nullable
    public String getRemarkText() {
        return mRemarkText;
    }

    public abstract void setRemarkTitle(@Nullable String remarkTitle);

    @Nullable
    public String getRemarkTitle() {
        return mRemarkTitle;
    }
}
