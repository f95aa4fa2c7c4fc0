/*
 * Receives a verification code result, an error message with an action code, or a signal to hide
 * loading.
 */
package unnamed;

import com.elrotia.lite.bean.VerifyCodeBean;

public interface VerifyCodeCallback {

    /**
     * 验证码
     */
    void showVerifyCode(VerifyCodeBean info);

    /**
     * 显示提示
     */
    void showError(String msg, int action);

    void hideLoading();

}
