/*
 * Drives UserLoginByCodeActivity, which is built fresh before each test after a country is chosen
 * and the user logged out. A code is requested through a count-down view, and the test waits until
 * the loading state is false. It then types the code that sentCode reports and submits. The tests
 * check CountryManager's user, the last toast and the next started activity. One test opens a
 * goods detail page first, to see how it reacts to the new login.
 */
package com.elrotia.lite.login;

import static com.elrotia.lite.login.LoginTesting.lastToast;
import static com.elrotia.lite.login.LoginTesting.sentCode;
import static com.elrotia.lite.login.LoginTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elrotia.data.gxbean.details.DetailsIntentParamsBean;
import com.elrotia.lite.base.AppTesting;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.gx.k_user.ui.UserLoginByCodeActivity;
import com.gx.k_user.ui.UserSetPasswordActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.CountryManager;
import unnamed.LoginCodeBinding;

/** Logging in (and signing up) with a code sent to a phone or an e-mail address. */
@RunWith(RobolectricTestRunner.class)
public class LoginByCodeTest {
    /**
     * Rebuilt in open() before each test, so no form state carries over from one test to the next.
     */
    private ActivityController<UserLoginByCodeActivity> controller;
    private LoginCodeBinding screen;

    @BeforeClass
    public static void server() throws Exception {
        LoginTesting.startServer();
    }

    @Before
    public void open() {
        LoginTesting.chooseCountry();
        // Logging out first matters, because the assertions read isLogin and the user's phone or
        // e-mail, which a user left from an earlier test would spoil.
        CountryManager.INSTANCE.logout();
        controller = Robolectric.buildActivity(UserLoginByCodeActivity.class).setup();
        screen = controller.get().mDataBinding;
    }

    @Test
    public void newPhoneGetsAnAccountAndIsAskedForAPassword() throws Exception {
        screen.phoneCodeView.etPhone.setText("9790000001");
        // Tapping the count-down view asks for the code. The code field is filled only after the
        // answer, with the code sentCode gives for this number.
        screen.phoneCodeView.countDownTextView.performClick();
        waitUntil(this::answered);
        screen.phoneCodeView.etCodeByPhone.setText(sentCode("9790000001"));
        // The terms box must be ticked, or submit stops at the first check, as the last test
        // shows.
        screen.agreeCheckBox.setChecked(true);
        screen.submitButton.performClick();
        waitUntil(() -> controller.get().isFinishing());

        assertTrue(CountryManager.INSTANCE.isLogin());
        assertEquals("9790000001", CountryManager.INSTANCE.getUserInfo().getPhone());
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(UserSetPasswordActivity.class.getName(), next.getComponent().getClassName());
        // A new account goes on to setting a password with the referral-code flag, which is where
        // AfterFirstLoginTest starts.
        assertTrue(next.getBooleanExtra("isReferralCodePage", false));
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        screen.agreeCheckBox.setChecked(true);
        // hintText switches the form to the e-mail fields used below.
        screen.hintText.performClick();
        screen.emailCodeView.etEmail.setText("new@mail.example");
        screen.emailCodeView.countDownTextView.performClick();
        waitUntil(this::answered);
        screen.emailCodeView.etCodeByEmail.setText("wrong");
        screen.submitButton.performClick();
        // The server refuses the code, so the toast is waited for instead of read at once.
        waitUntil(() -> "The verification code is wrong".equals(lastToast()));

        assertFalse(CountryManager.INSTANCE.isLogin());
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void newEmailSignsUpOverAGoodsPageThatHasNoDefaultAddressForIt() throws Exception {
        DetailsIntentParamsBean params = new DetailsIntentParamsBean();
        params.setListingId(1001);
        // The goods page is built before the login, so it is already alive when the new user logs
        // in.
        CommonGoodsDetailsActivity details = Robolectric.buildActivity(CommonGoodsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonGoodsDetailsActivity.class).putExtra("goods_details_params", params)).setup().get();
        // settle lets the page's first requests finish before the login starts.
        AppTesting.settle();
        screen.agreeCheckBox.setChecked(true);
        screen.hintText.performClick();
        screen.emailCodeView.etEmail.setText("thandar@mail.example");
        screen.emailCodeView.countDownTextView.performClick();
        waitUntil(this::answered);
        screen.emailCodeView.etCodeByEmail.setText(sentCode("thandar@mail.example"));
        screen.submitButton.performClick();
        waitUntil(() -> controller.get().isFinishing());
        // settle runs again so the goods page can react to the login before the assertions.
        AppTesting.settle();
        assertEquals("thandar@mail.example", CountryManager.INSTANCE.getUserInfo().getEmail());
        // the page asks for the new user's default address: there is none, and that is no error
        assertNull(lastToast());
        // Having no default address yields an address value with id 0, not a null value and not an
        // error.
        assertEquals(0, details.mViewModel.getAddressLiveData().getValue().getId());
        // The sku inventory still loaded, so the missing address did not stop the page's other
        // data.
        assertNotNull(details.mViewModel.getSkuInventoryLiveData().getValue());
    }

    @Test
    public void theFormIsCheckedBeforeAnythingIsSent() {
        // Each click stops at the first unmet rule, in this order: terms, then phone number, then
        // a requested code. The toasts are read at once with no waiting.
        screen.submitButton.performClick();
        assertEquals("Please agree to the Terms of Service", lastToast());
        screen.agreeCheckBox.setChecked(true);
        screen.submitButton.performClick();
        assertEquals("Please enter your phone number", lastToast());
        screen.phoneCodeView.etPhone.setText("9790000002");
        // A code typed by hand without first asking for one is refused, whatever its value.
        screen.phoneCodeView.etCodeByPhone.setText("123456");
        screen.submitButton.performClick();
        assertEquals("Please get a verification code first", lastToast());
    }

    /** The app has the server's answer (its loading dialog is down again). */
    private boolean answered() {
        // Boolean.FALSE.equals treats a null value, from before any loading has started, as not
        // answered.
        return Boolean.FALSE.equals(controller.get().mViewModel.getLoadingChange().getValue());
    }
}
