/*
 * Drives the account tab and the settings and wallet screens against the local test server, each
 * test logging the seed user in through AccountTestSupport before it shows MineFragment or starts
 * an activity. Assertions read the fragment's data binding fields directly instead of searching
 * the view tree. Every user action is followed by settle() so that server answers and view updates
 * have landed before anything is checked. Coin checks are made relative to the balance read at the
 * start of the test, so they hold whatever balance the shared server already keeps.
 */
package com.elrotia.lite.account;

import static com.elrotia.lite.account.AccountTestSupport.logIn;
import static com.elrotia.lite.account.AccountTestSupport.settle;
import static com.elrotia.lite.account.AccountTestSupport.show;
import static com.elrotia.lite.account.AccountTestSupport.start;
import static com.elrotia.lite.account.AccountTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.elrotia.lite.R;
import com.elrotia.lite.part.main.fragment.MineFragment;
import com.elrotia.lite.part.mine.activity.SettingActivity;
import com.elrotia.lite.part.mine.activity.WalletActivity;
import com.elrotia.lite.view.NumberRunningTextView;
import com.elrotia.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import org.greenrobot.eventbus.EventBus;

import unnamed.LoginStateEvent;
import unnamed.FragmentMineBinding;
import unnamed.MineToolbarBinding;
import unnamed.MineToolbarBindingImpl;

/** The account tab of a logged-in user, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTabTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started before any test of the class logs in, since logIn() calls the server through the
        // app's client.
        StubServer.ensureStarted();
    }

    @Test
    public void showsTheUserAndItsCountersAndChecksInOnceADay() throws Exception {
        // The login comes before show() so the tab lays out a logged-in user from its first
        // binding.
        logIn();
        MineFragment tab = show(new MineFragment());
        FragmentMineBinding b = tab.binding;
        // The user's name sits in a generated binding field with no id of its own, so it is read
        // from the toolbar binding's implementation; "Aye" is the seed user's name.
        assertEquals("Aye", ((MineToolbarBindingImpl) b.toolbarBinding).mboundView5.getText().toString());
        // no orders to pay or on the way; bKash (a payment service) answers unbound
        assertEquals(View.GONE, b.orderBadge.getVisibility());
        assertEquals(View.GONE, b.transitBadge.getVisibility());
        assertEquals(View.GONE, b.bkashBindView.getVisibility());

        // The balance is read before checking in, so on a fresh server the seed's 120 coins are
        // expected to become 125.
        int coins = Integer.parseInt(b.balanceView.getText().toString());
        b.settingsIcon.performClick();
        settle();
        // The view must show the new balance without reopening the tab: 120 read before, 125
        // after.
        assertEquals(coins + 5, Integer.parseInt(b.balanceView.getText().toString()));
        assertTrue(b.checkInIcon.isSelected());

        // a second check-in the same day is refused and changes nothing
        b.settingsIcon.performClick();
        // The balance must still be coins + 5, e.g. 125 and not 130, after the second attempt.
        settle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.check_success), toast());
        assertEquals(coins + 5, Integer.parseInt(b.balanceView.getText().toString()));
    }

    @Test
    public void aRunningNumberInDecimalModeKeepsTheMinusOfANegativeValue() throws Exception {
        NumberRunningTextView number = new NumberRunningTextView(RuntimeEnvironment.getApplication());
        // A negative decimal content must keep its sign through the formatting: -1250.5 gains a
        // thousands comma and a second decimal place.
        number.setContent("-1250.5");
        // Lets the running count reach its end before the text is read.
        settle();
        assertEquals("-1,250.50", number.getText().toString());
    }

    @Test
    public void aLogoutLeavesNoCoinsOrInviteCodeOfTheUserOnTheTab() throws Exception {
        logIn();
        FragmentMineBinding b = show(new MineFragment()).binding;
        // The invite code and the coins are checked as filled first, so their emptiness after the
        // logout can only come from the logout.
        assertEquals("AYE2024", b.inviteCodeText.getText().toString());
        assertFalse(b.balanceView.getText().toString().isEmpty());

        // The logout is made on a separate settings screen, and the earlier tab's binding b is
        // still read afterwards; the change must therefore reach a tab that was already showing.
        start(SettingActivity.class, null).logout();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("", b.inviteCodeText.getText().toString());
        assertEquals("", b.balanceView.getText().toString());
    }

    @Test
    public void theHeaderFirstShownLoggedOutHoldsTheUserAfterALogin() throws Exception {
        // The tab is shown before the login so that its header is first laid out in its logged-out
        // form.
        MineFragment tab = show(new MineFragment());
        logIn();
        // The login only stores the user; this event is what the shown tab is expected to react
        // to.
        EventBus.getDefault().post(new LoginStateEvent(true));
        settle();
        MineToolbarBinding header = tab.binding.toolbarBinding;
        // The avatar must appear, and the bar must then be tall enough to hold it below the status
        // bar.
        assertEquals(View.VISIBLE, header.avatarView.getVisibility());
        // the bar holds the avatar below the status bar, not the status bar alone
        assertTrue(header.toolbar.getHeight() > header.avatarView.getBottom());
    }

    @Test
    public void theWalletsBindDialogConfirmsOnItsConfirmButton() throws Exception {
        logIn();
        // The bind button of a freshly started wallet screen opens the dialog that ShadowDialog
        // then reports as the latest.
        start(WalletActivity.class, null).binding.bindButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Both labels are compared with the app's string resources rather than literals, so the
        // check follows whatever text those resources hold.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.btn_confirm), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.cancel), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }
}
