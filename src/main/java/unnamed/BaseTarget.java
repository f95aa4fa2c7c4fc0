package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.Request;

/**
 * Holds the request associated with the target; all other lifecycle events do nothing.
 *
 * @param <Z> The type of the resource that will be delivered to the target.
 */
@Deprecated
public abstract class BaseTarget<Z> implements Target<Z> {
    /**
     * The request is the only state kept. Every lifecycle and load callback below does nothing,
     * and subclasses override the ones they handle.
     */
    public Request request;

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // Do nothing.
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Do nothing.
    }

    @Override
    @Nullable
    public Request getRequest() {
        return request;
    }

    @Override
    public void setRequest(@Nullable Request request) {
        this.request = request;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Do nothing.
    }

    @Override
    public void onStart() {
        // Do nothing.
    }

    @Override
    public void onStop() {
        // Do nothing.
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }
}
