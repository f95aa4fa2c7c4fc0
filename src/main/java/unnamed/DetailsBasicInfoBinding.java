/*
 * Holds final references to the views of a goods page's basic-info block: a constraint container
 * with price texts and a countdown, a second price row with a Group, description and tip texts,
 * two custom block views, and a review container with a RatingBar and two texts. All of them reach
 * the protected constructor of a concrete subclass once, while ViewDataBinding keeps the root view
 * and the binding component, and this class adds no behaviour of its own.
 */
package unnamed;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.part.goodsdetails.widgets.DetailsBasicInfoSpecSelectView;
import com.elrotia.lite.part.goodsdetails.widgets.DetailsSystemMessageView;
import com.elrotia.widgets.textview.HMSCountDownTextView;

/**
 * Binding of layout layout_details_basic_info: price, today deal, description, prepayment, promotions, spec choice, system message and review score of a goods.
 */
public abstract class DetailsBasicInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTodayDeal;

    @NonNull
    public final TextView tvTodayPrice;

    @NonNull
    public final TextView tvListPrice;

    @NonNull
    public final TextView tvToadyPriveTag;

    /**
     * The field has the countdown text view type rather than TextView, so holders can call that
     * widget's own methods without a cast.
     */
    @NonNull
    public final HMSCountDownTextView hmsCountDown;

    @NonNull
    public final TextView tvDetailsPrice;

    @NonNull
    public final TextView tvDetailsLinePrice;

    @NonNull
    public final TextView tvDetailsDiscount;

    /**
     * A ConstraintLayout Group switches the visibility of every view the layout lists in it, so
     * one call shows or hides that whole set together.
     */
    @NonNull
    public final Group groupGoodsPrice;

    @NonNull
    public final TextView tvDetailsGoodsDesc;

    @NonNull
    public final TextView tvPrepaymentTips;

    @NonNull
    public final TextView tvPromotionsMessage;

    /**
     * Both custom views are exposed by their own types, so callers reach their methods directly,
     * and their inner views are not fields of this binding.
     */
    @NonNull
    public final DetailsBasicInfoSpecSelectView viewSpecSelectBlock;

    @NonNull
    public final DetailsSystemMessageView viewSystemMessage;

    @NonNull
    public final ConstraintLayout clDetailsBasicInfoReview;

    @NonNull
    public final RatingBar rbDetailsBasicInfoReviewGrade;

    @NonNull
    public final TextView tvDetailsBasicInfoReviewGrade;

    @NonNull
    public final TextView tvDetailsBasicInfoReviewCount;

    /**
     * Eighteen views follow the three ViewDataBinding arguments in field-declaration order.
     * Because many neighbours are TextViews, swapping two arguments still compiles and quietly
     * stores the wrong view in a field.
     */
    protected DetailsBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTodayDeal, TextView tvTodayPrice, TextView tvListPrice, TextView tvToadyPriveTag, HMSCountDownTextView hmsCountDown, TextView tvDetailsPrice, TextView tvDetailsLinePrice, TextView tvDetailsDiscount, Group groupGoodsPrice, TextView tvDetailsGoodsDesc, TextView tvPrepaymentTips, TextView tvPromotionsMessage, DetailsBasicInfoSpecSelectView viewSpecSelectBlock, DetailsSystemMessageView viewSystemMessage, ConstraintLayout clDetailsBasicInfoReview, RatingBar rbDetailsBasicInfoReviewGrade, TextView tvDetailsBasicInfoReviewGrade, TextView tvDetailsBasicInfoReviewCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTodayDeal = clTodayDeal;
        this.tvTodayPrice = tvTodayPrice;
        this.tvListPrice = tvListPrice;
        this.tvToadyPriveTag = tvToadyPriveTag;
        this.hmsCountDown = hmsCountDown;
        this.tvDetailsPrice = tvDetailsPrice;
        this.tvDetailsLinePrice = tvDetailsLinePrice;
        this.tvDetailsDiscount = tvDetailsDiscount;
        this.groupGoodsPrice = groupGoodsPrice;
        this.tvDetailsGoodsDesc = tvDetailsGoodsDesc;
        this.tvPrepaymentTips = tvPrepaymentTips;
        this.tvPromotionsMessage = tvPromotionsMessage;
        this.viewSpecSelectBlock = viewSpecSelectBlock;
        this.viewSystemMessage = viewSystemMessage;
        this.clDetailsBasicInfoReview = clDetailsBasicInfoReview;
        this.rbDetailsBasicInfoReviewGrade = rbDetailsBasicInfoReviewGrade;
        this.tvDetailsBasicInfoReviewGrade = tvDetailsBasicInfoReviewGrade;
        this.tvDetailsBasicInfoReviewCount = tvDetailsBasicInfoReviewCount;
    }
}
