package unnamed;

import com.elrotia.lite.bean.GoodsCategorysBean;

/**
 * The category tab as its view model sees it.
 */
public interface CategoryFragmentView extends BaseView<GoodsCategorysBean> {

    void showCategories(GoodsCategorysBean data);
}
