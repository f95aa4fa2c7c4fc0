package unnamed;

import com.facebook.FacebookException;
import com.facebook.share.Sharer;

/**
 * Outcome of a Facebook share: posted, failed or cancelled (cancelling is often of no interest).
 */
public abstract class FacebookShareCallback {

    public abstract void onSuccess(Sharer.Result result);

    public abstract void onError(FacebookException error);

    public void onCancel() {
    }
}
