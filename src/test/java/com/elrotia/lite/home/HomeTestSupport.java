package com.elrotia.lite.home;

import com.elrotia.lite.base.AppTesting;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elrotia.data.module.CountryInfo;
import com.elrotia.lite.R;
import com.elrotia.lite.manager.AccountManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** What the home tests share: a chosen country, waiting for the app and the stand-in, fragments. */
final class HomeTestSupport extends AppTesting {
    private HomeTestSupport() {
    }

    /** The country the Welcome screen would have saved (its data: stubs/server/data/shop.json). */
    static void chooseCountry(int id, String timeZone) {
        CountryInfo country = new CountryInfo();
        country.setId(id);
        country.setTimeZone(timeZone);
        AccountManager.getInstance().saveCountryInfo(RuntimeEnvironment.getApplication(), country);
    }

    /** Runs the main looper for a while, for answers the test can't wait on. */
    static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The first fragment of a type under an activity, at any depth; null when none. */
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <F extends Fragment> F find(java.util.List<Fragment> fragments, Class<F> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            if (f.isAdded()) {
                F inner = find(f.getChildFragmentManager().getFragments(), type);
                if (inner != null) return inner;
            }
        }
        return null;
    }
}
