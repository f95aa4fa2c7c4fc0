/*
 * Holds the flash-sale details dialog's views and four bindable values (details bean, dialog
 * fragment, an observable flag and a status) for a generated subclass to fill. The subclass
 * resolves the views from the inflated layout and passes them, in parameter order, to the
 * protected constructor, which stores each one as a final field. The four setters are abstract, so
 * writing a value and refreshing the views is left to the subclass. Each getter returns only what
 * the subclass last stored in the matching protected field, which is null until a setter runs.
 */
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
public abstract class DialogFragmentFlashDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView tvInventoryStatus;

    @NonNull
    public final View llAvatar;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvSalePrice;

    @NonNull
    public final LinearLayout llGoodsDetailInfo;

    @NonNull
    public final LinearLayout specsView;

    /**
     * A MaxHeightRecyclerView rather than a plain RecyclerView, so callers reaching the type
     * through this field see that subclass.
     */
    @NonNull
    public final MaxHeightRecyclerView flagView;

    @NonNull
    public final RecyclerView recyclerViewTips;

    @NonNull
    public final RelativeLayout rvRecommend;

    @NonNull
    public final TextView tvPriceLabel;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvReceiveAddress;

    @NonNull
    public final TextView previewView;

    @NonNull
    public final TextView btnSecondary;

    @NonNull
    public final RecyclerView recyclerViewOverview;

    @Bindable
    protected FlashSalesDetailsBean detailsBean;

    @Bindable
    protected FlashDetailsDialogFragment dialogFragment;

    /**
     * Unlike the other three values, an ObservableBoolean can report its own later changes, so it
     * can change after it is set without the setter being called again.
     */
    @Bindable
    protected ObservableBoolean observableFlag;

    /**
     * Boxed Integer, so a status can be absent (null) as well as any int value.
     */
    @Bindable
    protected Integer status;

    /**
     * The view parameters must come in exactly the order the subclass supplies them.
     * _localFieldCount is how many observable fields ViewDataBinding tracks for this binding.
     */
    protected DialogFragmentFlashDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnConfirm,
            TextView tvInventoryStatus,
            View llAvatar,
            ImageView closeView,
            ImageView ivAvatar,
            TextView tvSalePrice,
            LinearLayout llGoodsDetailInfo,
            LinearLayout specsView,
            MaxHeightRecyclerView flagView,
            RecyclerView recyclerViewTips,
            RelativeLayout rvRecommend,
            TextView tvPriceLabel,
            TextView tvPrice,
            TextView tvReceiveAddress,
            TextView previewView,
            TextView btnSecondary,
            RecyclerView recyclerViewOverview) {
        // Java requires the super call first; ViewDataBinding keeps the root and the component
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.tvInventoryStatus = tvInventoryStatus;
        this.llAvatar = llAvatar;
        this.closeView = closeView;
        this.ivAvatar = ivAvatar;
        this.tvSalePrice = tvSalePrice;
        this.llGoodsDetailInfo = llGoodsDetailInfo;
        this.specsView = specsView;
        this.flagView = flagView;
        this.recyclerViewTips = recyclerViewTips;
        this.rvRecommend = rvRecommend;
        this.tvPriceLabel = tvPriceLabel;
        this.tvPrice = tvPrice;
        this.tvReceiveAddress = tvReceiveAddress;
        this.previewView = previewView;
        this.btnSecondary = btnSecondary;
        this.recyclerViewOverview = recyclerViewOverview;
    }

    /**
     * Nullable on purpose: clearing the bean is allowed, and getDetailsBean then returns null.
     */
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
