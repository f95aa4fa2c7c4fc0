package unnamed;

import com.elrotia.lite.bean.VerifyCodeBean;

/**
 * What VerifyCodeView reports while it asks for a verification code.
 */
public interface VerifyCodeListener {

    void showVerifyCode(VerifyCodeBean verifyCode);

    default void showError(String msg, int code) {
    }

    default void hideLoading() {
    }
}
