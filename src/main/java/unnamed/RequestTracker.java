package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Requests live in a weak set, so any the caller drops can be garbage collected. pendingRequests
 * holds strong references so paused requests survive until restartRequests.
 */
public class RequestTracker {

    // All tracked requests, held weakly.
    public final Set<Request2> requests = Collections.newSetFromMap(new WeakHashMap<Request2, Boolean>());
    // Requests that were paused or cleared while paused, held strongly until they are restarted.
    public final List<Request2> pendingRequests = new ArrayList<Request2>();
    public boolean isPaused;

    /**
     * Starts tracking the given request.
     */
    public void runRequest(@NonNull Request2 request) {
        requests.add(request);
        // While paused, a new request is cleared rather than begun, and it is queued to start on
        // the next restartRequests.
        if (!isPaused) {
            request.begin();
        } else {
            request.clear();
            Log.isLoggable("RequestTracker", Log.VERBOSE);
            pendingRequests.add(request);
        }
    }

    /**
     * Stops tracking the given request, clears it, and returns {@code true} if the
     * request was removed or if the request was null or {@code false} otherwise.
     *
     * @param request The request to remove and clear, or null.
     */
    public boolean removeRequest(@Nullable Request2 request) {
        // A null request counts as removed, so callers need no null check.
        if (request == null) {
            return true;
        }

        // Both collections must be purged. The weak set may already have lost the entry while the
        // pending list still holds it, so either hit counts as owned.
        boolean isOwnedByUs = requests.remove(request);
        // Avoid short circuiting.
        isOwnedByUs = pendingRequests.remove(request) || isOwnedByUs;

        if (isOwnedByUs) {
            request.clear();
        }
        return isOwnedByUs;
    }

    /**
     * Pauses any in progress requests.
     */
    public void pauseRequests() {
        isPaused = true;
        for (Request2 request : BitmapUtil.getSnapshot(requests)) {
            // Only running requests are paused and queued. Complete or already cleared ones are
            // left alone.
            if (request.isRunning()) {
                request.pause();
                pendingRequests.add(request);
            }
        }
    }

    /**
     * Clears any running or completed requests, reclaiming their resources.
     *
     * <p/> Note: requests will be restarted on the next call to {@link #restartRequests()}
     */
    public void pauseAllRequests() {
        isPaused = true;
        for (Request2 request : BitmapUtil.getSnapshot(requests)) {
            // Unlike pauseRequests, completed requests are also cleared here, which frees their
            // resources.
            if (request.isRunning() || request.isComplete()) {
                request.clear();
                pendingRequests.add(request);
            }
        }
    }

    /**
     * Clears and restarts requests that are neither complete nor cleared; while paused they are
     * queued instead.
     */
    public void resumeRequests() {
        for (Request2 request : BitmapUtil.getSnapshot(requests)) {
            // Outside a pause a request is cleared and then begun again. During a pause it is
            // queued for restartRequests.
            if (!request.isComplete() && !request.isCleared()) {
                request.clear();
                if (!isPaused) {
                    request.begin();
                } else {
                    pendingRequests.add(request);
                }
            }
        }
    }

    /**
     * Unpauses and begins every request that is neither complete nor running.
     */
    public void restartRequests() {
        isPaused = false;
        for (Request2 request : BitmapUtil.getSnapshot(requests)) {
            // Requests that are complete or still running are not begun again.
            if (!request.isComplete() && !request.isRunning()) {
                request.begin();
            }
        }
        // The pending list only kept paused requests reachable. It is emptied once the weak set
        // has been walked.
        pendingRequests.clear();
    }

    /**
     * Clears and removes all tracked requests and drops the pending ones.
     */
    public void clearRequests() {
        for (Request2 request : BitmapUtil.getSnapshot(requests)) {
            removeRequest(request);
        }
        // Drops any pending entries that removeRequest did not reach.
        pendingRequests.clear();
    }

    @Override
    public String toString() {
        return super.toString() + "{numRequests=" + requests.size() + ", isPaused=" + isPaused + "}";
    }
}
