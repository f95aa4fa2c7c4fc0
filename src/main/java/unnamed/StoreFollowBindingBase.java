/*
 * Holds the views and bound variables of one followed-store row. The constructor receives the
 * follow button, store icon, rating bar, store name text and products text once and keeps each in
 * a final field. The store, the hosting activity and the row position are bindable variables.
 * Their setters are abstract, and the getters only read the protected fields, so each getter
 * returns null until something assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding parent of layout item_store_follow_list: one followed store.
 */
public abstract class StoreFollowBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView followButton;

    @NonNull
    public final ImageView storeIconImage;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final TextView storeNameText;

    @NonNull
    public final TextView productsText;

    @Bindable
    protected com.elrotia.lite.bean.StoreFollowListBean mStore;

    @Bindable
    protected com.elrotia.lite.part.mine.activity.StoreFollowListActivity mActivity;

    /**
     * Boxed, so the position can be null before a row is bound; callers that unbox it must check
     * for null first.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * The binding component, root and local field count go straight to ViewDataBinding; each view
     * argument lands in the field of the same name.
     */
    protected StoreFollowBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView followButton,
            ImageView storeIconImage,
            AppCompatRatingBar ratingBar,
            TextView storeNameText,
            TextView productsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followButton = followButton;
        this.storeIconImage = storeIconImage;
        this.ratingBar = ratingBar;
        this.storeNameText = storeNameText;
        this.productsText = productsText;
    }

    public abstract void setStore(@Nullable com.elrotia.lite.bean.StoreFollowListBean store);

    @Nullable
    public com.elrotia.lite.bean.StoreFollowListBean getStore() {
        return mStore;
    }

    public abstract void setActivity(@Nullable com.elrotia.lite.part.mine.activity.StoreFollowListActivity activity);

    @Nullable
    public com.elrotia.lite.part.mine.activity.StoreFollowListActivity getActivity() {
        return mActivity;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
}
