/*
 * Exposes the views of the pinned-reviews block as non-null fields that the constructor sets once.
 * The goods screen fills the count text and the list, and hooks the more button, through these
 * fields.
 */
package com.elrotia.lite.part.comment.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.widgets.loading.LoadingPartLayout;

/**
 * Binding of layout layout_top_comments: the count of reviews, the first reviews of a goods and the link to all of them.
 */
public abstract class TopCommentsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDetailsReviewsCount;

    @NonNull
    public final TextView moreButton;

    /**
     * RecyclerView that lists the first reviews of the goods.
     */
    @NonNull
    public final RecyclerView mlvDetailsReviews;

    /**
     * LoadingPartLayout placed within the reviews block.
     */
    @NonNull
    public final LoadingPartLayout loadingLayout;

    /**
     * The view arguments must match the layout's views in this order, because each is assigned to
     * the field of the same position.
     */
    protected TopCommentsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDetailsReviewsCount, TextView moreButton, RecyclerView mlvDetailsReviews, LoadingPartLayout loadingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDetailsReviewsCount = tvDetailsReviewsCount;
        this.moreButton = moreButton;
        this.mlvDetailsReviews = mlvDetailsReviews;
        this.loadingLayout = loadingLayout;
    }
}
