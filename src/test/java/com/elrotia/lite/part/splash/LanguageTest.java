/*
 * Checks that LocaleHelper starts at English and accepts Bengali once. Welcome, started after the
 * change, must then show its sign-up button text in Bengali. After each test AppProcess.end drops
 * the in-memory country, login config and skin, so they do not reach the next test.
 */
package com.elrotia.lite.part.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.elrotia.lite.R;
import com.elrotia.stub.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import unnamed.LocaleHelper;

/** The app's language: kept once chosen, and the texts that have a translation follow it. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    @After
    public void endProcess() throws Exception {
        AppProcess.end();
    }

    @Test
    public void aChosenLanguageIsKeptAndTheTextsFollowIt() throws Exception {
        assertEquals("en", LocaleHelper.getLanguage(RuntimeEnvironment.getApplication()));
        assertTrue(LocaleHelper.setLanguage(RuntimeEnvironment.getApplication(), new Locale("bn")));
        // Setting the same language again returns false, so the true just before it marks a real
        // change.
        assertFalse(LocaleHelper.setLanguage(RuntimeEnvironment.getApplication(), new Locale("bn")));
        WelcomeActivity welcome = WelcomeActivityTest.start();
        assertEquals("চালিয়ে যান", ((TextView) welcome.findViewById(R.id.button_sign_up)).getText().toString());
    }
}
