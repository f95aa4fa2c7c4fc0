/*
 * Provides the like and dislike buttons for one product review. The binding adapter passes the
 * review bean, review id, list position and entry type to setReviewsData, which keeps them in
 * fields and binds this view to the layout. A tap sends an analytics event when the entry type is
 * 1, requires a logged-in user, and then sends status 1 or 2 through submitLikeStatus. The
 * server's reply is written back into the shared bean and posted on EventBus as a
 * ReviewsLikeEvent, together with the review id and position.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentActivity;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.lite.bean.GoodsReviewsLikeBean;
import com.elrotia.lite.bean.ReviewsLikeDissBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;

import unnamed.GoodsReviewsLikeBinding;
import unnamed.ResponseObserver;
import unnamed.ReviewsLikeEvent;
import unnamed.RxSchedulers;
import org.greenrobot.eventbus.EventBus;

public class GoodsReviewsLikeView extends BaseCustomView<GoodsReviewsLikeBinding> {
    /**
     * Shared with the layout binding and updated in place when the server replies.
     */
    public GoodsReviewsLikeBean bean;
    //评论id
    public long reviewsId;
    //评论列表位置
    public int itemPosition;
    /**
     * 入口类型
     */
    public int activityType;
    
    public GoodsReviewsLikeView(Context context) {
        super(context);
    }
    
    public GoodsReviewsLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public void initView(Context context) {
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.view_goods_reviews_like;
    }
    
    @Override
    public void initAttributes(Context context, AttributeSet attributeSet) {
        
    }
    
    /**
     * Because requireAll is false, any unset primitive attribute arrives as 0, for example a
     * missing position or activity type.
     */
    @BindingAdapter(value = {"onGoodsReviewsLikeBean", "onReviewsId", "onItemPosition", "onReviewsActivityType"}, requireAll = false)
    public static void bindReviewsLike(GoodsReviewsLikeView reviewsLikeView, GoodsReviewsLikeBean bean, long reviewsId, int position, int activityType) {
        // A null bean skips the update, which leaves the previous review's id and position in
        // place.
        if (bean == null) {
            return;
        }
        reviewsLikeView.setReviewsData(bean, reviewsId, position, activityType);
    }
    
    public void onLikeClick() {
        // The analytics event is sent before the login check, so it is recorded even when the tap
        // then stops at login.
        if (activityType == 1) {
            GoogleAnalyticsManager.getInstance().sendClickEvent("Review_Good");
        }
        // When this returns false, the tap ends here and no request is sent.
        if (!AccountManager.getInstance().isLoginToLogin((FragmentActivity) getContext())) {
            return;
        }
        submitLikeStatus(1);
    }
    
    public final void setReviewsData(GoodsReviewsLikeBean bean, long reviewsId, int itemPosition, int activityType) {
        this.bean = bean;
        this.reviewsId = reviewsId;
        this.itemPosition = itemPosition;
        this.activityType = activityType;
        // Binding both the bean and this view lets the layout show the counts and route taps to
        // onLikeClick or onDislikeClick.
        binding.setBean(bean);
        binding.setLikeView(this);
    }
    
    public void onDislikeClick() {
        if (activityType == 1) {
            GoogleAnalyticsManager.getInstance().sendClickEvent("Review_Bad");
        }
        if (!AccountManager.getInstance().isLoginToLogin((FragmentActivity) getContext())) {
            return;
        }
        submitLikeStatus(2);
    }
    
    /**
     * 提交评论点赞或点踩
     *
     * @param likeStatus 1是点赞，2是点踩
     */
    public void submitLikeStatus(final int likeStatus) {
        // The bean changes only in _onNext, so a failed request leaves the counts as they were.
        RetrofitJsonManager.getInstance()
          .apiService
          .likeReview(likeStatus, reviewsId)
          .compose(RxSchedulers.applySchedulers())
          .subscribe(new ResponseObserver<ReviewsLikeDissBean>(false, null) {
              @Override
              public void _onNext(ReviewsLikeDissBean data) {
                  // All three values are taken from the server reply rather than adjusted locally.
                  // For example, a dislike after a like shows whatever counts the server returns.
                  bean.setDislikes(data.dislikes);
                  bean.setLikes(data.likes);
                  bean.setLikeStatus(data.likeStatus);
                  // The event carries the updated bean plus the reviewsId and itemPosition from
                  // the last setReviewsData call.
                  EventBus.getDefault().post(new ReviewsLikeEvent(bean, reviewsId, itemPosition));
              }
          });
    }
}
