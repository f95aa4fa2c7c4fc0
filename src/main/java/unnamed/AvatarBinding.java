package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout view_avatar: the picture of a user, or the first letter of the name when there is none.
 */
public abstract class AvatarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout avatarContent;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView avatarImage;

    protected AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout avatarContent, TextView nameText, ImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarContent = avatarContent;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
    }
}
