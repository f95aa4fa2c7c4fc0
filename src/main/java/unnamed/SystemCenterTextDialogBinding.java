/*
 * Holds the close button of a centred text dialog and three bindable values: the owning fragment,
 * the body text and the title. The fragment and the text are set through attach and bind rather
 * than set-prefixed setters, while the title keeps a plain setTitle. Every getter returns its
 * protected field, which is null until assigned.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.widget.dialogfragment.SystemCenterTextDialogFragment;

/**
 * Binding of layout dialog_fragment_system_center_text: a title and a text in the middle of the screen, with a close button.
 */
public abstract class SystemCenterTextDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeView;

    @Bindable
    protected SystemCenterTextDialogFragment mFragment;

    @Bindable
    protected String mText;

    @Bindable
    protected String mTitle;

    protected SystemCenterTextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
    }

    /**
     * Takes the dialog fragment; getFragment returns whatever mFragment holds.
     */
    public abstract void attach(@Nullable SystemCenterTextDialogFragment fragment);

    @Nullable
    public SystemCenterTextDialogFragment getFragment() {
        return mFragment;
    }

    /**
     * Takes the body text; getText returns mText, which is null until it is assigned.
     */
    public abstract void bind(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
