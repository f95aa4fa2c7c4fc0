/*
 * Covers the search screens under Robolectric against the StubServer: keyword results, the history
 * and hot tags, the price and sale filters, feedback, store search and image search. Each test
 * builds a screen through search() or an explicit intent, acts on its views or calls its handlers
 * directly, and waits on the adapters and visibilities that the server's answers change. Ids are
 * checked either against fixed values or against the server's own search for the same parameters
 * via expected(). The class starts the server once, and each test first saves the country and
 * search settings; tests that need a shopper call login().
 */
package com.elrotia.lite.search;

import static com.elrotia.lite.search.SearchTestSupport.await;
import static com.elrotia.lite.search.SearchTestSupport.chooseCountry;
import static com.elrotia.lite.search.SearchTestSupport.expected;
import static com.elrotia.lite.search.SearchTestSupport.fragment;
import static com.elrotia.lite.search.SearchTestSupport.lastToast;
import static com.elrotia.lite.search.SearchTestSupport.login;
import static com.elrotia.lite.search.SearchTestSupport.next;
import static com.elrotia.lite.search.SearchTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.camera.core.ImageCapture;

import com.elrotia.lite.R;
import com.elrotia.lite.part.search.activity.FeedbackSucceedActivity;
import com.elrotia.lite.part.search.activity.SearchActivity;
import com.elrotia.lite.part.search.activity.SearchFeedbackActivity;
import com.elrotia.lite.part.search.activity.SearchImageCameraActivity;
import com.elrotia.lite.part.search.activity.StoreSearchActivity;
import com.elrotia.lite.part.search.fragment.SearchResultListFragment;
import com.elrotia.lite.part.search.fragment.SearchTagFragment;
import com.elrotia.stub.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import unnamed.AppRouter;

