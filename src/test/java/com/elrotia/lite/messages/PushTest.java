/*
 * Checks the push paths of the app. A message handed to the Firebase messaging service posts a
 * notification whose tap routes through the welcome screen to the linked target. A deep link with
 * a bad bill id leaves only the home screen open. Logging in binds the device's FCM token to the
 * user on the stub server, and logging out removes that binding. The badge poll publishes an
 * unread total on EventBus only when the total changes. Before every test, hookThisApp resets the
 * PushManager singleton so that push routing is installed on the application of the current test.
 */
package com.elrotia.lite.messages;

import static com.elrotia.lite.messages.MessageTestSupport.call;
import static com.elrotia.lite.messages.MessageTestSupport.guest;
import static com.elrotia.lite.messages.MessageTestSupport.newUser;
import static com.elrotia.lite.messages.MessageTestSupport.settle;
import static com.elrotia.lite.messages.MessageTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.elrotia.lite.base.BaseApplication;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.part.main.activity.MainV2Activity;
import com.elrotia.lite.part.mine.activity.SettingActivity;
import com.elrotia.lite.part.message.activity.MessageCenterActivity;
import com.elrotia.lite.part.splash.WelcomeActivity;
import com.elrotia.lite.service.MessageInfoJobService;
import com.elrotia.lite.service.PerFeeFirebaseMessagingService;
import com.elrotia.stub.StubServer;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.gx.k_user.ui.UserLoginByPasswordActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.MessageStatusSuccessEvent;
import unnamed.PushManager;

import androidx.appcompat.app.AlertDialog;

/**
 * Push: a message handed to the messaging service posts a notification whose intent opens its
 * target; the device token bound to the logged-in user on the server; the badge poll posting the
 * unread total when it changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    /** PushManager (one a process) hooks the first app of this JVM only: each test's app gets the hook. */
    @Before
    public void hookThisApp() throws Exception {
        Field launch = PushManager.class.getDeclaredField("launchActivity");
        launch.setAccessible(true);
        // Clearing the field must come before initPushRouter, which then hooks this test's
        // application.
        launch.set(PushManager.getInstance(), null);
        ((BaseApplication) RuntimeEnvironment.getApplication()).initPushRouter();
    }

    @Test
    public void aPushPostsANotificationWhoseIntentOpensItsTarget() throws Exception {
        newUser();
        Bundle push = new Bundle();
        push.putString("gcm.n.e", "1");
        push.putString("gcm.notification.title", "Flash sale");
        push.putString("gcm.notification.body", "The T-shirt is half price");
        push.putString("linkType", "1");
        push.putString("linkValue", "1001");
        // onMessageReceived is called directly on a created service, so the notification is posted
        // synchronously and no settle() is needed before reading the NotificationManager.
        Robolectric.buildService(PerFeeFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Flash sale", shadowOf(posted.get(0)).getContentTitle().toString());
        // The PendingIntent's saved intent shows where a tap would go. It targets WelcomeActivity,
        // not the linked screen itself.
        Intent tapped = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(WelcomeActivity.class.getName(), tapped.getComponent().getClassName());

        // the app started by the tap opens the target from its first screen after the start one
        MessageCenterActivity first = start(MessageCenterActivity.class, new Intent(tapped));
        // linkType "1" with linkValue "1001" leads the first screen after the start screen to open
        // the goods details screen.
        assertEquals(CommonGoodsDetailsActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLinkWithAMalformedBillIdOpensHomeAndNothingElse() throws Exception {
        newUser();
        // billId "abc" is not a number. The home screen must stay open and start no payment-result
        // or other screen.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.shop.example/pay-result?pageType=paySuccess&billId=abc"));
        MainV2Activity home = start(MainV2Activity.class, link);
        assertFalse(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /**
     * EventBus subscriber that records each unreadTotal it receives, so the test can see how many
     * events the poll published and with which totals.
     */
    public static class Badge {
        final List<Integer> totals = new ArrayList<>();

        @Subscribe
        public void onStatus(MessageStatusSuccessEvent event) {
            totals.add(event.messageStatus.unreadTotal);
        }
    }

    /** The user's id the stand-in holds the device's token bound to; null when it holds no such device. */
    private static Long boundTo(String deviceToken) throws Exception {
        for (JsonElement d : call("GET", "stub/devices", null, null).getAsJsonArray()) {
            if (d.getAsJsonObject().get("token").getAsString().equals(deviceToken)) return d.getAsJsonObject().get("userId").getAsLong();
        }
        return null;
    }

    @Test
    public void theDeviceIsBoundToTheUserAtLoginAndUnboundAtLogout() throws Exception {
        guest();
        start(MainV2Activity.class, new Intent());
        UserLoginByPasswordActivity login = start(UserLoginByPasswordActivity.class, new Intent());
        login.mDataBinding.etUserName.setText("9791234567");
        login.mDataBinding.etUserPassword.setText("aye12345");
        login.mDataBinding.btnLogin.performClick();
        // Waits until the login screen finishes, which happens only after a successful login.
        settle(login::isFinishing);
        // getResult() is read without waiting, so the token task must already be complete in the
        // test environment.
        String device = FirebaseMessaging.getInstance().getToken().getResult();
        // The seed account 9791234567 is expected to be user id 1 on the server.
        assertEquals(Long.valueOf(1), boundTo(device));

        SettingActivity settings = start(SettingActivity.class, new Intent());
        settings.binding.logoutRow.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertNull(boundTo(device));
    }

    @Test
    public void theBadgePollPostsAChangedTotal() throws Exception {
        String token = newUser();
        // One unread ORDER_NOTIFICATION gives the poll a total of 1.
        call("POST", "stub/notifications", token, "sourceType=ORDER_NOTIFICATION&linkType=BILL&linkValue=1&title=Pay");
        Badge badge = new Badge();
        EventBus.getDefault().register(badge);
        MessageInfoJobService poll = Robolectric.buildService(MessageInfoJobService.class).create().get();
        poll.onStartJob(null);
        settle();
        ReflectionHelpers.setField(shadowOf(poll), "isJobFinished", false);
        poll.onStartJob(null);
        settle();
        EventBus.getDefault().unregister(badge);
        // The first poll publishes 1 and the second sees the same total and publishes nothing, so
        // the list holds exactly one value.
        assertEquals("the second poll saw the same total and posted nothing", List.of(1), badge.totals);
        assertTrue("and finished its job, to be scheduled again", shadowOf(poll).getIsJobFinished());
    }
}
