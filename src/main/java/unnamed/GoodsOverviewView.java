package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.bean.GoodsDetailsInfo;

/**
 * The goods overview part of a goods details screen (GoodsOverviewFragment): what its screen and
 * its view model tell it, and the click handlers of its layout.
 */
public interface GoodsOverviewView {

    void setGoodsData(GoodsDetailsInfo data, CountInfo countInfo, int intentType);

    void updateCountInfo(CountInfo countInfo);

    void updateSkuSelection(GoodsDetailsInfo.SkusBean skuBean, String selectSpecValueString);

    void setupBuyButtons(TextView tvBuy, ImageView ivImageShopping, View rlCart, ViewGroup llBottom);

    void setSlideOpen(boolean isOpen);

    void moveBannerToVideoPreview();

    void showVoucherDialog();

    void onAddWishListSuccess();

    void onRemoveWishListSuccess();

    void onExtraClick();

    void onWishListClick();

    void onChangeSpecClick();

    void onDeliveryInfoClick();

    void onShareClick();
}
