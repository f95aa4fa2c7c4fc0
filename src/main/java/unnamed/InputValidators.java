/*
 * Static checks for user-entered text: email shape, password characters and length, a phone format
 * that applies only in one account country, and allowed name characters.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;

import com.elrotia.lite.manager.AccountManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputValidators {


    public static boolean isValidEmail(String email) {
        String emailPattern = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
        return matchesPattern(emailPattern, email);
    }


    /**
     * Accepts 6 to 20 characters, each a letter, digit, _, -, # or @; "abc12" fails on length.
     */
    public static boolean isValidPassword(String password) {
        String check = "^[A-Za-z0-9_\\-#@]{6,20}$";
        Pattern p = Pattern.compile(check);
        Matcher m = p.matcher(password);
        return m.matches();
    }

    public static boolean matchesPattern(String pattern, String value) {
        // Empty or null input returns false before the pattern is tried.
        return !TextUtils.isEmpty(value) && Pattern.matches(pattern, value);
    }

    public static boolean isValidPhone(String phone) {
        int iso = AccountManager.getInstance().getCountryId();
        // Only country id 1 gets the format check, for example "13812345678"; every other country
        // accepts any value.
        if (iso == 1) {
            String regexStr = "^0?(1[3-9][0-9]|999)\\d{7}$";
            return matchesPattern(regexStr, phone);
        }
        return true;
    }

    public static boolean isValidName(Editable text) {
        Pattern p = Pattern.compile("^[ .A-Za-z0-9]+$");
        Matcher m = p.matcher(text);
        return m.matches();
    }
}
