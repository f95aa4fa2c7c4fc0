package com.elrotia.lite.account;

import static com.elrotia.lite.account.AccountTestSupport.chooseCountry;
import static com.elrotia.lite.account.AccountTestSupport.logIn;
import static com.elrotia.lite.account.AccountTestSupport.settle;
import static com.elrotia.lite.account.AccountTestSupport.show;
import static com.elrotia.lite.account.AccountTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.part.main.fragment.MineFragment;
import com.elrotia.lite.part.mine.activity.AccountNicknameActivity;
import com.elrotia.lite.part.mine.activity.AccountSettingActivity;
import com.elrotia.lite.part.mine.activity.AccountSettingPasswordActivity;
import com.elrotia.lite.part.mine.activity.UserProfileActivity;
import com.elrotia.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MineUserBinding;
import unnamed.UserAgeItemBinding;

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
        chooseCountry();
        AccountSettingActivity settings = start(AccountSettingActivity.class, null);
        AccountNicknameActivity screen = start(AccountNicknameActivity.class, null);
        screen.binding.editEmail.setText("Aye Aye");
        screen.onSave();
        settle();
        assertTrue(screen.isFinishing());
        assertEquals("Aye Aye", AccountManager.getInstance().getUserInfo().getNick());
        assertEquals("Aye Aye", ((MineUserBinding) tab.binding.toolbarBinding).mboundView5.getText().toString());
        assertEquals("Aye Aye", settings.binding.nicknameText.getText().toString());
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
        screen.binding.view1.getChildAt(0).performClick();
        pick(screen, "Female");
        screen.binding.phoneView.performClick();
        pick(screen, "27 - 35");
        screen.binding.nameView.performClick();
        screen.binding.emailView.setText("aye@shop.example");
        screen.binding.cardView.performClick();
        settle();
        UserProfileActivity again = start(UserProfileActivity.class, null);
        assertEquals("aye@shop.example", again.binding.emailView.getText().toString());
        assertEquals("Female", again.binding.genderView.getText().toString());
        assertEquals("27 - 35", again.binding.ageView.getText().toString());
    }

    /** Taps the choice in the profile's open picker. */
    private static void pick(UserProfileActivity screen, String choice) throws Exception {
        settle();
        RecyclerView list = screen.pickerPopup.binding.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            UserAgeItemBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (choice.contentEquals(row.descView.getText())) row.rippleLayout.performClick();
        }
        settle();
        assertFalse(screen.pickerPopup.isShowing());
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
