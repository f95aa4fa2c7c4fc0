package unnamed;

import com.elrotia.lite.bean.GoodsCategorysBean;

/**
 * What GoodsCategoryActivity does for its view model and for the click handlers of its layout.
 */
public interface GoodsCategoryView extends BaseView<Object> {

    void showToast(String message);

    void showCategories(GoodsCategorysBean bean);
}
