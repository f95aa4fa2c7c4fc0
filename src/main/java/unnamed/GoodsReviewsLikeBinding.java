/*
 * Exposes the like and dislike TextViews of a review and two bindable variables: the
 * GoodsReviewsLikeBean with the like data and the GoodsReviewsLikeView it is bound to. The setters
 * are abstract and left to the concrete binding; each getter returns its protected field as
 * stored, null included.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.GoodsReviewsLikeBean;
import com.elrotia.lite.view.GoodsReviewsLikeView;

/**
 * Binding of layout view_goods_reviews_like: the likes and dislikes of a review, the one chosen marked.
 */
public abstract class GoodsReviewsLikeBinding extends ViewDataBinding {
    @NonNull
    public final TextView likeText;

    @NonNull
    public final TextView dislikeText;

    @Bindable
    protected GoodsReviewsLikeBean mBean;

    @Bindable
    protected GoodsReviewsLikeView mLikeView;

    /**
     * Both views are TextViews assigned by position, so swapping likeText and dislikeText in a
     * call still compiles.
     */
    protected GoodsReviewsLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView likeText, TextView dislikeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeText = likeText;
        this.dislikeText = dislikeText;
    }

    public abstract void setBean(@Nullable GoodsReviewsLikeBean bean);

    @Nullable
    public GoodsReviewsLikeBean getBean() {
        return mBean;
    }

    public abstract void setLikeView(@Nullable GoodsReviewsLikeView likeView);

    @Nullable
    public GoodsReviewsLikeView getLikeView() {
        return mLikeView;
    }
}
