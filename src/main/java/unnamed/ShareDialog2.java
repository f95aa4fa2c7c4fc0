/*
 * Builds a dialog Uri from an action name and parameters, then opens that Uri in a Custom Tab
 * limited to one package. Both steps first ask CrashReporter whether this class or instance is
 * crashing and return null or false if so. Any Throwable is handed to CrashReporter instead of
 * propagating.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class ShareDialog2 {
    public Uri uri;

    public ShareDialog2(String action, Bundle parameters) {
        if (parameters == null) {
            // A null bundle becomes an empty one, so the builder always gets parameters.
            parameters = new Bundle();
        }
        uri = buildDialogUri(action, parameters);
    }

    public static  Uri buildDialogUri(String action, Bundle parameters) {
        if (CrashReporter.isCrashing(ShareDialog2.class)) {
            return null;
        }

        try {
            // The path is the API version, then "/dialog/", then the action; an action of "share"
            // gives "<version>/dialog/share".
            return UriBuilder.buildUri(
                    AppContext.getDialogAuthority(),
                    ApiConfig.getApiVersion() + "/dialog/" + action,
                    parameters);
        } catch (Throwable e) {
            CrashReporter.handleThrowable(e, ShareDialog2.class);
            return null;
        }
    }
    public boolean openInPackage(Activity activity, String packageName) {
        if (CrashReporter.isCrashing(this)) {
            return false;
        } else {
            try {
                CustomTabsSession customTabsSession = ActivityStarter.getSession();
                CustomTabsIntent customTabsIntent = (new CustomTabsIntent.Builder(customTabsSession)).build();
                customTabsIntent.intent.setPackage(packageName);
                // FLAG_ACTIVITY_NO_HISTORY keeps the tab out of the back stack once the user
                // leaves it.
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                try {
                    customTabsIntent.launchUrl(activity, this.uri);
                    return true;
                } catch (ActivityNotFoundException notFound) {
                    return false;
                }
            } catch (Throwable e) {
                CrashReporter.handleThrowable(e, this);
                return false;
            }
        }
    }
}
