package unnamed;

/**
 * What AccountSettingPasswordActivity does for its view model and for the click handlers of its layout.
 */
public interface AccountSettingPasswordView extends BaseBindAccountView {

    void onPasswordEyeClick();

    void onConfirmPasswordEyeClick();

    void onSendCodeClick();

    void onSelectVerifyMethodClick();

    void onConfirmClick();

    void onChangePasswordSuccess(Object o);
}
