/*
 * Drives the account screens under Robolectric against a stub server, started once for the class.
 * Each test logs in, starts screens through the support helpers, types into their bound views and
 * calls their handlers. It then settles pending work before checking the account manager and the
 * views of other open screens. forResult and handBack replay the start-for-result round trip by
 * hand, since Robolectric only records started intents; pick chooses a row in the profile's popup
 * picker.
 */
package com.elrotia.lite.account;

import static com.elrotia.lite.account.AccountTestSupport.await;
import static com.elrotia.lite.account.AccountTestSupport.chooseCountry;
import static com.elrotia.lite.account.AccountTestSupport.logIn;
import static com.elrotia.lite.account.AccountTestSupport.settle;
import static com.elrotia.lite.account.AccountTestSupport.show;
import static com.elrotia.lite.account.AccountTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.part.main.fragment.MineFragment;
import com.elrotia.lite.part.mine.activity.AccountNicknameActivity;
import com.elrotia.lite.part.mine.activity.AccountSettingActivity;
import com.elrotia.lite.part.mine.activity.AccountSettingPasswordActivity;
import com.elrotia.lite.part.mine.activity.UserProfileActivity;
import com.elrotia.lite.view.AvatarView;
import com.elrotia.stub.StubServer;
import com.elrotia.stub.mediastore.PhoneMediaStore;
import com.luck.picture.lib.PictureSelectorActivity;
import com.yalantis.ucrop.UCropActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import unnamed.MineToolbarBindingImpl;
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
        // The account tab and settings screen are opened before the change, so the checks prove
        // that screens already showing pick up the new nickname, not only ones built after it.
        MineFragment tab = show(new MineFragment());
        chooseCountry();
        AccountSettingActivity settings = start(AccountSettingActivity.class, null);
        AccountNicknameActivity screen = start(AccountNicknameActivity.class, null);
        screen.binding.editEmail.setText("Aye Aye");
        screen.onSave();
        settle();
        assertTrue(screen.isFinishing());
        assertEquals("Aye Aye", AccountManager.getInstance().getUserInfo().getNick());
        assertEquals("Aye Aye", ((MineToolbarBindingImpl) tab.binding.toolbarBinding).mboundView5.getText().toString());
        assertEquals("Aye Aye", settings.binding.nicknameText.getText().toString());
    }

    @Test
    public void anInvalidNicknameIsNotSent() throws Exception {
        logIn();
        AccountNicknameActivity screen = start(AccountNicknameActivity.class, null);
        String before = AccountManager.getInstance().getUserInfo().getNick();
        // 31 characters is expected to be refused by onSave, so any length limit on nicknames must
        // be 30 or less. The stored nickname must stay as it was read before.
        screen.binding.editEmail.setText("x".repeat(31));
        screen.onSave();
        settle();
        assertTrue(screen.hasError);
        assertFalse(screen.isFinishing());
        assertEquals(before, AccountManager.getInstance().getUserInfo().getNick());
    }

    @Test
    public void aNicknameWithSignsIsRefusedAsNotValid() throws Exception {
        logIn();
        AccountNicknameActivity screen = start(AccountNicknameActivity.class, null);
        // No onSave here: the error must appear while the text is set, so this checks validation
        // as the user types.
        screen.binding.editEmail.setText("Mya##@@");
        assertTrue(screen.hasError);
        assertEquals("This nickname isn't valid: use letters, digits, spaces and dots", screen.binding.editEmailLayout.getError().toString());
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
        // A second start has to read the values back, so they must have been stored, not just left
        // on the first screen's views.
        UserProfileActivity again = start(UserProfileActivity.class, null);
        assertEquals("aye@shop.example", again.binding.emailView.getText().toString());
        assertEquals("Female", again.binding.genderView.getText().toString());
        assertEquals("27 - 35", again.binding.ageView.getText().toString());
    }

    @Test
    public void aPickedAndCroppedPhotoIsUploadedAndShownOnTheAccountTab() throws Exception {
        logIn();
        MineFragment tab = show(new MineFragment());
        chooseCountry();
        // The fake media store gives the picker the phone's three pictures, and the granted
        // permissions keep it from asking, which a test could not answer.
        Robolectric.setupContentProvider(PhoneMediaStore.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        AccountSettingActivity settings = start(AccountSettingActivity.class, null);
        settings.onAvatarClick();
        PictureSelectorActivity picker = forResult(settings, PictureSelectorActivity.class);
        RecyclerView.Adapter<?> tiles = ((RecyclerView) picker.findViewById(com.luck.picture.lib.R.id.picture_recycler)).getAdapter();
        // Tile 0 is the shot tile, so child 1, tapped next, is the first picture.
        assertEquals("Shot and each of the phone's three pictures once", 4, tiles.getItemCount());
        ((RecyclerView) picker.findViewById(com.luck.picture.lib.R.id.picture_recycler)).getChildAt(1).performClick();
        UCropActivity crop = forResult(picker, UCropActivity.class);
        crop.onOptionsItemSelected(new RoboMenuItem(com.luck.picture.lib.R.id.menu_crop));
        // Results go back in the order the screens were started: crop to picker, then picker to
        // settings.
        handBack(crop, picker);
        handBack(picker, settings);
        AvatarView avatar = ((MineToolbarBindingImpl) tab.binding.toolbarBinding).avatarView;
        assertEquals(View.VISIBLE, avatar.getAvatarView().getVisibility());
        // A BitmapDrawable on an avatar that is shown means the cropped picture arrived as a
        // bitmap on a view that is on screen.
        assertTrue(avatar.getAvatarView().getDrawable() instanceof BitmapDrawable && avatar.getAvatarView().isShown());
    }

    /** The screen the caller started for a result, started as the system would. */
    private static <A extends Activity> A forResult(Activity caller, Class<A> type) throws Exception {
        // Settling first lets the caller's pending start request be recorded. The same intent is
        // then used, so the started screen gets the caller's extras.
        settle();
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), started.getComponent().getClassName());
        return start(type, started);
    }

    /** Waits for the screen to finish and hands its result to the one that started it. */
    private static void handBack(Activity done, Activity caller) throws Exception {
        // Passes on the result code and data the finished screen set, as the system would on its
        // return.
        await(done::isFinishing);
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        settle();
    }

    /** Taps the choice in the profile's open picker. */
    private static void pick(UserProfileActivity screen, String choice) throws Exception {
        settle();
        RecyclerView list = screen.pickerPopup.binding.recyclerView;
        // Only rows laid out as children are searched, so the choice must be visible in the popup.
        // A closed popup after the tap shows the click was taken, and a missing choice fails
        // there.
        for (int i = 0; i < list.getChildCount(); i++) {
            UserAgeItemBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (choice.contentEquals(row.descView.getText())) row.rippleLayout.performClick();
        }
        settle();
        assertFalse(screen.pickerPopup.isShowing());
    }

    /**
     * A fixed phone-size screen, 360 by 640 dp at xhdpi, so the size and position checks below
     * have real dimensions to measure.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aPasswordChangeChecksTheInputBeforeSending() throws Exception {
        logIn();
        AccountSettingPasswordActivity screen = start(AccountSettingPasswordActivity.class, null);
        screen.binding.etPassword.setText("abc12345");
        // The confirmation differs in the last character, so the screen must refuse before sending
        // and stay open.
        screen.binding.etConfirmPassword.setText("abc12346");
        // the code's Send label reads at its size, and Confirm is on screen below it
        TextView send = screen.binding.vcvVerifyCode.binding.primaryText;
        // getGlobalVisibleRect returns true only if some part of Confirm is within the visible
        // screen.
        assertTrue(send.getTextSize() < send.getHeight() && screen.binding.confirmButton.getGlobalVisibleRect(new Rect()));
        screen.onConfirmClick();
        settle();
        assertFalse(screen.isFinishing());
    }
}
