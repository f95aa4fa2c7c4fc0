/*
 * Drives the password login screen under Robolectric against StubServer. It covers a refused and
 * then an accepted password, the order in which empty fields are reported, and Google sign-in for
 * a new and then a known account. Each test starts from a fresh, logged-out screen built by
 * open(), whose binding gives direct access to the name field, the password field and the login
 * button. Server answers are applied off the main thread, so results are awaited with waitUntil,
 * which idles the main looper until its check holds.
 */
package com.elrotia.lite.login;

import static com.elrotia.lite.login.LoginTesting.lastToast;
import static com.elrotia.lite.login.LoginTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.gx.k_user.databinding.UserActivityLoginByPasswordBinding;
import com.gx.k_user.ui.UserLoginByPasswordActivity;
import com.gx.k_user.ui.UserSetPasswordActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.CountryManager;

/** Logging in with a password, and with a Google account. */
@RunWith(RobolectricTestRunner.class)
public class LoginByPasswordTest {
    /**
     * Rebuilt before each test by open(); the Google test also calls open() itself, which replaces
     * it with a second screen.
     */
    private ActivityController<UserLoginByPasswordActivity> controller;
    private UserActivityLoginByPasswordBinding screen;

    /**
     * Runs once per class, so the server is up before any screen sends a request.
     */
    @BeforeClass
    public static void server() throws Exception {
        LoginTesting.startServer();
    }

    @Before
    public void open() {
        // Sets the country before the screen is built, so the screen starts with it already
        // chosen.
        LoginTesting.chooseCountry();
        // Logs out so each test starts as a guest, even when an earlier test left a user logged
        // in.
        CountryManager.INSTANCE.logout();
        // setup() runs create, start and resume, so the screen is fully shown before the test
        // types into it.
        controller = Robolectric.buildActivity(UserLoginByPasswordActivity.class).setup();
        screen = controller.get().mDataBinding;
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheRightOneLogsIn() throws Exception {
        screen.etUserName.setText("9791234567");
        screen.etUserPassword.setText("wrong-one");
        screen.btnLogin.performClick();
        // The refusal arrives later as a toast, so this waits until that exact text is the latest
        // toast.
        waitUntil(() -> "The account or password is wrong".equals(lastToast()));
        assertFalse(CountryManager.INSTANCE.isLogin());

        screen.etUserPassword.setText("aye12345");
        screen.btnLogin.performClick();
        // A successful login finishes the screen, which shows the server's answer has been
        // handled.
        waitUntil(() -> controller.get().isFinishing());
        assertTrue(CountryManager.INSTANCE.isLogin());
        assertEquals("1", CountryManager.INSTANCE.getUserId());
        // the password is set already: no page follows
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsAreReportedOneAtATime() throws Exception {
        // With no field filled, the account name is checked first, and the toast appears at once
        // with no waiting.
        screen.btnLogin.performClick();
        assertEquals("Please enter your phone number or email", lastToast());
        screen.etUserName.setText("nobody@mail.example");
        screen.btnLogin.performClick();
        // Once a name is present, the password is the next missing field, so each click reports
        // only the first empty field.
        assertEquals("Please enter your password", lastToast());
        screen.etUserPassword.setText("whatever1");
        screen.btnLogin.performClick();
        // With both fields filled the request goes out, and an unknown e-mail address is refused
        // later by toast.
        waitUntil(() -> "The account does not exist".equals(lastToast()));
    }

    @Test
    public void aNewGoogleAccountSignsUpAndAKnownOneLogsIn() throws Exception {
        // an ID token whose payload names the account: {"sub":"g-42","email":"g42@mail.example"}
        String idToken = "eyJhbGciOiJSUzI1NiJ9.eyJzdWIiOiJnLTQyIiwiZW1haWwiOiJnNDJAbWFpbC5leGFtcGxlIn0.c2ln";
        // Calls the view model directly with a ready-made token, skipping the account picker.
        controller.get().mViewModel.loginWithGoogle(idToken);
        waitUntil(() -> controller.get().isFinishing());
        String userId = CountryManager.INSTANCE.getUserId();
        assertEquals("g42@mail.example", CountryManager.INSTANCE.getUserInfo().getEmail());
        // A first sign-in with a new Google account leads on to the set-password screen.
        assertEquals(UserSetPasswordActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());

        CountryManager.INSTANCE.logout();
        // Logs out and rebuilds the screen, so the second sign-in also starts as a guest.
        open();
        controller.get().mViewModel.loginWithGoogle(idToken);
        waitUntil(() -> controller.get().isFinishing());
        // The same token must map to the same account and not create another; userId was read
        // after the first sign-in.
        assertEquals(userId, CountryManager.INSTANCE.getUserId());
        // Keeps the previous check from passing only because both sign-ins left no id.
        assertNotEquals("", userId);
    }
}
