package unnamed;

/**
 * What MessageSystemListActivity does for its view model and for the click handlers of its layout.
 */
public interface MessageSystemListView extends BaseView<Object> {

    void onSystemMessagesCleared();
}
