/*
 * Exercises the search keyword history through SearchHistoryDbViewModel alone, with no screen
 * involved. Each view model's history LiveData is observed forever into a plain list. The test
 * then polls the main looper until that list matches: newest first, a repeated keyword moved up
 * rather than added twice, a second view model seeing the same rows, and clearing emptying them.
 */
package com.elrotia.lite.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elrotia.base.mvvm.base.BaseApp;
import com.elrotia.data.db.SearchHistoryDbViewModel;
import com.elrotia.data.db.entity.SearchHistoryEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The search history (Room): newest first, one row a keyword, kept for the next screen, cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class SearchHistoryTest {

    @Test
    public void keywordsListNewestFirstForTheNextScreenUntilCleared() {
        SearchHistoryDbViewModel searched = new SearchHistoryDbViewModel();
        List<String> shown = keywords(searched);
        searched.saveKeyword("shirt");
        // Expecting "shirt" alone requires the history to start empty in each test run.
        awaitKeywords(shown, "shirt");
        searched.saveKeyword("kettle");
        awaitKeywords(shown, "kettle", "shirt");
        // searched again: moves to the top, not listed twice
        searched.saveKeyword("shirt");
        awaitKeywords(shown, "shirt", "kettle");

        // A new view model lists the rows the first one saved, so the history is held in shared
        // storage, not in the view model instance.
        SearchHistoryDbViewModel nextScreen = new SearchHistoryDbViewModel();
        List<String> shownNext = keywords(nextScreen);
        awaitKeywords(shownNext, "shirt", "kettle");
        nextScreen.clearHistory();
        awaitKeywords(shownNext);
    }

    /** The keywords the view model's history shows, kept up to date. */
    private static List<String> keywords(SearchHistoryDbViewModel viewModel) {
        List<String> shown = new ArrayList<>();
        // observeForever needs no lifecycle owner and is never removed here; each delivery
        // replaces the whole list instead of appending to it.
        viewModel.getSearchHistoryList().observeForever(history -> {
            shown.clear();
            for (SearchHistoryEntity e : history) shown.add(e.getKeyword());
        });
        return shown;
    }

    private static void awaitKeywords(List<String> shown, String... expected) {
        // The deadline is 10 seconds of wall time.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // idle() runs the main looper's pending tasks, which is where LiveData delivers to the
            // observer; the 20 ms sleep between checks gives other threads time to progress.
            shadowOf(Looper.getMainLooper()).idle();
            if (shown.equals(Arrays.asList(expected))) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Once the deadline has passed, assertEquals reports the expected list against the last
        // one seen.
        assertEquals(Arrays.asList(expected), shown);
        fail();
    }
}
