package unnamed;

/**
 * What OrderListActivity does for its view model and for the click handlers of its layout.
 */
public interface OrderListView extends BaseView<Object> {

    void openBillsPage();
}
