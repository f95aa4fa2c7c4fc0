/*
 * Screen callbacks for toggling a loading indicator and refreshing orders.
 */
package unnamed;

public interface FeedbackSucceedView extends BaseView {
    void showLoadingView();

    void hideLoadingView();

    void refreshOrders();
}
