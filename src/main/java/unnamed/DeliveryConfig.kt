package unnamed

import android.content.Intent
import com.gx.k_user.ui.UserInviteCodeActivity
import com.gx.k_user.ui.UserSetPasswordActivity

/**
 * Opens the steps that follow a first login over the current screen: setting a password, then
 * entering a referral code.
 */
object DeliveryConfig {

    /**
     * isReferralCodePage: the referral page follows the password; isRegister: the account was just
     * made.
     */
    @JvmStatic
    fun toSetPasswordPage(fromType: Int, isReferralCodePage: Boolean, isRegister: Boolean) {
        val activity = ActivityNavigator.getCurrentActivity() ?: return
        activity.startActivity(Intent(activity, UserSetPasswordActivity::class.java)
            .putExtra("fromType", fromType)
            .putExtra("isReferralCodePage", isReferralCodePage)
            .putExtra("isRegister", isRegister))
    }

    @JvmStatic
    fun toReferralCodePage(fromType: Int) {
        val activity = ActivityNavigator.getCurrentActivity() ?: return
        activity.startActivity(Intent(activity, UserInviteCodeActivity::class.java).putExtra("fromType", fromType))
    }
}
