/*
 * Tests the rules behind the review screens without their views. View models are created directly
 * and driven with their load and submit methods, settle runs the pending work, and then their
 * LiveData and observable fields are read. The comment API client is also called directly, to read
 * the server's own view of the goods' top reviews. That makes it a check, independent of any view
 * model, on what a like or a new review changed. Most tests log in first; the like test begins
 * logged out to prove a like is refused then.
 */
package com.elrotia.lite.reviews;

import static com.elrotia.lite.reviews.ReviewTestSupport.GOODS;
import static com.elrotia.lite.reviews.ReviewTestSupport.call;
import static com.elrotia.lite.reviews.ReviewTestSupport.logIn;
import static com.elrotia.lite.reviews.ReviewTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.elrotia.base.mvvm.state.ListRefreshUiState;
import com.elrotia.data.module.comment.CommentRequestViewModel;
import com.elrotia.lite.bean.CommentAlreadyListBean;
import com.elrotia.lite.bean.CommentApplyListBean;
import com.elrotia.lite.part.comment.bean.CommentInfoBean;
import com.elrotia.lite.part.comment.viewmodel.CommentAddKtViewModel;
import com.elrotia.lite.part.comment.viewmodel.CommentDetailsKtViewModel;
import com.elrotia.lite.part.comment.viewmodel.CommentListKtViewModel;
import com.elrotia.lite.part.comment.viewmodel.MyCommentListFragmentViewModel;
import com.elrotia.stub.StubServer;
import com.elrotia.widgets.imagebox.MediaViewBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.AppConfig;
import unnamed.AwsUploadManager;
import unnamed.CommentDetailsReplyNode;
import unnamed.CountryManager;

import static unnamed.CommentApiServiceKt.getCommentApiService;

