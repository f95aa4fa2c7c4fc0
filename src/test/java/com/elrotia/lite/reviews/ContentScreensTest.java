/*
 * Drives the content screens (the selectives list, article details and single details) with
 * Robolectric, using ReviewTestSupport's start, settle, find and tap helpers. The list tests fetch
 * rows by calling the refresh view's load-more and refresh directly, then settle the looper so the
 * adapter is filled. The article and single tests log in first, because commenting and liking go
 * through the account. New comments are looked for among the adapter's items rather than the
 * views, so a row below the screen still counts.
 */
package com.elrotia.lite.reviews;

import static com.elrotia.lite.reviews.ReviewTestSupport.find;
import static com.elrotia.lite.reviews.ReviewTestSupport.logIn;
import static com.elrotia.lite.reviews.ReviewTestSupport.settle;
import static com.elrotia.lite.reviews.ReviewTestSupport.start;
import static com.elrotia.lite.reviews.ReviewTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elrotia.lite.bean.CommentReviewsListBean;
import com.elrotia.lite.part.sence.activity.ArticleDetailsActivity;
import com.elrotia.lite.part.sence.activity.SenceActivity;
import com.elrotia.lite.part.sence.activity.SingleDetailsActivity;
import com.elrotia.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The content screens against the stand-in server: the selectives list opening an article, an
 * article's comment (refused empty, then listed under it) and like, a single with its comments.
 * Staged: the screens come into the build with the router knot and the app's binding mapper.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    /**
     * Runs once before any test, so every screen here has a server to load from.
     */
    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    /** Whether a comment with this text is among a list's rows (a row may lie below the screen). */
    private static boolean lists(java.util.List<?> rows, String text) {
        // Rows of other types in the mixed list are skipped. The match is exact equality on
        // content, so an echo that is trimmed or changed in any way is not found.
        for (Object row : rows) if (row instanceof CommentReviewsListBean && text.equals(((CommentReviewsListBean) row).content)) return true;
        return false;
    }

    @Test
    public void selectivesListOpensAnArticle() throws Exception {
        SenceActivity selectives = start(SenceActivity.class, new Intent());
        // Asks for a page directly instead of through a scroll gesture; settle then runs the
        // queued work so the adapter holds the rows.
        selectives.binding.refreshRecyclerView.onLoadMore();
        settle();
        assertTrue(selectives.selectiveAdapter.getItems().size() >= 2);
        // The matching row's index is found and scrolled to, so its view gets bound and can be
        // found by text. If several rows match, the last one wins.
        for (int i = 0; i < selectives.selectiveAdapter.getItems().size(); i++) {
            if ("How the T-shirt fits".equals(((com.elrotia.lite.bean.SenceSelectivesListBean) selectives.selectiveAdapter.getItems().get(i)).name)) {
                selectives.binding.refreshRecyclerView.getRecyclerView().scrollToPosition(i);
            }
        }
        // Settles up to five more times, stopping once the title's view exists; after five tries
        // the tap goes ahead anyway.
        for (int i = 0; i < 5 && find(selectives.getWindow().getDecorView(), "How the T-shirt fits") == null; i++) settle();
        tap(selectives, "How the T-shirt fits");
        Intent next = shadowOf(selectives).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes a missing id extra fail, since the article is expected with id 1.
        assertEquals(1L, next.getLongExtra("id", 0));
    }

    @Test
    public void selectivesPullRefreshShowsTheFirstPageAgain() throws Exception {
        SenceActivity selectives = start(SenceActivity.class, new Intent());
        selectives.binding.refreshRecyclerView.onLoadMore();
        settle();
        // autoRefresh replays a pull-to-refresh after a page has already been loaded. Both
        // first-page titles must still be among the rows afterwards.
        selectives.binding.refreshRecyclerView.getRefreshLayout().autoRefresh();
        settle();
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Object row : selectives.selectiveAdapter.getItems()) names.add(((com.elrotia.lite.bean.SenceSelectivesListBean) row).name);
        // The names list is the failure message, so a failure shows what the adapter actually
        // held.
        assertTrue(names.toString(), names.contains("How the T-shirt fits") && names.contains("Running shoes"));
    }

    @Test
    public void anArticleCommentListsUnderItAndNeedsText() throws Exception {
        // Commenting and liking need a logged-in user.
        logIn();
        ArticleDetailsActivity article = start(ArticleDetailsActivity.class, new Intent().putExtra("id", 1L));
        assertNotNull(find(article.getWindow().getDecorView(), "How the T-shirt fits"));
        // the article's text row shows its text
        assertNotNull(find(article.getWindow().getDecorView(), "A soft cotton shirt that keeps its shape after washing."));
        // The input is still empty, so the send must be refused with the comment_empty toast.
        article.onSendClick();
        assertEquals(article.getString(com.elrotia.lite.R.string.comment_empty), ReviewTestSupport.toast());
        article.binding.etComment.setText("Does it shrink?");
        article.onSendClick();
        // settle lets the post and the list reload finish before the adapter is searched.
        settle();
        assertTrue(lists(article.replyAdapter.getItems(), "Does it shrink?"));
        // Likes the row at the activity's replyPosition, passing the bean read from the adapter at
        // that same index. After settling, that row must carry likeStatus 1.
        article.likeReview(article.replyPosition, (CommentReviewsListBean) article.replyAdapter.getItems().get(article.replyPosition));
        settle();
        assertEquals(1, ((CommentReviewsListBean) article.replyAdapter.getItems().get(article.replyPosition)).likeBean.likeStatus);
    }

    @Test
    public void aSingleShowsItsComments() throws Exception {
        logIn();
        SingleDetailsActivity single = start(SingleDetailsActivity.class, new Intent().putExtra("id", 1L));
        // The single with id 1 must carry listing 1001 once start returns.
        assertEquals(1001L, single.singleDetails.listing.listingId);
        single.binding.commentEdit.setText("Great pick");
        // sendComment reads the text set on commentEdit just above.
        single.sendComment();
        settle();
        assertTrue(lists(single.reviewsAdapter.getItems(), "Great pick"));
    }
}
