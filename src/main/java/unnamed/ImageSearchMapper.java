package unnamed;

import com.elrotia.lite.part.search.viewmodel.SearchResultListFragmentViewModel;

import java.util.Map;

import io.reactivex.functions.Function;

/**
 * Puts the encoded image of an image search into the search parameters and hands them on.
 */
public class ImageSearchMapper implements Function<String, Map> {

    public final Map<String, Object> requestParams;

    public ImageSearchMapper(Map<String, Object> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public Map apply(String imageQuery) throws Exception {
        return SearchResultListFragmentViewModel.addImageQuery(requestParams, imageQuery);
    }
}
