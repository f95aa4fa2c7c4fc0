package unnamed

import com.elrotia.lite.manager.SPManager

/**
 * The verification data kept per phone number or email address (the code serials of
 * SPManager.LoginData). Once an address is verified, the serials stored for it are dropped, so no
 * screen reuses one of a finished verification.
 */
class UserDataStore {
    companion object {
        // types a phone's serial is kept under: 1 password change by mobile, 2 phone verify
        private val PHONE_TYPES = intArrayOf(1, 2)
        // types an email's serial is kept under: 2 password change by email, 7 email verify
        private val EMAIL_TYPES = intArrayOf(2, 7)

        fun clearPhone(phone: String?) = clear(PHONE_TYPES, phone)

        fun clearEmail(email: String?) = clear(EMAIL_TYPES, email)

        private fun clear(types: IntArray, address: String?) {
            if (address.isNullOrEmpty()) return
            for (type in types) SPManager.LoginData.saveLoginVerifyData(type, "", address)
        }
    }
}
