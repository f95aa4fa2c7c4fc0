/*
 * Drives the home tab's own update prompt with the system version set to 19, below Lollipop,
 * against versions released on StubServer. Each test saves the country and lowers SDK_INT first.
 * Afterwards versions go back to 1 and 1, and endProcess restores SDK_INT and clears static state.
 * The first test shows that "Later" is saved and keeps the prompt away on the next start. The
 * second shows that a minimum version above the app's overrides that saved choice, stays through
 * Back, and opens the store on Update while the prompt remains.
 */
package com.elrotia.lite.update;

import static com.elrotia.lite.update.UpdTestSupport.chooseCountry;
import static com.elrotia.lite.update.UpdTestSupport.deviceSdk;
import static com.elrotia.lite.update.UpdTestSupport.endProcess;
import static com.elrotia.lite.update.UpdTestSupport.find;
import static com.elrotia.lite.update.UpdTestSupport.release;
import static com.elrotia.lite.update.UpdTestSupport.settle;
import static com.elrotia.lite.update.UpdTestSupport.shown;
import static com.elrotia.lite.update.UpdTestSupport.start;
import static com.elrotia.lite.update.UpdTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.elrotia.lite.manager.SPManager;
import com.elrotia.lite.part.main.activity.MainV2Activity;
import com.elrotia.lite.widget.dialogfragment.UpdateVersionDialogFragment;
import com.elrotia.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's own update prompt on the home tab, on a phone before Lollipop (from Lollipop on the
 * app asks Play instead, see PlayTest): it comes when the server names a newer version than the
 * app's, "later" keeps it away on the next start, and a forced update can't be waved away.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UpdatePromptTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    @Before
    public void kitKat() throws Exception {
        chooseCountry();
        // SDK_INT 19 takes the pre-Lollipop path that shows UpdateVersionDialogFragment rather
        // than asking Play; endProcess puts the real value back.
        deviceSdk(19);
    }

    @After
    public void end() throws Exception {
        // Resetting to 1 and 1 keeps a newer or forced version from leaking into the next test's
        // first start.
        release(1, 1);
        endProcess();
    }

    @Test
    public void aNewerVersionBringsThePromptAndLaterKeepsItAwayOnTheNextStart() throws Exception {
        // With the versions at 1 and 1 no prompt shows, which places the app's version at 1 or
        // above.
        assertNull("the app has the newest version", shown(start(MainV2Activity.class, new Intent()), UpdateVersionDialogFragment.class));

        release(2, 1);
        MainV2Activity main = start(MainV2Activity.class, new Intent());
        UpdateVersionDialogFragment prompt = shown(main, UpdateVersionDialogFragment.class);
        // find matches only shown TextViews, so the search starts at the dialog's decor view,
        // which is outside the activity's own hierarchy.
        find(prompt.getDialog().getWindow().getDecorView(), "Later").performClick();
        settle();
        assertNull(shown(main, UpdateVersionDialogFragment.class));
        // The choice is saved in preferences, and a later start reads it from there.
        assertTrue(SPManager.UpdateApkData.getUpdateIgnore());

        // This third start reads the saved ignore flag and shows no prompt, although version 2 is
        // still the latest.
        assertNull(shown(start(MainV2Activity.class, new Intent()), UpdateVersionDialogFragment.class));
    }

    @Test
    public void aForcedUpdateStaysThroughBackAndAnEarlierLaterAndOpensTheStore() throws Exception {
        // A minimum of 2 is above the app's version, since latest 2 brought the prompt in the test
        // above, so this update is forced.
        release(3, 2);
        // An earlier "Later" is saved first to show that a forced update ignores it.
        SPManager.UpdateApkData.saveUpdateIgnore(true);
        MainV2Activity main = start(MainV2Activity.class, new Intent());
        UpdateVersionDialogFragment prompt = shown(main, UpdateVersionDialogFragment.class);
        View window = prompt.getDialog().getWindow().getDecorView();
        assertNotNull("no way out but leaving the app", find(window, "Exit"));

        // Back is sent straight to the dialog; the toast that follows is asserted as the app shows
        // it.
        prompt.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
        assertEquals("You already have the latest version", toast());
        find(window, "Update").performClick();
        settle();
        // Update starts an ACTION_VIEW intent toward the store, while the forced prompt stays on
        // screen.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        assertNotNull(shown(main, UpdateVersionDialogFragment.class));
    }
}
