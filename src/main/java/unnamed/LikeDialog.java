/*
 * Defines a like dialog on top of ShareDialogBase. It registers a callback that turns activity
 * results carrying its request code into LikeResult objects. It also lists a native mode handler
 * and a web mode handler. Each handler builds a PendingCall from the content's object id and type,
 * using the shared like-dialog feature.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.internal.LikeContent;
import com.facebook.share.internal.LikeDialogFeature;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog for liking the provided content.
 *
 * @deprecated This feature is deprecated.
 */
@Deprecated
public class LikeDialog
        extends ShareDialogBase<LikeContent, LikeDialog.LikeResult> {

    /**
     * This code comes from the Like entry of the library's request-code offsets. Both constructors
     * hand it to the base, and getRequestCode later keys callback registration and every
     * PendingCall.
     */
    public static final int REQUEST_CODE =
            CallbackManagerImpl.RequestCodeOffset.Like.toRequestCode();

    /**
     * @deprecated This feature is deprecated.
     */
    @Deprecated
    public LikeDialog(Activity activity) {
        super(activity, REQUEST_CODE);
    }

    /**
     * @deprecated This feature is deprecated.
     */
    @Deprecated
    public LikeDialog(FragmentWrapper fragmentWrapper) {
        super(fragmentWrapper, REQUEST_CODE);
    }

    // Internals

    public static Bundle getLikeParameters(LikeContent content) {
        // Both mode handlers use this bundle: object_id and object_type are copied from the
        // content exactly as returned.
        Bundle b = new Bundle();
        b.putString("object_id", content.getObjectId());
        b.putString("object_type", content.getObjectType());
        return b;
    }

    @Override
    public void registerCallbackImpl(
            final CallbackManagerImpl callbackManager,
            final ResultCallback<LikeResult> callback) {
        // The processor is created only when a callback exists; otherwise null is passed through
        // to the result handler. Success wraps the result bundle in a LikeResult.
        final ResultProcessor processor = (callback == null) ? null : new ResultProcessor(
                callback) {
            @Override
            public void onSuccess(PendingCall appCall, final Bundle results) {
                callback.onSuccess(new LikeResult(results));
            }
        };

        CallbackManagerImpl.Callback internalCallback = new CallbackManagerImpl.Callback() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                // The handler's boolean goes back to the callback manager unchanged, telling it
                // whether this result was consumed.
                return DialogResultHandler.handleActivityResult(
                        LikeDialog.this.getRequestCode(),
                        resultCode,
                        data,
                        processor);
            }
        };
        // Registration is keyed by the same request code the PendingCalls carry, so a result with
        // that code reaches internalCallback.
        callbackManager.registerCallback(getRequestCode(), internalCallback);
    }

    @Override
    public List<ShareDialogBase<LikeContent, LikeResult>.ModeHandler> getOrderedModeHandlers() {
        ArrayList<ShareDialogBase<LikeContent, LikeResult>.ModeHandler> handlers = new ArrayList<>();
        // List order puts the native handler before the web handler.
        handlers.add(new LikeDialogNativeHandler());
        handlers.add(new LikeDialogWebHandler());
        return handlers;
    }

    /**
     * The body is empty, so no content is rejected here.
     */
    @Override
    @Deprecated
    public void validateContent(LikeContent content) {
    }

    public static DialogFeature getFeature() {
        return LikeDialogFeature.LIKE_DIALOG;
    }

    @Override
    public PendingCall createBaseAppCall() {
        // Each call carries this dialog's request code, so its result routes back to the callback
        // registered above.
        return new PendingCall(getRequestCode());
    }

    /**
     * Result of the like dialog.
     *
     * @deprecated This feature is deprecated.
     */
    @Deprecated
    public static final class LikeResult {
        /**
         * The bundle is discarded, so a LikeResult holds no data.
         */
        public LikeResult(Bundle bundle) {
        }
    }

    /**
     * @return Always false.
     * @deprecated This feature is deprecated.
     */
    @Deprecated
    public static boolean canShowNative() {
        return false;
    }

    /**
     * @return Always false.
     * @deprecated This feature is deprecated.
     */
    @Deprecated
    public static boolean canShowWeb() {
        return false;
    }

    /**
     * The native mode handler hands over its parameters through a provider rather than a ready
     * bundle.
     */
    public class LikeDialogNativeHandler extends ShareDialogBase<LikeContent, LikeResult>.ModeHandler {
        @Override
        public boolean canShow(final LikeContent content, boolean isBestEffort) {
            return false;
        }

        @Override
        public PendingCall createAppCall(final LikeContent content) {
            final PendingCall appCall = createBaseAppCall();

            // getParameters builds the object id/type bundle only when asked, and the legacy
            // parameters are always an empty bundle.
            DialogPresenter.setupAppCallForNativeDialog(
                    appCall,
                    new DialogPresenter.ParameterProvider() {
                        @Override
                        public Bundle getParameters() {
                            return getLikeParameters(content);
                        }

                        @Override
                        public Bundle getLegacyParameters() {
                            return new Bundle();
                        }
                    },
                    getFeature());
            return appCall;
        }
    }

    /**
     * The web mode handler passes a parameter bundle that is built immediately from the content.
     */
    public class LikeDialogWebHandler extends ShareDialogBase<LikeContent, LikeResult>.ModeHandler {
        @Override
        public boolean canShow(final LikeContent content, boolean isBestEffort) {
            return false;
        }

        @Override
        public PendingCall createAppCall(final LikeContent content) {
            final PendingCall appCall = createBaseAppCall();

            // Unlike the native path, the parameters are built here right away and passed as a
            // plain bundle.
            DialogPresenter.setupAppCallForWebDialog(
                    appCall,
                    getLikeParameters(content),
                    getFeature());
            return appCall;
        }
    }
}
