package unnamed;

/**
 * Callbacks a screen implements to show loading and reload orders.
 */
public interface OrderListView extends BaseView {
    void showLoadingView();

    void hideLoadingView();

    void refreshOrders();
}
