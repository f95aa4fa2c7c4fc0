package unnamed;

import com.elrotia.lite.bean.SearchSettingBean;

import java.util.List;

/**
 * What the search screens (SearchActivity, StoreSearchActivity) do for their view model and for
 * the click handlers of their layouts; each screen handles the clicks its layout has.
 */
public interface SearchPresenter extends BaseView<Object> {

    void onSearchSettingLoaded(SearchSettingBean searchSettingBean);

    void close();

    void reset();

    default void onSearchInputClick() {
    }

    default void onSearchClick() {
    }

    default void onShowMoreHistory() {
    }

    default void onFilterConfirm() {
    }

    default void onCartClick() {
    }

    default void onHistoryLoaded(List<String> historyList) {
    }

    default void onClearHistory() {
    }

    default boolean canGoBack() {
        return true;
    }

    default void searchCurrentInput() {
    }

    default void showSearchTags() {
    }

    default void showSuggestions(List<String> items) {
    }

    default void applyFilter() {
    }

    default void closeFilterDrawer() {
    }

    default boolean isFilterDrawerClosed() {
        return true;
    }

    default void openCameraSearch() {
    }

    default void openImageSearch() {
    }
}
