/*
 * Checks that on the runner's own system version the home tab leaves updates to Play's update
 * manager instead of showing the app's prompt, and that a review request completes once with the
 * thank-you toast and no loading dialog left. StubServer is started once for the class. The test
 * saves the country and releases a newer version before starting the home screen. Afterwards the
 * update manager is destroyed, the server's versions go back to 1 and 1, and static process state
 * is dropped so the next test starts clean.
 */
package com.elrotia.lite.update;

import static com.elrotia.lite.update.UpdTestSupport.chooseCountry;
import static com.elrotia.lite.update.UpdTestSupport.endProcess;
import static com.elrotia.lite.update.UpdTestSupport.release;
import static com.elrotia.lite.update.UpdTestSupport.settle;
import static com.elrotia.lite.update.UpdTestSupport.shown;
import static com.elrotia.lite.update.UpdTestSupport.start;
import static com.elrotia.lite.update.UpdTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elrotia.lite.manager.GoogleAppUpdateManager;
import com.elrotia.lite.manager.GooglePlayReviewsManager;
import com.elrotia.lite.manager.LoadingFragmentManager;
import com.elrotia.lite.part.main.activity.MainV2Activity;
import com.elrotia.lite.widget.dialogfragment.UpdateVersionDialogFragment;
import com.elrotia.stub.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * From Lollipop on the home tab leaves updates to Play (this build is Play's flavour), and the app
 * can ask Play for a review card: there is no store here, so no update flow and no card, and the
 * app goes on as Play would leave it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlayTest {

    @BeforeClass
    public static void server() throws Exception {
        // The country lookup and the version release both reach this server over HTTP, so it must
        // be up before any test runs.
        StubServer.ensureStarted();
    }

    @After
    public void end() throws Exception {
        // The update manager comes from getInstance and outlives the activity, so it is destroyed
        // here before the process state is dropped.
        GoogleAppUpdateManager.getInstance().onDestroy();
        // Latest 1 and minimum 1 leave the app on the newest version, which is where
        // UpdatePromptTest's first start expects to find it.
        release(1, 1);
        endProcess();
    }

    @Test
    public void playIsAskedForTheUpdateAndTheReviewAndTheAppGoesOn() throws Exception {
        chooseCountry();
        // Latest 2 is newer than the app's version, so before Lollipop this would bring the app's
        // own prompt; the assertion below expects none here.
        release(2, 1);
        MainV2Activity main = start(MainV2Activity.class, new Intent());
        assertNull(shown(main, UpdateVersionDialogFragment.class));
        // The private field appUpdateManager is read by reflection, and a non-null value shows
        // that Play's manager was created when the home tab checked for updates.
        assertNotNull("Play was asked", ReflectionHelpers.getField(GoogleAppUpdateManager.getInstance(), "appUpdateManager"));
        // No activity was started for a result, so no Play update flow was launched.
        assertNull("no update flow", shadowOf(main).getNextStartedActivityForResult());

        AtomicInteger completed = new AtomicInteger();
        // The callback counts completions, so the assertions below can tell one completion from
        // none or several; settle runs queued work until the app goes quiet.
        GooglePlayReviewsManager.getInstance().addGooglePlayReviews(main, completed::incrementAndGet);
        settle();
        assertEquals(1, completed.get());
        assertEquals("Thanks for your feedback", toast());
        // The loading dialog must not be left behind once the review request has finished.
        assertNull(LoadingFragmentManager.getInstance().getLoadingDialogFragment());
    }
}
