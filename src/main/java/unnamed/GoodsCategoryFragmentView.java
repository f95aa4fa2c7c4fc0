package unnamed;

import com.elrotia.lite.bean.GoodsCategorysBean;
import com.elrotia.lite.bean.GoodsSubCategoryBean;

import java.util.List;

/**
 * The goods category page of one sub-category as its view model sees it.
 */
public interface GoodsCategoryFragmentView extends BaseView<GoodsCategorysBean> {

    void showCategoryList(GoodsCategorysBean data, List<GoodsSubCategoryBean> categoryList);
}
