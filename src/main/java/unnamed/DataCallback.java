/*
 * Single-method callback that receives a non-null HostLayout through onDataReady.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface DataCallback {
  void onDataReady(@NonNull HostLayout userLayout);
}
