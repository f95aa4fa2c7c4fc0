/*
 * Gives the article-share dialog typed access to its five share buttons and carries the dialog
 * fragment as its one layout variable. The setter for that variable is abstract and is left to a
 * concrete subclass. getFragment returns mFragment, which is null until something assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.widget.dialogfragment.ShareArticleDialogFragment;

/**
 * Binding of layout dialog_fragment_share_article: the share targets of an article (Facebook, Messenger, SMS, copy link, others).
 */
public abstract class ShareArticleDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView facebookButton;

    @NonNull
    public final TextView messengerButton;

    @NonNull
    public final TextView smsButton;

    @NonNull
    public final TextView copyButton;

    @NonNull
    public final TextView otherButton;

    @Bindable
    protected ShareArticleDialogFragment mFragment;

    protected ShareArticleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView facebookButton, TextView messengerButton, TextView smsButton, TextView copyButton, TextView otherButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facebookButton = facebookButton;
        this.messengerButton = messengerButton;
        this.smsButton = smsButton;
        this.copyButton = copyButton;
        this.otherButton = otherButton;
    }

    /**
     * Named bind rather than setFragment, unlike ShareDialogBinding, so code handling both share
     * dialogs must call different methods for the same job.
     */
    public abstract void bind(@Nullable ShareArticleDialogFragment fragment);

    @Nullable
    public ShareArticleDialogFragment getFragment() {
        return mFragment;
    }
}
