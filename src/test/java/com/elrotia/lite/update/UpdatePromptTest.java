package com.elrotia.lite.update;

import static com.elrotia.lite.update.UpdTestSupport.chooseCountry;
import static com.elrotia.lite.update.UpdTestSupport.deviceSdk;
import static com.elrotia.lite.update.UpdTestSupport.endProcess;
import static com.elrotia.lite.update.UpdTestSupport.find;
import static com.elrotia.lite.update.UpdTestSupport.release;
import static com.elrotia.lite.update.UpdTestSupport.settle;
import static com.elrotia.lite.update.UpdTestSupport.shown;
import static com.elrotia.lite.update.UpdTestSupport.start;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elrotia.lite.manager.AppInitDataManager;
import com.elrotia.lite.manager.SPManager;
import com.elrotia.lite.part.main.activity.MainV2Activity;
import com.elrotia.lite.widget.dialogfragment.UpdateVersionDialogFragment;
import com.elrotia.stub.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's own update prompt: the server names a newer version; on a phone before Lollipop the
 * home tab asks, "later" keeps it away on the next start. From Lollipop on Play is asked instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UpdatePromptTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    @After
    public void end() throws Exception {
        release(1, 1);
        endProcess();
    }

    @Test
    public void aNewerVersionBringsThePromptAndLaterKeepsItAwayOnTheNextStart() throws Exception {
        chooseCountry();
        release(2, 1);
        MainV2Activity main = start(MainV2Activity.class, new Intent());
        assertNull("from Lollipop on, Play answers", shown(main, UpdateVersionDialogFragment.class));

        deviceSdk(19);
        AppInitDataManager.getInstance().getUpdateApk(main);
        settle();
        UpdateVersionDialogFragment prompt = shown(main, UpdateVersionDialogFragment.class);
        assertNotNull(prompt);
        find(prompt.getDialog().getWindow().getDecorView(), "Later").performClick();
        settle();
        assertNull(shown(main, UpdateVersionDialogFragment.class));
        assertTrue(SPManager.UpdateApkData.getUpdateIgnore());

        endProcess();
        deviceSdk(19);
        MainV2Activity again = start(MainV2Activity.class, new Intent());
        assertNull(shown(again, UpdateVersionDialogFragment.class));
    }
}
