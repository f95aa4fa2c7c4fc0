package unnamed;

/**
 * What VoucherMyCouponFragment does for its view model and for the login entry of its layout.
 */
public interface LoginClickHandler extends BaseView<Object> {

    void onLoginClick();

    void initObserver();
}
