package unnamed;

import com.elrotia.lite.bean.AccountContactsBean;
import java.util.List;

/**
 * What BaseBindAccountActivity does for its view model and for the click handlers of its layout.
 */
public interface BaseBindAccountView extends BaseView<Object> {

    void onLoadError(String errorInfo, int errorCode);

    void onDataLoaded(List<AccountContactsBean> contactsList);
}