/**
 * The rules the review screens rest on, through their view models and the app's clients against
 * the stand-in server: the reviews filters, a like counting once, writing a review with a picture
 * (and its validation), replying.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewRulesTest {

    /**
     * Runs once before any test, so the view models and clients have a server to reach.
     */
    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    /**
     * The filter is set and the page reset to 1 before every load, so switching filters always
     * reads from the first page. The load must succeed, and a null list counts as empty, so it
     * compares with a count of zero.
     */
    private static List<CommentInfoBean> list(CommentListKtViewModel vm, String queryType) throws Exception {
        vm.setQueryType(queryType);
        vm.setPageNo(1);
        vm.loadComments(GOODS);
        settle();
        ListRefreshUiState<CommentInfoBean> state = vm.getCommentListState().getValue();
        assertTrue(state.isSuccess());
        return state.getListData() == null ? Collections.emptyList() : state.getListData();
    }

    /**
     * Strips every non-digit from a header label and parses what is left; for example, "(12)"
     * gives 12. A label with no digits at all leaves an empty string, and parseInt throws.
     */
    private static int count(String label) {
        return Integer.parseInt(label.replaceAll("[^0-9]", ""));
    }

    private static List<CommentInfoBean> top() throws Exception {
        // Fetches the goods' top comments with objectType "1" through ReviewTestSupport.call,
        // which hands the request its callback c and returns the list delivered.
        return call(c -> getCommentApiService().getTopComments(Map.of("objectId", GOODS, "objectType", "1"), c));
    }

    private static CommentInfoBean top(String contentsId) throws Exception {
        // A linear search by contents id. A missing review throws AssertionError, so it fails the
        // test as an assertion rather than as an error.
        for (CommentInfoBean b : top()) if (contentsId.equals(b.getCommentContentsId())) return b;
        throw new AssertionError("no review " + contentsId);
    }

    @Test
    public void filtersKeepWhatTheHeaderCounts() throws Exception {
        CommentListKtViewModel vm = new CommentListKtViewModel();
        vm.loadHeader(GOODS);
        settle();
        assertTrue(vm.getHeaderState().getValue().isSuccess());
        // Query type "1" must match the total count, "15" the five-star count, and "5" the
        // with-photos count.
        assertEquals(count(vm.getTotalNum().get()), list(vm, "1").size());
        List<CommentInfoBean> five = list(vm, "15");
        assertEquals(count(vm.getFiveStarNum().get()), five.size());
        // Every five-star row must carry the score string "5", not just the right count of rows.
        for (CommentInfoBean b : five) assertEquals("5", b.getCommentScore());
        List<CommentInfoBean> photos = list(vm, "5");
        assertEquals(count(vm.getWithPhotosNum().get()), photos.size());
        for (CommentInfoBean b : photos) assertFalse(b.getCommentMediaFullList().isEmpty());
        assertTrue(vm.getAvgScore().get() > 0);
    }

    @Test
    public void aLikeCountsOnceAndNeedsALogin() throws Exception {
        // Logged out, the like must come back as a failure.
        ReviewTestSupport.logOut();
        CommentRequestViewModel likes = new CommentRequestViewModel();
        likes.requestLike("c2");
        settle();
        assertFalse(likes.getLikeLiveStatus().getValue().isSuccess());

        logIn();
        // The baseline favour count is read from the server, so the check does not depend on
        // earlier tests.
        int before = top("c2").getCommentFavourNum();
        likes.requestLike("c2");
        settle();
        // A second like on the same review must not add again; with a baseline of 3, the count
        // must end at 4, not 5.
        likes.requestLike("c2");
        settle();
        assertTrue(likes.getLikeLiveStatus().getValue().isSuccess());
        assertEquals(before + 1, top("c2").getCommentFavourNum());
        assertEquals(1, top("c2").isFavoured());
        // Unliking must bring the count back to the baseline.
        likes.requestUnLike("c2");
        settle();
        assertEquals(before, top("c2").getCommentFavourNum());
    }

    @Test
    public void aReviewWithAPictureListsAsReviewedAndOnTheGoods() throws Exception {
        logIn();
        MyCommentListFragmentViewModel mine = new MyCommentListFragmentViewModel();
        mine.loadApplyList();
        settle();
        CommentApplyListBean line = null;
        // The apply list holds lines still awaiting a review; the line for listing 1001 is picked,
        // and the test fails if it is absent.
        for (CommentApplyListBean b : mine.getApplyState().getValue().getListData()) if (b.listingId == 1001) line = b;
        assertNotNull(line);

        // Uploads first, so the review points at a url the server really serves.
        String url = upload();
        CommentAddKtViewModel add = new CommentAddKtViewModel();
        add.setApplyBean(line);
        add.getStoreScore().setValue(4f);
        add.getLogisticsScore().setValue(5f);
        // The product score is left unset here, so the first submit must be refused.
        add.getCommentContent().set("Nice shirt, as in the picture");
        MediaViewBean photo = new MediaViewBean();
        photo.setMediaType(1);
        photo.setServerUrl(url);
        List<MediaViewBean> media = new ArrayList<>(Collections.singletonList(photo));
        add.submitComment(media);
        settle();
        assertFalse("a review without a product rating is refused", add.getSubmitSucceeded().getValue());

        add.getProductScore().setValue(5f);
        add.submitComment(media);
        settle();
        assertTrue(add.getSubmitSucceeded().getValue());
        // The same line is submitted a second time and must be refused.
        add.submitComment(media);
        settle();
        assertFalse("a line is reviewed once", add.getSubmitSucceeded().getValue());

        mine.loadAlreadyList();
        settle();
        boolean listed = false;
        // The line counts as reviewed only when listing 1001 comes back with a non-null reviewId.
        for (CommentAlreadyListBean r : mine.getAlreadyState().getValue().getListData()) listed |= r.listingId == 1001 && r.reviewId != null;
        assertTrue(listed);
        boolean onGoods = false;
        for (CommentInfoBean b : top()) {
            // Only the first media entry of each top review is compared with the uploaded url.
            onGoods |= !b.getCommentMediaFullList().isEmpty() && url.equals(b.getCommentMediaFullList().get(0).getMediaContents());
        }
        assertTrue(onGoods);
    }

    /** A picture sent to the file bucket the way the review screen sends it; its served url. */
    private static String upload() throws Exception {
        // A temp file gets a unique name, and that name makes the upload key under the folder
        // unique too.
        File file = File.createTempFile("review", ".png");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        String key = "kenya/comment/" + file.getName();
        TransferObserver observer = new AwsUploadManager().getTransferUtility(RuntimeEnvironment.getApplication()).upload(key, file);
        // A one-element array lets the anonymous listener record the last state. Progress and
        // errors are ignored, so any failure surfaces as a state other than COMPLETED below.
        TransferState[] last = {null};
        observer.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                last[0] = state;
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            @Override
            public void onError(int id, Exception ex) {
            }
        });
        // settle lets the transfer run to its end before the last state is checked.
        settle();
        assertEquals(TransferState.COMPLETED, last[0]);
        // The url is built from the same key the file was uploaded under.
        return AppConfig.Companion.getResourceUrl(key);
    }

    @Test
    public void aReplyNeedsTextAndListsUnderTheReview() throws Exception {
        logIn();
        CommentDetailsKtViewModel details = new CommentDetailsKtViewModel();
        details.loadCommentDetail("c1");
        settle();
        assertNotNull(details.getCommentDetailsBean());
        // A reply of a single space must be refused without an answer, so replyResult stays null.
        details.getReplyObservable().set(" ");
        details.addReply(details.getCommentContentId());
        settle();
        assertEquals(null, details.getReplyResult().getValue());

        details.getReplyObservable().set("Thanks for the tip");
        details.addReply(details.getCommentContentId());
        settle();
        assertEquals(200, details.getReplyResult().getValue().getCode());
        details.loadReplies();
        settle();
        boolean listed = false;
        for (CommentDetailsReplyNode n : details.getReplyListState().getValue().getListData()) {
            // A reply counts only when both its text and its user id match the logged-in user's.
            listed |= "Thanks for the tip".equals(n.getCommentContent()) && CountryManager.INSTANCE.getUserId().equals(n.getUserId());
        }
        assertTrue(listed);
    }
}
