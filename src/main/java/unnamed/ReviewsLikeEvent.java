/*
 * Bundles a GoodsReviewsLikeBean with the review id and item position it belongs to, copied as
 * given into three public, non-final fields.
 */
package unnamed;

import com.elrotia.lite.bean.GoodsReviewsLikeBean;

/**
 * Posted when a review was liked or disliked.
 */
public class ReviewsLikeEvent {
    public GoodsReviewsLikeBean bean;
    public long reviewsId;
    public int itemPosition;

    public ReviewsLikeEvent(GoodsReviewsLikeBean bean, long reviewsId, int itemPosition) {
        this.bean = bean;
        this.reviewsId = reviewsId;
        this.itemPosition = itemPosition;
    }
}