/** Search: by keyword, the history, the price filter, feedback, inside a store, by image. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    @Before
    public void country() throws Exception {
        chooseCountry();
    }

    /**
     * The intent comes from the app's router, so the page opens as the app opens it; an empty
     * keyword shows the tag fragment rather than results.
     */
    private static SearchActivity search(String keywords) {
        return Robolectric.buildActivity(SearchActivity.class,
                AppRouter.getSearchIntent(org.robolectric.RuntimeEnvironment.getApplication(), 0, "", keywords)).setup().get();
    }

    @Test
    public void aKeywordListsTheMatchingGoodsInTheServersOrderAndNoMatchShowsTheEmptyPage() throws Exception {
        SearchResultListFragment results = fragment(search("shirt"), SearchResultListFragment.class);
        await(() -> !results.resultAdapter.getItems().isEmpty());
        // The ids are listed in the server's order, not sorted.
        assertEquals(Arrays.asList(1001L, 1005L, 1007L), shown(results));

        SearchResultListFragment none = fragment(search("no such goods"), SearchResultListFragment.class);
        await(() -> shown(none.binding.emptyLayout));
        assertTrue(none.resultAdapter.getItems().isEmpty());
    }

    @Test
    public void pastKeywordsListOnTheNextSearchPageUntilCleared() throws Exception {
        login();
        SearchActivity first = search("kettle");
        SearchResultListFragment results = fragment(first, SearchResultListFragment.class);
        await(() -> !results.resultAdapter.getItems().isEmpty());
        // The first page is finished so that the next search page is a new one that loads the
        // history again.
        first.finish();

        SearchTagFragment tags = fragment(search(""), SearchTagFragment.class);
        // The tags are null until the history has loaded, so both checks are needed.
        await(() -> tags.tags != null && tags.tags.contains("kettle"));
        assertTrue(shown(tags.binding.historyLayout));
        // the history's clear icon, beside its title
        ((android.view.ViewGroup) tags.binding.historyLayout.getChildAt(0)).getChildAt(1).performClick();
        await(() -> !shown(tags.binding.historyLayout));

        SearchTagFragment again = fragment(search(""), SearchTagFragment.class);
        SearchTestSupport.await(() -> again.historyDb != null);
        // Absence cannot be waited for directly, so after the history has loaded the test lets 1.5
        // s of wall time pass and only then checks that the section stays hidden.
        long end = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > end);
        assertFalse(shown(again.binding.historyLayout));
    }

    @Test
    public void aHotWordAndAPastWordSearchWhenTappedAndTheClearIconEmptiesTheBox() throws Exception {
        login();
        SearchActivity first = search("");
        // A hot tag searches within the same activity, so the results fragment is looked up on
        // first, not on a new screen.
        tapTag(fragment(first, SearchTagFragment.class).binding.hotTagFlow, "kettle");
        SearchResultListFragment results = fragment(first, SearchResultListFragment.class);
        await(() -> shown(results).equals(Collections.singletonList(1003L)));
        assertEquals("kettle", first.binding.searchInput.getText().toString());
        first.finish();

        SearchActivity second = search("");
        SearchTagFragment tags = fragment(second, SearchTagFragment.class);
        await(() -> tags.tags != null && tags.tags.contains("kettle"));
        // "kettle" is listed in the history because the previous page searched it.
        tapTag(tags.binding.historyTagFlow, "kettle");
        SearchResultListFragment again = fragment(second, SearchResultListFragment.class);
        await(() -> shown(again).equals(Collections.singletonList(1003L)));

        // hidden over the results, back once the keyword is edited; a tap empties the box
        assertFalse(shown(second.binding.closeIcon));
        second.binding.searchInput.setText("kettles");
        // Editing the keyword after a search brings the clear icon back.
        await(() -> shown(second.binding.closeIcon));
        // a user's tap, a moment later (the app drops taps 300 ms apart, and any in its first 300 ms)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        second.binding.closeIcon.performClick();
        assertEquals("", second.binding.searchInput.getText().toString());
    }

    private static void tapTag(android.view.ViewGroup flow, String word) {
        // Tags are added once their data arrives, so the flow is empty until then.
        await(() -> flow.getChildCount() > 0);
        for (int i = 0; i < flow.getChildCount(); i++) {
            android.widget.TextView title = flow.getChildAt(i).findViewById(R.id.goods_item_title);
            if (word.equals(title.getText().toString())) {
                // The whole tag view is clicked, not its title, since the title only serves to
                // identify the tag.
                flow.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(word + " is not shown");
    }

    @Test
    public void aPriceRangeNarrowsTheListAndAReversedRangeIsRefused() throws Exception {
        SearchActivity page = search("shirt");
        SearchResultListFragment results = fragment(page, SearchResultListFragment.class);
        // Waiting for exactly three rows, the full "shirt" list, ensures that the filtered list
        // that follows is a later answer.
        await(() -> results.resultAdapter.getItems().size() == 3);

        page.binding.searchDrawLayout.searchPriceFromEdittext.setText("3000");
        page.binding.searchDrawLayout.searchPriceToEdittext.setText("20000");
        page.onFilterConfirm();
        // From 3000 to 20000 only 1001 and 1005 remain, and this matches the server's own search
        // with the same keyword and range.
        await(() -> shown(results).equals(Arrays.asList(1001L, 1005L)));
        assertEquals(expected("keywords=shirt&priceFrom=3000&priceTo=20000"), shown(results));

        page.binding.searchDrawLayout.searchPriceFromEdittext.setText("20000");
        page.binding.searchDrawLayout.searchPriceToEdittext.setText("3000");
        // A range from 20000 down to 3000 is refused with the price_range_err toast, and the list
        // stays as the previous filter left it.
        page.onFilterConfirm();
        assertEquals(page.getString(R.string.price_range_err), lastToast());
        assertEquals(Arrays.asList(1001L, 1005L), shown(results));
    }

    @Test
    public void aBigSaleChosenInTheFilterNarrowsTheListToItsGoods() throws Exception {
        SearchActivity page = search("shirt");
        SearchResultListFragment results = fragment(page, SearchResultListFragment.class);
        // The sale list is filled from the server; its first row is "Mid-year sale".
        await(() -> page.bigDiscountAdapter != null);
        assertEquals("Mid-year sale", page.bigDiscountAdapter.getItems().get(0).title);
        androidx.recyclerview.widget.RecyclerView sales = page.binding.searchDrawLayout.rvCategory;
        await(() -> sales.findViewHolderForAdapterPosition(0) != null);
        // the row's click is its binder's own
        sales.findViewHolderForAdapterPosition(0).itemView.performClick();
        page.onFilterConfirm();
        // Confirming applies the chosen sale, which leaves 1001 and 1007 of the three "shirt"
        // goods.
        await(() -> shown(results).equals(Arrays.asList(1001L, 1007L)));
    }

    @Test
    public void feedbackNeedsAReasonAndTextThenShowsTheThankYouPage() throws Exception {
        login();
        SearchActivity page = search("shirt");
        SearchResultListFragment results = fragment(page, SearchResultListFragment.class);
        await(() -> !results.resultAdapter.getItems().isEmpty());
        // The bottom layout is shown under the results once they have arrived; openFeedback is
        // then called directly.
        assertTrue(shown(results.binding.bottomLayout));
        results.openFeedback();

        SearchFeedbackActivity feedback = next(page, SearchFeedbackActivity.class);
        assertEquals("shirt", feedback.binding.tvKeyword.getText().toString());
        // With no reason chosen and no text entered, submitting shows the parameter-error toast
        // and opens no page.
        feedback.submitFeedback();
        assertEquals(feedback.getString(R.string.Login_Parameter_errors_please_check), lastToast());

        // rb_0 is the first reason in the group.
        feedback.binding.rgEvaluation.check(R.id.rb_0);
        feedback.binding.etContent.setText("Only shirts, please");
        feedback.submitFeedback();
        // next() fails the test unless the started screen is the thank-you page.
        next(feedback, FeedbackSucceedActivity.class);
    }

    @Test
    public void aStoreSearchListsThatStoresGoodsOnly() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), StoreSearchActivity.class);
        // storeId 500 is the store whose goods are searched.
        intent.putExtra("storeId", 500L);
        StoreSearchActivity store = Robolectric.buildActivity(StoreSearchActivity.class, intent).setup().get();
        store.binding.etSearch.setText("shoes");
        store.onSearchClick();
        SearchResultListFragment results = fragment(store, SearchResultListFragment.class);
        await(() -> !results.resultAdapter.getItems().isEmpty());
        assertEquals(Collections.singletonList(1002L), shown(results));

        // editing the keyword brings the search button back for the next search
        assertFalse(shown(store.binding.searchText));
        store.binding.etSearch.setText("kettle");
        await(() -> shown(store.binding.searchText));
        store.onSearchClick();
        await(() -> shown(results).equals(Collections.singletonList(1003L)));
    }

    @Test
    public void aShotOrAnAlbumPictureFindsTheGoodsWithThatPictureFirst() throws Exception {
        // the camera in front of the kettle's picture
        System.setProperty(ImageCapture.SCENE_PROPERTY, "https://image.shop.example/goods/1003-1.png");
        SearchImageCameraActivity shooting = Robolectric.buildActivity(SearchImageCameraActivity.class).setup().get();
        try {
            shooting.binding.imageButton.performClick();
            await(() -> shooting.preDialog != null && shooting.preDialog.binding != null);
        } finally {
            System.clearProperty(ImageCapture.SCENE_PROPERTY);
        }
        shooting.preDialog.confirmSelection();
        SearchResultListFragment shot = fragment(next(shooting, SearchActivity.class), SearchResultListFragment.class);
        await(() -> !shot.resultAdapter.getItems().isEmpty());
        // Only the first id is checked: the goods with that picture come first, and other goods
        // may follow.
        assertEquals(Long.valueOf(1003L), shown(shot).get(0));

        SearchImageCameraActivity camera = Robolectric.buildActivity(SearchImageCameraActivity.class).setup().get();
        File picture = new File(camera.getCacheDir(), "kettle.png");
        // The same picture is downloaded into the cache, so the album path is given the image that
        // the shot used.
        try (InputStream in = new URL("https://image.shop.example/goods/1003-1.png").openStream()) {
            Files.write(picture.toPath(), in.readAllBytes());
        }
        camera.openAlbum();
        Intent album = shadowOf(camera).getNextStartedActivity();
        // openAlbum starts an activity; the test answers it with RESULT_OK and a file Uri, as a
        // picker would.
        shadowOf(camera).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        await(() -> camera.preDialog != null && camera.preDialog.binding != null);
        camera.preDialog.confirmSelection();

        SearchResultListFragment results = fragment(next(camera, SearchActivity.class), SearchResultListFragment.class);
        await(() -> !results.resultAdapter.getItems().isEmpty());
        assertEquals(Long.valueOf(1003L), shown(results).get(0));
    }
}
