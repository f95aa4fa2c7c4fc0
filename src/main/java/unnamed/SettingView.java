package unnamed;

/**
 * What SettingActivity does for its view model and for the click handlers of its layout.
 */
public interface SettingView extends BaseView<Object> {

    void onLanguageClick();

    void onAboutClick();

    void onAccountSafetyClick();

    void onAfterSaleClick();

    void onFacebookBindClick();

    void onSignInClick();

    void logout();

    void onAddressClick();

    void onPrivacyClick();

    void onCountryClick();
}
