package unnamed;

import com.elrotia.lite.bean.AreasInfo;

/**
 * What CityListFragment does for its view model and for the click handlers of its layout.
 */
public interface CityListView extends BaseView<Object> {

    void showAreas(AreasInfo bean);

    void onVisible();
}
