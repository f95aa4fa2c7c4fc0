package unnamed;

/**
 * The phone number confirmed in OrderPrePhoneVerifyDialogFragment.
 */
public interface PhoneVerifyListener {

    void onConfirm(int type, String phone);
}
