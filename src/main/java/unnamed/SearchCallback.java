package unnamed;

import com.elrotia.lite.bean.SearchInfo;

/**
 * Told by the search result list how each first page of results came out.
 */
public interface SearchCallback {

    /** A page with results. */
    void onSuccess(SearchInfo result);

    /** A failed request, or a page without results. */
    void onFail();
}
