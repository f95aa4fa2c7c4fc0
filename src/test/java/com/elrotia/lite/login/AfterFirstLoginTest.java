/*
 * Runs the screens shown after a sign-up. A server from LoginTesting is started once per class,
 * and a country is chosen before each test. Each test makes a user through LoginTesting.newUser
 * with a different number, types into a screen's code field, taps submit and waits for the
 * activity to finish. Afterwards, the user kept by CountryManager is read to see what changed.
 */
package com.elrotia.lite.login;

import static com.elrotia.lite.login.LoginTesting.lastToast;
import static com.elrotia.lite.login.LoginTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gx.k_user.ui.UserInviteCodeActivity;
import com.gx.k_user.ui.UserSetPasswordActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.CountryManager;
import unnamed.VerifyCodeBinding;

/** The steps after signing up: a password, then a referral code; and the token refresh under them. */
@RunWith(RobolectricTestRunner.class)
public class AfterFirstLoginTest {

    @BeforeClass
    public static void server() throws Exception {
        LoginTesting.startServer();
    }

    @Before
    public void country() {
        LoginTesting.chooseCountry();
    }

    @Test
    public void aNewUserSetsAPasswordAndIsAskedForAReferralCode() throws Exception {
        LoginTesting.newUser("9790000101");
        // Both extras are set: the page is reached from sign-up and should lead on to the referral
        // code, which the last assertion checks.
        Intent intent = new Intent().putExtra("isReferralCodePage", true).putExtra("isRegister", true);
        ActivityController<UserSetPasswordActivity> controller =
                Robolectric.buildActivity(UserSetPasswordActivity.class, intent).setup();
        // Both screens expose a VerifyCodeBinding; on this screen its etCode field holds the
        // password.
        VerifyCodeBinding screen = controller.get().mDataBinding;

        screen.etCode.setText("abc");
        screen.btnSubmit.performClick();
        // Three characters are below the minimum of six. The toast is read at once with no
        // waiting, so this rule is checked before anything is sent.
        assertEquals("The password must have 6 to 20 letters, digits or _ - # @", lastToast());
        // Eight letters and digits, which falls inside the 6 to 20 range.
        screen.etCode.setText("secret99");
        screen.btnSubmit.performClick();
        waitUntil(() -> controller.get().isFinishing());
        assertTrue(CountryManager.INSTANCE.getUserInfo().isSetPwd());
        assertEquals(UserInviteCodeActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnknownReferralCodeIsRefusedAndAFriendsCodeAccepted() throws Exception {
        LoginTesting.newUser("9790000102");
        ActivityController<UserInviteCodeActivity> controller = Robolectric.buildActivity(UserInviteCodeActivity.class).setup();
        VerifyCodeBinding screen = controller.get().mDataBinding;

        screen.etCode.setText("NOPE");
        screen.btnSubmit.performClick();
        // This refusal comes back from the server, so it is waited for, unlike the password rule
        // above.
        waitUntil(() -> "The referral code does not exist".equals(lastToast()));
        // A refused code keeps the screen open for another try.
        assertFalse(controller.get().isFinishing());
        screen.etCode.setText("AYE2024");
        screen.btnSubmit.performClick();
        waitUntil(() -> controller.get().isFinishing());
        assertTrue(CountryManager.INSTANCE.getUserInfo().isRefer());
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheCallRepeated() throws Exception {
        LoginTesting.newUser("9790000103");
        // Only the token kept on the device is replaced. The activity finishing, together with the
        // token no longer being "expired", shows that the call went through after a refresh.
        CountryManager.INSTANCE.getUserInfo().setAccessToken("expired");
        ActivityController<UserInviteCodeActivity> controller = Robolectric.buildActivity(UserInviteCodeActivity.class).setup();
        controller.get().mDataBinding.etCode.setText("AYE2024");
        controller.get().mDataBinding.btnSubmit.performClick();
        waitUntil(() -> controller.get().isFinishing());
        assertNotEquals("expired", CountryManager.INSTANCE.getUserInfo().getAccessToken());
    }
}
