package unnamed;

import com.elrotia.lite.bean.VerifyPhoneInfo;

/**
 * Posted when the phone number was verified with an SMS code.
 */
public class VerifyAccountPhoneEvent {
    public VerifyPhoneInfo verifyPhoneInfo;
    public int bizType;
    public int code;

    public VerifyAccountPhoneEvent(VerifyPhoneInfo verifyPhoneInfo, int bizType, int code) {
        this.verifyPhoneInfo = verifyPhoneInfo;
        this.bizType = bizType;
        this.code = code;
    }
}
