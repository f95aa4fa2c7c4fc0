/*
 * Main-thread callback run when a FragmentManager attaches a fragment; both arguments are
 * non-null.
 */
package unnamed;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentAttachListener {
    @MainThread
    void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment fragment);
}
