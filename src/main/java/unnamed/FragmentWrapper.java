/*
 * Wraps one fragment, either a platform Fragment or an AndroidX Fragment, depending on which
 * constructor is called. It forwards getActivity and startActivityForResult to that fragment. Each
 * constructor rejects null through Validate.notNull and sets only its own field.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import com.facebook.internal.Validate;

public class FragmentWrapper {
    public Fragment fragment;
    public androidx.fragment.app.Fragment supportFragment;

    public FragmentWrapper(androidx.fragment.app.Fragment fragment) {
        Validate.notNull(fragment, "fragment");
        this.supportFragment = fragment;
    }

    /**
     * Uses the AndroidX fragment when supportFragment is set and the platform one only otherwise,
     * so if both fields were set the platform fragment would be ignored.
     */
    public final Activity getActivity() {
        androidx.fragment.app.Fragment fragment = this.supportFragment;
        return fragment != null ? fragment.getActivity() : this.fragment.getActivity();
    }

    public Fragment getFragment() {
        return this.fragment;
    }

    public androidx.fragment.app.Fragment getSupportFragment() {
        return this.supportFragment;
    }

    /**
     * Makes the same choice as getActivity, so the result is delivered to whichever fragment is
     * wrapped.
     */
    public void startActivityForResult(Intent intent, int requestCode) {
        androidx.fragment.app.Fragment fragment = this.supportFragment;
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            this.fragment.startActivityForResult(intent, requestCode);
        }
    }

    public FragmentWrapper(Fragment fragment) {
        Validate.notNull(fragment, "fragment");
        this.fragment = fragment;
    }
}
