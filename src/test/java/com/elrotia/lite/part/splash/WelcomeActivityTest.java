/*
 * Drives WelcomeActivity against the stub server, whose country list holds two entries. Picking
 * one and pressing continue must start MainV2Activity and set the account country, the skin region
 * and the login config. start() opens the activity and waits for the list, and waitFor() is the
 * shared poll loop that lets real time pass while advancing the main looper. SplashImageTest and
 * LanguageTest reuse start, waitFor and assertOpensMain, and every test ends with AppProcess.end.
 */
package com.elrotia.lite.part.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.base.mvvm.state.ListRefreshUiState;
import com.elrotia.data.module.CountryInfo;
import com.elrotia.data.module.LoginConfigBean;
import com.elrotia.lite.R;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.SkinManager;
import com.elrotia.lite.part.main.activity.MainV2Activity;
import com.elrotia.stub.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.CountryManager;

/** The first run: the country (one in the data: taken; several: picked), the skin, the splash, then Main. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    @After
    public void endProcess() throws Exception {
        AppProcess.end();
    }

    @Test
    public void firstRunOffersBothCountriesAndOpensMainWithThePickedOne() throws Exception {
        WelcomeActivity activity = start();
        // Nothing is stored before a pick, so the account country is still null.
        assertNull(AccountManager.getInstance().getCountryInfo());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Position 1 is the second country, whose id 2 the asserts below expect.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.findViewById(R.id.cr_button).performClick();
        assertOpensMain(activity);
        assertEquals(2, AccountManager.getInstance().getCountryInfo().getId());
        assertEquals(2, SkinManager.getInstance().getSkinConfig().regionId);
        // Bangladesh registers by phone only; email sign-in comes from Myanmar's config
        LoginConfigBean config = CountryManager.INSTANCE.getLoginConfig();
        assertTrue(config.isSupportLoginPhone && config.isSupportLoginEmail);
    }

    @Test
    public void continueWithoutAPickStaysOnTheList() throws Exception {
        WelcomeActivity activity = start();
        activity.findViewById(R.id.cr_button).performClick();
        // Idling 500 ms gives any start a chance to be queued before checking that none was.
        idle();
        assertNull(shadowOf(activity).peekNextStartedActivity());
        assertNull(AccountManager.getInstance().getCountryInfo());
    }

    @Test
    public void aSingleCountryIsTakenWithoutAsking() throws Exception {
        WelcomeActivity activity = start();
        List<CountryInfo> one = new ArrayList<>(countries(activity).subList(0, 1));
        // Setting a one-entry list straight into the view model's LiveData, as a load would, makes
        // Welcome take that country and go to Main with no click.
        activity.getMViewModel().getCountryList().setValue(new ListRefreshUiState<>(true, "", false, false, false, false, one));
        assertOpensMain(activity);
        assertEquals(1, AccountManager.getInstance().getCountryInfo().getId());
    }

    @Test
    public void aFailedCountryListShowsTheErrorPageAndItsRetryLoadsAgain() throws Exception {
        WelcomeActivity activity = start();
        // A failed state with the message offline and no list; the error page's retry button must
        // then be showing.
        activity.getMViewModel().getCountryList().setValue(new ListRefreshUiState<>(false, "offline", false, false, false, false, null));
        View retry = activity.findViewById(com.elrotia.widgets.R.id.tv_try_again);
        assertTrue(retry.isShown());
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).setAdapter(null);
        // With the adapter cleared just before, countries() reads empty, so the wait below passes
        // only once the retry's reload has put both countries back.
        retry.performClick();
        waitFor(() -> countries(activity).size() == 2);
    }

    @Test
    public void aSecondStartAsksNothing() throws Exception {
        WelcomeActivity again = secondStart();
        assertOpensMain(again);
        // A null adapter means the country list was never set up on this start.
        assertNull(((RecyclerView) again.findViewById(R.id.recycler_view)).getAdapter());
    }

    @Test
    public void backingOutOfTheSplashOpensNothing() throws Exception {
        WelcomeActivity again = secondStart();
        again.onBackPressed();
        // Loops for 4 s of real time, advancing the main looper 500 ms each round, so anything the
        // splash would start after a delay has had time to come due.
        for (long end = System.currentTimeMillis() + 4000; System.currentTimeMillis() < end; Thread.sleep(50)) idle();
        assertNull(shadowOf(again).peekNextStartedActivity());
    }

    /** A first start that chooses the first country and goes on to Main, then the app's next start. */
    private static WelcomeActivity secondStart() throws Exception {
        WelcomeActivity first = start();
        ((RecyclerView) first.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        first.findViewById(R.id.cr_button).performClick();
        assertOpensMain(first);
        // Dropping the in-memory state between the starts leaves the second start only what the
        // first run kept elsewhere.
        AppProcess.end();
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    /** Welcome, once its country list has come in. */
    static WelcomeActivity start() throws Exception {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor(() -> countries(activity).size() == 2);
        return activity;
    }

    @SuppressWarnings("unchecked")
    static List<CountryInfo> countries(WelcomeActivity activity) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
        // The adapter's data is read through a BaseQuickAdapter cast. With no adapter yet, an
        // empty list is returned, so waits on a count simply keep polling.
        return adapter == null ? new ArrayList<>() : (List<CountryInfo>) (List<?>) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) adapter).getData();
    }

    static void assertOpensMain(WelcomeActivity activity) throws Exception {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent that peek only looked at, so a later check
        // sees only starts after this one.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainV2Activity.class.getName(), next.getComponent().getClassName());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Each round advances the main looper 50 ms and sleeps 50 ms of real time, so posted UI
        // work and the stub server's threads can both progress. After 10 s of real time it fails
        // with timed out.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
