package unnamed;

/**
 * What OrderListActivity does for its view model and for the click handlers of its layout.
 */
public interface OrderListView2 extends BaseView<Object> {

    void openBillsPage();
}
