/*
 * Callback reporting which requested permissions were granted and which were denied.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface PermissionCallback {

    void permissionGranted(@NonNull String[] permissions);


    void permissionDenied(@NonNull String[] permissions);
}
