package unnamed;

/**
 * What OrderPayResultFailFragment does for its view model and for the click handlers of its layout.
 */
public interface OrderPaymentHandler extends BaseView<Object> {

    void onPageVisible();

    void onHomeClick();

    void onOrderClick();

    void onRetryClick();
}
