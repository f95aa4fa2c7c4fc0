/*
 * Declares the reviewer header of a comment. Its title layout, avatar, rating bar and nickname
 * text are exposed as final views. The title, time, nickname, avatar, rating and a click listener
 * are bindable inputs, and the generated subclass fills them through the abstract setters.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.view.AvatarView;
import com.elrotia.lite.widget.FloatRatingBar;

/**
 * Views and variables of layout item_comment_info, in the order its generated binding UserInfoBinding passes them.
 */
public abstract class BaseUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout titleLayout;

    @NonNull
    public final AvatarView mAvatarView;

    @NonNull
    public final FloatRatingBar mRatingBar;

    @NonNull
    public final TextView mNickText;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mTime;

    @Bindable
    protected String mNick;

    @Bindable
    protected String mAvatar;

    /**
     * A boxed Float, so the rating can be null until setRating is called.
     */
    @Bindable
    protected Float mRating;

    /**
     * Despite the user naming, this holds a click listener rather than user data; setUser assigns
     * it.
     */
    @Bindable
    protected OnListItemClickListener mUser;

    /**
     * The four views are stored once in final fields. The parent constructor receives the binding
     * component, the root view and the count of observed local fields.
     */
    protected BaseUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout titleLayout,
            AvatarView mAvatarView,
            FloatRatingBar mRatingBar,
            TextView mNickText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.mAvatarView = mAvatarView;
        this.mRatingBar = mRatingBar;
        this.mNickText = mNickText;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setTime(@Nullable String time);

    public abstract void setUser(@Nullable OnListItemClickListener user);

    public abstract void setNick(@Nullable String nick);

    public abstract void setAvatar(@Nullable String avatar);

    public abstract void setLevel(@Nullable Integer level);

    public abstract void setRating(@Nullable Float rating);
}
