/*
 * Checks three parts of start-up against StubServer. AppInitDataManager.initApp calls its callback
 * at once, then updates the saved country and the update info and leaves a pending job.
 * MainV2Activity shows AdvertDialogFragment a single time, even when asked again.
 * MainFragmentViewModel.setBadgeCount formats or hides a TextView. The last test needs neither the
 * server nor a saved country.
 */
package com.elrotia.lite.home;

import static com.elrotia.lite.home.HomeTestSupport.await;
import static com.elrotia.lite.home.HomeTestSupport.chooseCountry;
import static com.elrotia.lite.home.HomeTestSupport.fragment;
import static com.elrotia.lite.home.HomeTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.job.JobScheduler;
import android.widget.TextView;

import com.elrotia.data.module.CountryInfo;
import com.elrotia.lite.bean.UpdateApkEvent;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.AppInitDataManager;
import com.elrotia.lite.part.main.activity.MainV2Activity;
import com.elrotia.lite.part.main.fragment.MainFragment;
import com.elrotia.lite.part.main.viewmodel.MainFragmentViewModel;
import com.elrotia.lite.widget.dialogfragment.AdvertDialogFragment;
import com.elrotia.stub.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;

/** The start-up loader, the advert pop-up (once), and the badge count rule of the home bar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAndAdvertTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    @Test
    public void initAppFinishesAtOnceThenRefreshesTheCountry() {
        chooseCountry(1, "Asia/Yangon");
        AtomicBoolean finished = new AtomicBoolean();
        AppInitDataManager.getInstance().initApp(RuntimeEnvironment.getApplication(), () -> finished.set(true));
        // The flag is read right after the call with no waiting, so the callback must already have
        // run before initApp returned, ahead of the answers awaited below.
        assertTrue(finished.get());
        // The saved country had only an id and a time zone. Its name appears once initApp's
        // refresh has replaced it with the server's copy.
        await(() -> "Myanmar".equals(AccountManager.getInstance().getCountryInfo().getName()));
        CountryInfo country = AccountManager.getInstance().getCountryInfo();
        // country 1 registers by phone (1) and by e-mail (2)
        assertTrue(country.getRegistrationConfig().isSupportLoginPhone);
        assertTrue(country.getRegistrationConfig().isSupportLoginEmail);
        await(() -> EventBus.getDefault().getStickyEvent(UpdateApkEvent.class) != null);
        // The sticky UpdateApkEvent is posted even though the server's update info has notify set
        // to false.
        assertFalse(EventBus.getDefault().getStickyEvent(UpdateApkEvent.class).updateApkBean.notify);
        // the splash image fetched, its refresh job is scheduled on the context initApp was given
        await(() -> RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).getPendingJob(10087) != null);
    }

    @Test
    public void theAdvertShowsOnce() {
        chooseCountry(1, "Asia/Yangon");
        MainV2Activity main = Robolectric.buildActivity(MainV2Activity.class).setup().get();
        // The pop-up is found by type among the fragments, since it is shown as a dialog fragment
        // rather than as a view.
        await(() -> fragment(main, AdvertDialogFragment.class) != null);
        AdvertDialogFragment advert = fragment(main, AdvertDialogFragment.class);
        assertEquals("1002", advert.advert.value);
        advert.dismiss();
        // the advert asked for again (the guide step ends with it): no second pop-up
        fragment(main, MainFragment.class).showHomeGuide(null);
        // There is nothing to await when a dialog is absent, so settle runs the main looper for
        // two seconds; a second pop-up would have to appear within that time to be caught.
        settle(2000);
        assertNull(fragment(main, AdvertDialogFragment.class));
    }

    @Test
    public void badgeShows99PlusAndHidesAtZero() {
        MainFragmentViewModel viewModel = new MainFragmentViewModel();
        TextView badge = new TextView(RuntimeEnvironment.getApplication());
        // 150 is above 99, so the text is capped to 99+.
        viewModel.setBadgeCount(150, badge);
        assertEquals("99+", badge.getText().toString());
        viewModel.setBadgeCount(0, badge);
        // Zero hides the badge with GONE, not INVISIBLE, so the badge takes up no space.
        assertEquals(android.view.View.GONE, badge.getVisibility());
    }
}
