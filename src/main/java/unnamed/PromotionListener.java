package unnamed;

import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.PromotionInfoBean;

/**
 * A promotion was picked for a cart item in PromotionPopupWindow.
 */
public interface PromotionListener {

    void onPromotionSelected(PromotionInfoBean promotion, GoodsInfo goodsInfo);
}
