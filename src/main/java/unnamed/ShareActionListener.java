package unnamed;

/**
 * What GroupOrderPayResultSuccessFragment does for its view model and for the click handlers of its layout.
 */
public interface ShareActionListener extends BaseView<Object> {

    void onDismiss();

    void onClose();

    void goToHome();

    void shareByFacebook();

    void shareByMessage();

    void shareBySms();

    void shareByOther();
}
