package unnamed;

import com.elrotia.lite.bean.AfterSalesDetailsBean;

/**
 * What AfterSalesApplyActivity does for its view model and for the click handlers of its layout.
 */
public interface AfterSalesApplyView extends BaseView<Object> {

    void onDetailsLoaded(AfterSalesDetailsBean afterSalesDetails);

    void showChooseDialog();

    void onError(String errorText, int errorCode);

    void onSubmitSuccess(AfterSalesDetailsBean afterSalesDetails);

    void onSubmit();
}
