package unnamed;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Loads one page of a refreshable list. params holds the paging query ("limit", "skip") and may
 * be changed or filled further; loadState says why the page is loaded (1 first load, 2 refresh,
 * 3 load more, 5 preload of the next page, 6 pull refresh). The Observable emits the page: a List,
 * or the whole response when the list layout is set to take objects.
 */
public interface ListDataSource {
    Observable getData(Map<String, Object> params, int loadState);
}
