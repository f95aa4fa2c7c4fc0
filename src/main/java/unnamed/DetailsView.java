package unnamed;

import com.elrotia.lite.bean.AfterSaleImageBean;
import com.elrotia.lite.bean.AfterSalesDetailsBean;

/**
 * What AfterSalesDetailsActivity does for its view model and for the click handlers of its layout.
 */
public interface DetailsView extends BaseView<Object> {

    void onDetailsLoaded(AfterSalesDetailsBean afterSalesDetails);

    void onRefundClick();

    void onCancelClick();

    void onCancelSuccess(Object obj);

    void onChatClick();

    void onError(String errorText, int errorCode);

    void onItemClick(int position, AfterSaleImageBean item);

    void onItemChildClick(int position, Object obj);
}
