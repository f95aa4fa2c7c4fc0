/*
 * Declares the head of a single review screen. Its rating bar, goods image, attached-picture list
 * and subtitle are exposed as final, non-null views for the screen to fill. Two nullable fields
 * carry the hosting activity and the details bean.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.bean.SingleDetailsBean;
import com.elrotia.lite.part.sence.activity.SingleDetailsActivity;

/**
 * Binding of layout head_single_details: the head of a review: the goods (image, title, price, count) with its rating, the reviewer, the text and the attached pictures.
 */
public abstract class BaseSingleDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView attachList;

    @NonNull
    public final TextView subtitleView;

    @Nullable
    protected SingleDetailsActivity splitActivity;

    @Nullable
    protected SingleDetailsBean splitSingleDetails;

    protected BaseSingleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatRatingBar ratingBar, ImageView imageView, RecyclerView attachList, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.imageView = imageView;
        this.attachList = attachList;
        this.subtitleView = subtitleView;
    }
}
