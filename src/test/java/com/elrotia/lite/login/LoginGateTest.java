/*
 * Checks the gate in front of actions that need a logged-in user. A guest is sent to code login
 * exactly once, can switch to password login from there, and passes the gate afterwards; logging
 * out from settings closes the gate again. A plain FragmentActivity acts as the host and is
 * registered with ActivityNavigator. Each test starts logged out with the country chosen, and the
 * intents recorded on the host show where the gate sends the user.
 */
package com.elrotia.lite.login;

import static com.elrotia.lite.login.LoginTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.part.mine.activity.SettingActivity;
import com.gx.k_user.databinding.UserActivityLoginByPasswordBinding;
import com.gx.k_user.ui.UserLoginByCodeActivity;
import com.gx.k_user.ui.UserLoginByPasswordActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ActivityNavigator;
import unnamed.AppRouter;
import unnamed.CountryManager;

/** The login gate in front of what needs a user, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class LoginGateTest {
    /**
     * Logged-out host, rebuilt for each test; intents started from it are read back through its
     * shadow.
     */
    private FragmentActivity host;

    @BeforeClass
    public static void server() throws Exception {
        LoginTesting.startServer();
    }

    @Before
    public void open() {
        LoginTesting.chooseCountry();
        CountryManager.INSTANCE.logout();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Adds the host to the app's activity stack, as normal navigation would.
        ActivityNavigator.INSTANCE.addActivity(host);
    }

    @Test
    public void aGatedActionOpensLoginOnceAndPassesAfterIt() throws Exception {
        // For a guest this returns false and, as a side effect, starts the login screen from the
        // host.
        assertFalse(AccountManager.getInstance().isLoginToLogin(host));
        Intent login = shadowOf(host).getNextStartedActivity();
        assertEquals(UserLoginByCodeActivity.class.getName(), login.getComponent().getClassName());
        // The gate passes loginType 1; getting the default 0 would mean the extra was missing.
        assertEquals(1, login.getIntExtra("loginType", 0));
        // Builds the login screen from that intent, so a login screen is now really open.
        ActivityController<UserLoginByCodeActivity> code = Robolectric.buildActivity(UserLoginByCodeActivity.class, login).setup();
        // With a login screen already open, asking again must start nothing, so login opens only
        // once.
        AppRouter.openLoginIfNeed(host);
        assertNull(shadowOf(host).getNextStartedActivity());

        // The subtitle link switches from code login to password login, and the intent it starts
        // builds the next screen.
        code.get().mDataBinding.subtitleText.performClick();
        ActivityController<UserLoginByPasswordActivity> password = Robolectric.buildActivity(UserLoginByPasswordActivity.class,
                shadowOf(code.get()).getNextStartedActivity()).setup();
        UserActivityLoginByPasswordBinding screen = password.get().mDataBinding;
        screen.etUserName.setText("9791234567");
        screen.etUserPassword.setText("aye12345");
        screen.btnLogin.performClick();
        // A successful password login finishes the password screen.
        waitUntil(() -> password.get().isFinishing());
        // The code screen beneath it is finished too, so the whole login flow closes.
        assertTrue(code.get().isFinishing());
        // Once logged in, the gate passes and starts no further screen.
        assertTrue(AccountManager.getInstance().isLoginToLogin(host));
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void loggingOutClosesTheGateAgain() throws Exception {
        // Starts logged in as a freshly signed-up user, so there is someone to log out.
        LoginTesting.newUser("9790000201");
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        // logout() only asks for confirmation; the logout itself runs from the dialog's positive
        // button.
        settings.get().logout();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settings finishes once the logout has been handled.
        waitUntil(() -> settings.get().isFinishing());
        assertFalse(AccountManager.getInstance().isLogin());
        assertFalse(AccountManager.getInstance().isLoginToLogin(host));
        // After logout the gate again sends the host to code login.
        assertEquals(UserLoginByCodeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
