/*
 * Turns request failures into a ServerErrorMessageBean with a code and a user-facing message,
 * optionally showing that message as a toast. Messages come from string resources picked by the
 * exception type or by a code, with a generic string as fallback. getErrorMessage and
 * showErrorToast offer the same code-to-message lookup without an exception.
 */
package unnamed;

import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elrotia.base.mvvm.network.AppException;
import com.elrotia.lite.bean.ServerErrorMessageBean;
import com.elrotia.lite.widget.retrofithelper.rxexception.NetworkConnectionException;
import com.elrotia.lite.widget.retrofithelper.rxexception.ServerException;

import java.io.IOException;
import com.elrotia.widgets.ToastUtil;

/**
 * 接口返回异常类型解析，通用提示
 */
public class ErrorHandler {

    @NonNull
    public static String getErrorMessage(int code) {
        // Looks the text up by a built name, so code 404 reads the resource named code_404; an
        // empty result falls back to no_error_info.
        String result = ResourceUtils.getStringByName("code_" + code);
        if (TextUtils.isEmpty(result)) result = ResourceUtils.getString(R.string.no_error_info);
        return result;
    }

    public static ServerErrorMessageBean parseError(ExceptionProvider e) {
        return parseErrorAndToast(e, true);
    }

    public static ServerErrorMessageBean parseErrorAndToast(ExceptionProvider e, boolean canToast) {
        // The provider must supply a non-null exception, since its stack trace is printed straight
        // away.
        Exception exception = e.getException();
        exception.printStackTrace();
        ServerErrorMessageBean errorBean = new ServerErrorMessageBean();
        String msg;
        if (exception instanceof AppException) {
            AppException exception1 = (AppException) exception;
            // A response body takes precedence for both code and message; without one the
            // exception's own code and message are used.
            int code = exception1.getResponseBody() != null ? exception1.getResponseBody().getCode() : exception1.getErrCode();
            msg = exception1.getResponseBody() != null ? exception1.getResponseBody().getResponseMsg() : exception1.getErrorMsg();
            errorBean.code = code;
        } else {
            // Connectivity failures leave errorBean.code unset and show the no_internet text.
            if (exception instanceof IOException || exception instanceof NetworkConnectionException) {
                msg = ResourceUtils.getString(R.string.no_internet);
            } else if (exception instanceof ServerException) {
                ServerException exception1 = (ServerException) exception;
                int code = exception1.getCode();
                // Uses the server code to pick the resource named error_ plus the code, for
                // example error_500 for 500.
                msg = ResourceUtils.getStringByName("error_" + code);
                errorBean.code = code;
            } else {
                msg = ResourceUtils.getString(R.string.data_error);
            }
        }
        errorBean.message = msg;
        // The toast is shown only on the main thread, so calls from background threads return the
        // bean silently.
        if (canToast && Looper.myLooper() == Looper.getMainLooper())
            ToastUtil.INSTANCE.toast(errorBean.message);
        return errorBean;
    }

    public static void showErrorToast(int code) {
        ToastUtil.INSTANCE.toast(getErrorMessage(code));
    }
}
