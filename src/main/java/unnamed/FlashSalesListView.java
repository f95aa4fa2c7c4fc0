package unnamed;

import com.elrotia.lite.bean.FlashSalesTimeBean;

/**
 * What FlashSalesListActivity does for its view model and for the click handlers of its layout.
 */
public interface FlashSalesListView extends BaseView<Object> {

    void hideLoading();

    void showSessions(FlashSalesTimeBean bean);
}
