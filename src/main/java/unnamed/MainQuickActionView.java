package unnamed;

import com.elrotia.lite.bean.HomeNviBean;

/**
 * What MainQuickActionActivity does for its view model and for the click handlers of its layout.
 */
public interface MainQuickActionView extends BaseView<Object> {

    void showShortcuts(HomeNviBean nviBean);
}
