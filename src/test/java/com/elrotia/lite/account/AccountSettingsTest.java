package com.elrotia.lite.account;

import static com.elrotia.lite.account.AccountTestSupport.logIn;
import static com.elrotia.lite.account.AccountTestSupport.settle;
import static com.elrotia.lite.account.AccountTestSupport.show;
import static com.elrotia.lite.account.AccountTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.part.main.fragment.MineFragment;
import com.elrotia.lite.part.mine.activity.AccountNicknameActivity;
import com.elrotia.lite.part.mine.activity.AccountSettingPasswordActivity;
import com.elrotia.lite.part.mine.activity.UserProfileActivity;
import com.elrotia.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MineUserBinding;

/** Settings of the account: nickname, profile, password. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    @Test
    public void aChangedNicknameShowsOnTheAccountTab() throws Exception {
        logIn();
        MineFragment tab = show(new MineFragment());
        AccountNicknameActivity screen = start(AccountNicknameActivity.class, null);
        screen.binding.editEmail.setText("Aye Aye");
        screen.onSave();
        settle();
        assertTrue(screen.isFinishing());
        assertEquals("Aye Aye", AccountManager.getInstance().getUserInfo().getNick());
        assertEquals("Aye Aye", ((MineUserBinding) tab.binding.toolbarBinding).mboundView5.getText().toString());
    }

    @Test
    public void anInvalidNicknameIsNotSent() throws Exception {
        logIn();
        AccountNicknameActivity screen = start(AccountNicknameActivity.class, null);
        String before = AccountManager.getInstance().getUserInfo().getNick();
        screen.binding.editEmail.setText("x".repeat(31));
        screen.onSave();
        settle();
        assertTrue(screen.hasError);
        assertFalse(screen.isFinishing());
        assertEquals(before, AccountManager.getInstance().getUserInfo().getNick());
    }

    @Test
    public void aProfileEditIsKeptForTheNextStart() throws Exception {
        logIn();
        UserProfileActivity screen = start(UserProfileActivity.class, null);
        screen.binding.emailView.setText("aye@shop.example");
        screen.profile.setGender(2);
        screen.commit();
        settle();
        UserProfileActivity again = start(UserProfileActivity.class, null);
        assertEquals("aye@shop.example", again.profile.email);
        assertEquals(2, again.profile.gender);
    }

    @Test
    public void aPasswordChangeChecksTheInputBeforeSending() throws Exception {
        logIn();
        AccountSettingPasswordActivity screen = start(AccountSettingPasswordActivity.class, null);
        screen.binding.etPassword.setText("abc12345");
        screen.binding.etConfirmPassword.setText("abc12346");
        screen.onConfirmClick();
        settle();
        assertFalse(screen.isFinishing());
    }
}
