package com.elrotia.lite.part.comment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout layout_comment_three_more_video: the first three media of a review in a row, with a mask and the count of the rest over the third.
 */
public abstract class ReviewThreeMoreVideoGridBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final View moreMask;

    @NonNull
    public final TextView moreCountText;

    protected ReviewThreeMoreVideoGridBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, ImageView secondImage, ImageView thirdImage, View moreMask, TextView moreCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.moreMask = moreMask;
        this.moreCountText = moreCountText;
    }
}
