package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.elrotia.lite.bean.PushBean;
import com.elrotia.lite.manager.SPManager;

/**
 * 推送管理: a tapped notification opens the launch activity with the push target in its extras.
 * The target is kept as the pending push (SPManager.PushData) and opened by the first screen
 * whose callback accepts it, once the app has started up.
 */
public class PushManager {
    public final String PUSH_DATA = "pushData";

    private static final String EXTRA_LINK_VALUE = "pushLinkValue";
    private static final String EXTRA_LINK_TYPE = "pushLinkType";
    private static final PushManager INSTANCE = new PushManager();

    private Class<? extends Activity> launchActivity;
    private PushCallback pushCallback;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * The activity a tapped notification opens. Any activity created with push extras hands them
     * over as the pending push.
     */
    public void setLaunchActivity(Class<? extends Activity> launchActivity) {
        if (this.launchActivity == null) {
            ((Application) ResourceUtils.getAppContext()).registerActivityLifecycleCallbacks(new PushIntentReader());
        }
        this.launchActivity = launchActivity;
    }

    public void setPushCallback(PushCallback pushCallback) {
        this.pushCallback = pushCallback;
    }

    /**
     * The intent for a notification; null when there is no launch activity or no target.
     */
    public Intent createPushIntent(Context context, String linkValue, String linkType) {
        if (launchActivity == null || TextUtils.isEmpty(linkValue) || TextUtils.isEmpty(linkType)) {
            return null;
        }
        Intent intent = new Intent(context, launchActivity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_LINK_VALUE, linkValue);
        intent.putExtra(EXTRA_LINK_TYPE, linkType);
        return intent;
    }

    /**
     * Opens the pending push from this screen when the callback accepts the screen's tag.
     */
    public void checkPendingPush(FragmentActivity activity, String tag) {
        if (pushCallback == null || !pushCallback.canHandlePush(tag)) {
            return;
        }
        PushBean pushBean = SPManager.PushData.getPushData();
        if (pushBean == null) {
            return;
        }
        SPManager.PushData.clearPushData();
        pushCallback.handlePush(activity, pushBean.targetId, pushBean.tag);
    }

    public interface PushCallback {
        boolean canHandlePush(@Nullable String tag);

        void handlePush(FragmentActivity activity, String pushURL, String pushType);
    }

    private static class PushIntentReader implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Intent intent = activity.getIntent();
            if (intent == null || !intent.hasExtra(EXTRA_LINK_TYPE)) {
                return;
            }
            SPManager.PushData.savePushData(intent.getStringExtra(EXTRA_LINK_TYPE), intent.getStringExtra(EXTRA_LINK_VALUE));
            intent.removeExtra(EXTRA_LINK_TYPE);
            intent.removeExtra(EXTRA_LINK_VALUE);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
