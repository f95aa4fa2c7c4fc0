package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.bean.FlashSalesDetailsBean;
import com.elrotia.lite.view.recyclerView.MaxHeightRecyclerView;
import com.elrotia.lite.widget.dialogfragment.FlashDetailsDialogFragment;

/**
 * Views and variables of layout dialog_fragment_flash_details, in the order its generated binding FlashDetailsDialogBinding passes them.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView button;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final View skuImage;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final ImageView tvRecommend;

    @NonNull
    public final RelativeLayout priceView;

    @NonNull
    public final LinearLayout llGoodsDetailInfo;

    @NonNull
    public final LinearLayout specsView;

    @NonNull
    public final MaxHeightRecyclerView flagView;

    @NonNull
    public final RecyclerView progressBar;

    @NonNull
    public final RelativeLayout rvRecommend;

    @NonNull
    public final TextView shangxinLeft;

    @NonNull
    public final TextView shangxinNumber;

    @NonNull
    public final TextView llExcuses;

    @NonNull
    public final TextView previewView;

    @NonNull
    public final TextView shangxinRight;

    @Bindable
    protected FlashSalesDetailsBean detailsBean;

    @Bindable
    protected FlashDetailsDialogFragment dialogFragment;

    @Bindable
    protected ObservableBoolean observableFlag;

    @Bindable
    protected Integer status;

    protected BaseDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView button,
            TextView tvProgress,
            View skuImage,
            ImageView closeView,
            ImageView tvRecommend,
            RelativeLayout priceView,
            LinearLayout llGoodsDetailInfo,
            LinearLayout specsView,
            MaxHeightRecyclerView flagView,
            RecyclerView progressBar,
            RelativeLayout rvRecommend,
            TextView shangxinLeft,
            TextView shangxinNumber,
            TextView llExcuses,
            TextView previewView,
            TextView shangxinRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.tvProgress = tvProgress;
        this.skuImage = skuImage;
        this.closeView = closeView;
        this.tvRecommend = tvRecommend;
        this.priceView = priceView;
        this.llGoodsDetailInfo = llGoodsDetailInfo;
        this.specsView = specsView;
        this.flagView = flagView;
        this.progressBar = progressBar;
        this.rvRecommend = rvRecommend;
        this.shangxinLeft = shangxinLeft;
        this.shangxinNumber = shangxinNumber;
        this.llExcuses = llExcuses;
        this.previewView = previewView;
        this.shangxinRight = shangxinRight;
    }

    public abstract void setDetailsBean(@Nullable FlashSalesDetailsBean detailsBean);

    @Nullable
    public FlashSalesDetailsBean getDetailsBean() {
        return detailsBean;
    }

    public abstract void setDialogFragment(@Nullable FlashDetailsDialogFragment dialogFragment);

    @Nullable
    public FlashDetailsDialogFragment getDialogFragment() {
        return dialogFragment;
    }

    public abstract void setObservableFlag(@Nullable ObservableBoolean observableFlag);

    @Nullable
    public ObservableBoolean getObservableFlag() {
        return observableFlag;
    }

    public abstract void setStatus(@Nullable Integer status);

    @Nullable
    public Integer getStatus() {
        return status;
    }
}
