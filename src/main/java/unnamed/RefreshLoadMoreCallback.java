package unnamed;

/**
 * Screen that loads the pages of a refreshable list itself: the list layout hands it the pull to
 * refresh (when set to) and every load more.
 */
public interface RefreshLoadMoreCallback {

    default void onRefresh() {
    }

    void onLoadMore();
}
