/*
 * Holds the age range popup's views as final fields, filled once by the constructor, and the popup
 * object as a bindable variable. The getter reads the stored popup, while the setter is abstract,
 * so storing a popup and rebinding are up to the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout pop_user_profile_edit: the choice of the age range in the profile, with the current choice.
 */
public abstract class PopUserProfileEditBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView currentAgeText;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected UserAgePopup mPopup;

    protected PopUserProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, TextView titleText, ImageView closeImage, TextView currentAgeText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.currentAgeText = currentAgeText;
        this.recyclerView = recyclerView;
    }

    public abstract void setPopup(@Nullable UserAgePopup popup);

    /**
     * Returns whatever popup was last stored, or null if none was.
     */
    @Nullable
    public UserAgePopup getPopup() {
        return mPopup;
    }
}
