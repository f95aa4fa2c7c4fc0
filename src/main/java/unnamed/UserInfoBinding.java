/*
 * Binds a user info header made of an avatar, a nickname, a formatted time, a title and a rating
 * bar. Setters for title, time, nick, avatar and rating store the value, set a dirty bit under the
 * lock, notify the property id and request a rebind. executeBindings applies each view only when a
 * bit it depends on is set. The title also sets its own visibility, text size and color, and the
 * rating sets the bar's visibility. The constructor's invalidateAll sets a full-invalidation bit,
 * so the first pass fills every view.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.R;
import com.elrotia.lite.view.AvatarView;
import com.elrotia.lite.widget.FloatRatingBar;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class UserInfoBinding extends BaseUserInfoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 6);
    }

    @NonNull
    public final RelativeLayout mRoot;
    /**
     * Dirty bits are 0x1 title, 0x2 time, 0x8 nick, 0x10 avatar, 0x40 rating and 0x80 full
     * invalidation. The value starts with all bits set until the constructor's invalidateAll
     * replaces it with 0x80.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mTimeText;
    @NonNull
    public final TextView mTitleText;

    public UserInfoBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Seven views are mapped: root 0, avatar 1, nick 2, time 3, rating bar 4, title 5 and
        // title container 6.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a setter called during the pass marks a
        // new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // title
        String title = mTitle;
        // time
        String time = mTime;
        // nick
        String nick = mNick;
        // avatar
        String avatar = mAvatar;
        // rating
        Float rating = mRating;
        // TextUtils.isEmpty(title) ? GONE : VISIBLE
        int titleVisibility;
        // text size picked by the title match
        float titleTextSize;
        // text color picked by the title match
        int titleTextColor;

        // Mask 0x81 means the title changed or a full invalidation happened. Visibility, size and
        // color are computed only then.
        if ((dirtyFlags & 0x81L) != 0) {

            // read TextUtils.isEmpty(title)
            boolean titleEmpty = TextUtils.isEmpty(title);
            if ((dirtyFlags & 0x81L) != 0) {
                if (titleEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // title != null ? title.equals(<string resource>) : false
            boolean titleMatchesString;
            if (title != null) {
                // The title is compared with a string resource, and a null title takes the
                // non-matching size and color.
                titleMatchesString = title.equals(mTitleText.getResources().getString(2131886706));
            } else {
                titleMatchesString = false;
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if (titleMatchesString) {
                    dirtyFlags |= 0x200L | 0x800L;
                } else {
                    dirtyFlags |= 0x100L | 0x400L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so a null or empty title hides the title text.
            titleVisibility = titleEmpty ? 8 : 0;
            titleTextSize = mTitleText.getResources().getDimension(titleMatchesString ? 2131166117 : R.dimen.sp_14);
            titleTextColor = ViewDataBinding.getColorFromResource(mTitleText, titleMatchesString ? 2131100018 : 2131099725);
        } else {
            // These zeros are never applied, because the title views are updated below only under
            // the same 0x81 mask.
            titleTextSize = 0.0F;
            titleTextColor = 0;
            titleVisibility = 0;
        }

        // DateTimeUtils.formatDateTime(time)
        String timeText = (dirtyFlags & 0x82L) != 0 ? DateTimeUtils.formatDateTime(time) : null;

        // ViewDataBinding.safeUnbox(rating)
        float ratingValue;
        // rating <= 0 ? GONE : VISIBLE
        int ratingVisibility;
        // safeUnbox turns a null rating into 0, so a null, zero or negative rating hides the bar.
        // A rating of 3.5 keeps the bar visible and sets it to 3.5.
        if ((dirtyFlags & 0xc0L) != 0) {
            ratingValue = ViewDataBinding.safeUnbox(rating);
            boolean ratingEmpty = ratingValue <= 0.0F;
            if ((dirtyFlags & 0xc0L) != 0) {
                if (ratingEmpty) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            ratingVisibility = ratingEmpty ? 8 : 0;
        } else {
            // These placeholders are never applied, because the bar is updated below only under
            // mask 0xc0.
            ratingValue = 0.0F;
            ratingVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x98L) != 0) {
            // The avatar view takes both the avatar and the nick, so it is rebound when either
            // changes (mask 0x98).
            AvatarView.bindAvatar(mAvatarView, avatar, nick);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.mTimeText, timeText);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.mTitleText, title);
            this.mTitleText.setTextColor(titleTextColor);
            TextViewBindingAdapter.setTextSize(this.mTitleText, titleTextSize);
            this.mTitleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mRatingBar.setVisibility(ratingVisibility);
            FloatRatingBar.setRating(this.mRatingBar, ratingValue);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.mNickText, nick);
        }
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 24 is the id that setVariable maps to the title.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * The listener is stored without a dirty bit, a notification or a rebind, and executeBindings
     * never reads it.
     */
    public void setUser(@Nullable OnListItemClickListener User) {
        this.mUser = User;
    }

    @Override
    public void setNick(@Nullable String Nick) {
        this.mNick = Nick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setAvatar(@Nullable String Avatar) {
        this.mAvatar = Avatar;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public void setLevel(@Nullable Integer Level) {
    }

    @Override
    public void setRating(@Nullable Float Rating) {
        this.mRating = Rating;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x80, so setting only this bit refreshes all
            // bound views in one pass.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id routes to its setter. Unknown ids return false and change nothing.
        if (24 == variableId) {
            setTitle((String) variable);
        } else if (29 == variableId) {
            setTime((String) variable);
        } else if (106 == variableId) {
            setUser((OnListItemClickListener) variable);
        } else if (88 == variableId) {
            setNick((String) variable);
        } else if (14 == variableId) {
            setAvatar((String) variable);
        } else if (78 == variableId) {
            setLevel((Integer) variable);
        } else if (125 == variableId) {
            setRating((Float) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public UserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass receives the title container, avatar, rating bar and nick views, at
        // mapped indexes 6, 1, 4 and 2.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[6]
                , (AvatarView) bindings[1]
                , (FloatRatingBar) bindings[4]
                , (TextView) bindings[2]
        );
        // The tags used to locate views during mapping are cleared once each view is held.
        this.mAvatarView.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTimeText = (TextView) bindings[3];
        this.mTimeText.setTag(null);
        this.mTitleText = (TextView) bindings[5];
        this.mTitleText.setTag(null);
        this.mRatingBar.setTag(null);
        this.mNickText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,
                                 int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

}
