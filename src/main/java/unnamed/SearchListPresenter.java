package unnamed;

import com.elrotia.lite.bean.CountInfo;

/**
 * What SearchResultListFragment does for its view model and for the click handlers of its layout.
 */
public interface SearchListPresenter extends BaseView<Object> {

    void onResetRequested();

    void onFilterClick();

    void showCategoryPopup();

    void showSortPopup();

    void openCart();

    void toggleLayout();

    void openFeedback();

    void onCountLoaded(CountInfo item, boolean isSuccess);
}
