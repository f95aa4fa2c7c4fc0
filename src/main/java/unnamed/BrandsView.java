package unnamed;

import com.elrotia.lite.bean.BrandInfor;
import java.util.Map;

/**
 * What BrandsActivity does for its view model and for the click handlers of its layout.
 */
public interface BrandsView extends BaseView<Object> {

    void onLoadNextPage();

    void onBackClick();

    void showBrands(Map<String, BrandInfor> map, int page);

    void onStartLoad();
}
