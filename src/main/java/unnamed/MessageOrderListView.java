package unnamed;

/**
 * What MessageOrderListActivity does for its view model and for the click handlers of its layout.
 */
public interface MessageOrderListView extends BaseView<Object> {

    void onOrderMessagesCleared();
}
