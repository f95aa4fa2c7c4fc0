package unnamed;

import android.content.Intent;

import java.util.UUID;

/**
 * A pending call identified by a call ID and a request code.
 */
public class PendingCall {

    public Intent requestIntent;

    // Compared by finishCall to match the returning call.
    public UUID callId;

    // Compared by finishCall to match the returning call.
    public int requestCode;


    /**
     * A single process-wide slot. Starting a new call replaces whatever call was pending.
     */
    public static PendingCall currentInstance = null;


    /**
     * Creates a new PendingCall with the specified request code,
     * and a randomly generated call ID.
     *
     * @param requestCode a unique request code.
     */
    public PendingCall(int requestCode) {
        // The random ID lets finishCall reject a result meant for an older call that reused the
        // same request code.
        this(requestCode, UUID.randomUUID());
    }

    /**
     * Creates a new PendingCall with the specified request code,
     * and the specified call ID.
     *
     * @param requestCode a unique request code.
     * @param callId      a unique call ID.
     */
    public PendingCall(int requestCode, UUID callId) {
        this.callId = callId;
        this.requestCode = requestCode;
    }

    /**
     * Finishes the specified pending call.
     *
     * @param callId      the unique call ID associated with this call.
     * @param requestCode a unique request code.
     * @return the finished PendingCall, or null if it does not match the current call.
     */
    public synchronized static PendingCall finishCall(UUID callId, int requestCode) {
        // When CrashReporter reports this class as blocked, nothing is cleared and null is
        // returned.
        if (CrashReporter.isBlocked(PendingCall.class)) {
            return null;
        }

        try {
            PendingCall currentCall = getCurrentCall();
            // The slot is cleared only when both the ID and the request code match. A mismatch
            // leaves the current call pending.
            if (currentCall == null || !currentCall.getCallId().equals(callId) ||
                    currentCall.getRequestCode() != requestCode) {
                // the returning call did not match the current call.
                return null;
            } else {
                setCurrentCall(null);
                return currentCall;
            }

        } catch (Throwable th) {
            CrashReporter.handleThrowable(th, PendingCall.class);
            return null;
        }
    }

    /**
     * Returns the current pending call.
     *
     * @return the current PendingCall.
     */
    public static PendingCall getCurrentCall() {
        if (CrashReporter.isBlocked(PendingCall.class)) {
            return null;
        } else {
            try {
                return currentInstance;
            } catch (Throwable th) {
                CrashReporter.handleThrowable(th, PendingCall.class);
                return null;
            }
        }

    }

    /**
     * Sets the current pending call to the specified pending call.
     *
     * @param currentCall the new pending call.
     * @return true if a pending call already exists.
     */
    public static synchronized boolean setCurrentCall(PendingCall currentCall) {
        if (CrashReporter.isBlocked(PendingCall.class)) {
            return false;
        }

        try {
            PendingCall call = getCurrentCall();
            // Passing null clears the slot. The return value only tells whether a call was
            // replaced, not which one.
            currentInstance = currentCall;
            return call != null;
        } catch (Throwable th) {
            CrashReporter.handleThrowable(th, PendingCall.class);
            return false;
        }
    }

    /**
     * Returns the unique call ID associated with the pending call.
     *
     * @return the call ID.
     */
    public UUID getCallId() {
        if (CrashReporter.isBlocked(this)) {
            return null;
        } else {
            try {
                return callId;
            } catch (Throwable th) {
                CrashReporter.handleThrowable(th, this);
                return null;
            }
        }
    }

    /**
     * Returns the request code for the pending call.
     *
     * @return the request code.
     */
    public int getRequestCode() {
        if (CrashReporter.isBlocked(this)) {
            // 0 is also returned when blocked, so it cannot be told apart from a real request code
            // of 0.
            return 0;
        } else {
            try {
                return requestCode;
            } catch (Throwable th) {
                CrashReporter.handleThrowable(th, this);
                return 0;
            }
        }
    }

    /**
     * Returns the intent for the pending call.
     *
     * @return the request intent.
     */
    public Intent getRequestIntent() {
        if (CrashReporter.isBlocked(this)) {
            return null;
        } else {
            try {
                return requestIntent;
            } catch (Throwable th) {
                CrashReporter.handleThrowable(th, this);
                return null;
            }
        }
    }

    /**
     * Sets this pending call as the current pending call.
     *
     * @return true if there was already an existing pending call
     * which is being replaced by this call.
     */
    public boolean setAsCurrent() {
        if (CrashReporter.isBlocked(this)) {
            return false;
        } else {
            try {
                // Goes through the synchronized static setter, so it is serialized with
                // finishCall.
                return setCurrentCall(this);
            } catch (Throwable th) {
                CrashReporter.handleThrowable(th, this);
                return false;
            }
        }
    }

    /**
     * Sets the request intent for the pending call.
     *
     * @param requestIntent the pending request intent.
     */
    public void setRequestIntent(Intent requestIntent) {
        if (CrashReporter.isBlocked(this)) {
            return;
        }

        try {
            this.requestIntent = requestIntent;
        } catch (Throwable th) {
            CrashReporter.handleThrowable(th, this);
        }

    }
}
