package unnamed;

/**
 * What a refreshable list reports while it loads a page; loadState is the reason of the load (see
 * ListDataSource). Override only what is needed.
 */
public abstract class RecyclerCallback<T> {

    public void onLoadStart(int loadState) {
    }

    /**
     * The page arrived: a List, or the whole response when the list layout takes objects.
     */
    public void onLoadSuccess(T data, int loadState) {
    }

    public void onLoadFailed(String msg, int code, int loadState) {
    }

    public void onEmpty(int loadState) {
    }

    /**
     * A page came back shorter than the page size, so there is nothing after it.
     */
    public void onNoMoreData(int loadState) {
    }

    /**
     * After every load, whatever its result.
     */
    public void onLoadComplete(int loadState) {
    }
}
