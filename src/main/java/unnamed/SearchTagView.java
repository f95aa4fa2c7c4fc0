package unnamed;

import com.elrotia.lite.bean.SearchSettingBean;
import java.util.List;

/**
 * What SearchTagFragment does for its view model and for the click handlers of its layout.
 */
public interface SearchTagView extends BaseView<Object> {

    void initListener();

    void showHotTags(List<String> tags);

    void onClearHistoryClicked();

    void onHistoryCleared();

    void onSearchSettingLoaded(SearchSettingBean setting);
}
