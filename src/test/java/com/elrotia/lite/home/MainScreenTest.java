/*
 * Builds MainV2Activity with country 1 saved and checks the bottom bar. A TabSwitchEvent moves the
 * selected tab, and back presses step to Home, then a toast, then a home-screen intent. The
 * message badge on the third bottom item follows sticky MessageStatusSuccessEvent posts, a
 * BooleanFlag post and a login. Sticky status events are removed at the end of each test, because
 * the default EventBus keeps them, and a subscriber registering later would still receive them.
 */
package com.elrotia.lite.home;

import static com.elrotia.lite.home.HomeTestSupport.await;
import static com.elrotia.lite.home.HomeTestSupport.chooseCountry;
import static com.elrotia.lite.home.HomeTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.MessageStatusBean;
import com.elrotia.lite.part.main.activity.MainV2Activity;
import com.elrotia.stub.StubServer;
import com.zsq.library.BottomMenuItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.BooleanFlag;
import unnamed.MessageStatusSuccessEvent;
import unnamed.TabSwitchEvent;

/** Main: five tabs, tab switching by event, the message badge and double back to leave. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    @Test
    public void opensOnHomeSwitchesTabsAndLeavesOnTheSecondBack() {
        chooseCountry(1, "Asia/Yangon");
        MainV2Activity main = Robolectric.buildActivity(MainV2Activity.class).setup().get();
        // The pager holds five pages and opens on index 0, which is Home.
        assertEquals(5, main.binding.viewPager.getAdapter().getCount());
        assertEquals(0, main.binding.bbl.getCurrentItem());

        EventBus.getDefault().post(new TabSwitchEvent(3));
        // The tab is checked on bbl, the bottom bar, while the back press below is checked on the
        // pager; both follow the same index.
        await(() -> main.binding.bbl.getCurrentItem() == 3);
        // back on another tab goes Home first
        main.onBackPressed();
        assertEquals(0, main.binding.viewPager.getCurrentItem());
        // Second press, now on Home: the app does not leave yet and only shows the msg_exit_app
        // toast.
        main.onBackPressed();
        assertEquals(main.getString(R.string.msg_exit_app), toast());
        // Third press, right after that toast: the activity starts an intent with CATEGORY_HOME.
        main.onBackPressed();
        Intent home = shadowOf(main).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void messageBadgeShowsWhileMessagesAreUnread() {
        chooseCountry(1, "Asia/Yangon");
        MainV2Activity main = Robolectric.buildActivity(MainV2Activity.class).setup().get();
        // Index 2 of the bottom bar is the messages tab, and its BottomMenuItem holds the badge
        // view.
        View badge = ((BottomMenuItem) main.binding.bbl.getChildAt(2)).badgeView;
        MessageStatusBean status = new MessageStatusBean();
        status.unreadTotal = 1;
        // The event is posted sticky so it reaches a subscriber that registers after this call.
        EventBus.getDefault().postSticky(new MessageStatusSuccessEvent(status));
        await(() -> badge.getVisibility() == View.VISIBLE);
        // the message read: one less unread, none left
        EventBus.getDefault().post(new BooleanFlag(0, true));
        // With unreadTotal at 1, one read message brings the count to 0, so the badge must leave
        // VISIBLE.
        await(() -> badge.getVisibility() != View.VISIBLE);
        EventBus.getDefault().removeStickyEvent(MessageStatusSuccessEvent.class);
    }

    @Test
    public void afterLoginTheMessagesTabShowsTheUnreadBadge() throws Exception {
        chooseCountry(1, "Asia/Yangon");
        MainV2Activity main = Robolectric.buildActivity(MainV2Activity.class).setup().get();
        View badge = ((BottomMenuItem) main.binding.bbl.getChildAt(2)).badgeView;
        // Before login, no unread badge is visible.
        assertTrue(badge.getVisibility() != View.VISIBLE);
        // the seed shopper, one unread message; the login screen keeps the user, then tells the app
        com.elrotia.lite.account.AccountTestSupport.logIn();
        EventBus.getDefault().post(new unnamed.LoginStateEvent(true));
        // The badge is awaited rather than asserted, since the unread count has to come back from
        // the server after the login event.
        await(() -> badge.getVisibility() == View.VISIBLE);
        // Cleared in case a sticky status was posted while logging in, so later tests don't start
        // with one unread.
        EventBus.getDefault().removeStickyEvent(MessageStatusSuccessEvent.class);
    }
}
