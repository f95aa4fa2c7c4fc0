package unnamed;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

import java.util.List;

/**
 * A session that helps in communication between the application and
 * the Custom Tabs Service.
 */
public final class CustomTabsSession {
    /**
     * All three are fixed at construction. Every service call made here passes the same callback.
     */
    public final ICustomTabsService service;
    public final ICustomTabsCallback callback;
    public final ComponentName componentName;

    public CustomTabsSession(ICustomTabsService service, ICustomTabsCallback callback,
                      ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }

    /**
     * Returns the IBinder form of the AIDL callback.
     */
    public IBinder getCallbackBinder() {
        return callback.asBinder();
    }

    public ComponentName getComponentName() {
        return componentName;
    }

    /**
     * Informs the browser of a potential future navigation to a URL.
     *
     * @param url         Most likely URL the user will navigate to.
     * @param extras      Extra data passed to the service.
     * @param otherLikely Secondary possible URLs.
     * @return true for success, false if the remote call failed.
     */
    public boolean mayLaunchUrl(Uri url, Bundle extras, List<Bundle> otherLikely) {
        try {
            return service.mayLaunchUrl(callback, url, extras, otherLikely);
        } catch (RemoteException e) {
            return false;
        }
    }
}
