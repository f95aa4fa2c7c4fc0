package unnamed;

import com.elrotia.lite.bean.SearchSettingBean;
import com.elrotia.lite.manager.SPManager;

/**
 * The search switches the server sent last (history, hot words, image search), kept in
 * SPManager.SearchConfig.
 */
public class SearchSettingManager {

    /**
     * The switches a new install starts with.
     */
    public static SearchSettingBean getDefaultSetting() {
        return new SearchSettingBean();
    }

    /**
     * null until the server's switches were saved.
     */
    public static SearchSettingBean getSetting() {
        return SPManager.SearchConfig.getSearchConfig();
    }

    /**
     * The saved switches, else the defaults.
     */
    public static SearchSettingBean getSearchSetting() {
        SearchSettingBean setting = getSetting();
        return setting == null ? getDefaultSetting() : setting;
    }

    public static void saveSearchSetting(SearchSettingBean setting) {
        SPManager.SearchConfig.saveSearchSetting(setting);
    }
}
