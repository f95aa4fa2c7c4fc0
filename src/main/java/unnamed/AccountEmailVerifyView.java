package unnamed;

/**
 * What AccountEmailVerifyActivity does for its view model and for the click handlers of its layout.
 */
public interface AccountEmailVerifyView extends BaseBindAccountView {

    void onVerifySuccess(Object obj);

    void onSendCode();

    void onVerify();
}
