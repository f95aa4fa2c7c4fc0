package unnamed;

/**
 * What GroupOrderPayResultFailFragment does for the click handlers of its layout.
 */
public interface GroupPaymentPresenter extends BaseView<Object> {

    void onPayAgainClick();

    void onMoreGroupsClick();

    void onBackToHomeClick();
}
