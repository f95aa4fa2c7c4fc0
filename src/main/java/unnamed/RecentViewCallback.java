package unnamed;

/**
 * What RecentViewActivity does for its view model.
 */
public interface RecentViewCallback extends BaseView<Object> {

    /**
     * The recently viewed goods were cleared: show the list again from its first page.
     */
    void clearAndRefresh();
}
