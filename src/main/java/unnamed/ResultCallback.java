/*
 * Reports an operation's outcome as a result, a cancellation or FacebookException.
 */
package unnamed;

import com.facebook.FacebookException;

public interface ResultCallback<RESULT> {
        public void onSuccess(RESULT result);
        public void onCancel();
        public void onError(FacebookException error);
    }
