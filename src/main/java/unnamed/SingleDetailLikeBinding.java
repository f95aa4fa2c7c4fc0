/*
 * Holds the like and dislike TextViews and two layout variables, the review data and the activity.
 * Both are set through abstract setters that a subclass implements. They are read back by plain
 * getters, which return null until the protected fields hold a value.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.SingleDetailsBean;
import com.elrotia.lite.part.sence.activity.SingleDetailsActivity;

/**
 * Binding of layout head_single_details_like: the like and dislike buttons of a review, with their counts.
 */
public abstract class SingleDetailLikeBinding extends ViewDataBinding {
    @NonNull
    public final TextView likeButton;

    @NonNull
    public final TextView dislikeButton;

    @Bindable
    protected SingleDetailsBean mItemData;

    @Bindable
    protected SingleDetailsActivity mActivity;

    protected SingleDetailLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView likeButton, TextView dislikeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeButton = likeButton;
        this.dislikeButton = dislikeButton;
    }

    public abstract void setItemData(@Nullable SingleDetailsBean itemData);

    @Nullable
    public SingleDetailsBean getItemData() {
        return mItemData;
    }

    public abstract void setActivity(@Nullable SingleDetailsActivity activity);

    @Nullable
    public SingleDetailsActivity getActivity() {
        return mActivity;
    }
}
