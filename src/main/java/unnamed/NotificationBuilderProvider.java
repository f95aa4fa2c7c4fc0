/*
 * Supplies a Notification.Builder through one method, for use within the library group only.
 */
package unnamed;

import android.app.Notification;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface NotificationBuilderProvider {
    Notification.Builder getBuilder();
}
