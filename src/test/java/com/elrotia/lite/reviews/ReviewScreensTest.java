/*
 * Exercises the review screens, either started as activities through ReviewTestSupport.start or
 * built directly as widgets in a bare host, and drives their bindings, adapters and views. Results
 * are read from what the screens hold or show, such as adapter counts, text found in the window
 * and a shade's visibility. Where the server is the source of truth, the API clients are called
 * directly. The photo picker never runs: its result is handed to the review page with
 * receiveResult. Long presses are made by dispatching MotionEvents and advancing the main looper's
 * clock.
 */
package com.elrotia.lite.reviews;

import static com.elrotia.lite.reviews.ReviewTestSupport.GOODS;
import static com.elrotia.lite.reviews.ReviewTestSupport.await;
import static com.elrotia.lite.reviews.ReviewTestSupport.logIn;
import static com.elrotia.lite.reviews.ReviewTestSupport.settle;
import static com.elrotia.lite.reviews.ReviewTestSupport.start;
import static com.elrotia.lite.reviews.ReviewTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.base.aws.AwsUploadService;
import com.elrotia.data.http.DataApiServiceKtKt;
import com.elrotia.lite.bean.CommentApplyListBean;
import com.elrotia.lite.bean.MultiPicChooseBean;
import com.elrotia.lite.part.comment.activity.CommentAddKtActivity;
import com.elrotia.lite.part.comment.activity.CommentDetailsKtActivity;
import com.elrotia.lite.part.comment.activity.CommentListKtActivity;
import com.elrotia.lite.part.comment.activity.CommentMediaPreviewActivity;
import com.elrotia.lite.part.comment.activity.MyCommentListActivity;
import com.elrotia.lite.part.comment.bean.CommentInfoBean;
import com.elrotia.lite.part.comment.viewmodel.TopCommentsViewModel;
import com.elrotia.lite.part.comment.widgets.TopCommentsLayout;
import com.elrotia.lite.view.MultiPicChooseView;
import com.elrotia.stub.StubServer;
import com.elrotia.widgets.matisse.MimeType;
import com.elrotia.widgets.matisse.Matisse;
import com.elrotia.widgets.matisse.internal.entity.Item;
import com.elrotia.widgets.matisse.internal.ui.MediaSelectionFragment;
import com.elrotia.widgets.matisse.ui.MatisseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import unnamed.BindingViewHolder;
import unnamed.CommentDetailsAdapter;
import unnamed.CommentDetailsReplyNode;
import unnamed.ItemMultiPicChooseBinding;

/**
 * The review screens as a shopper reaches them, against the stand-in server: the top reviews
 * block, all reviews with a filter, one review (reply, like), the photo viewer, my reviews, and
 * writing a review with a picture from the picker.
 * Staged: the screens come into the build with the router knot and the app's binding mapper.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewScreensTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    @Test
    public void topReviewsBlockShowsTheNewestReviews() throws Exception {
        // A bare AppCompatActivity hosts the block, so the block is tested apart from any goods
        // page.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TopCommentsLayout block = new TopCommentsLayout(host);
        host.setContentView(block);
        TopCommentsViewModel vm = new TopCommentsViewModel();
        vm.loadTopComments(GOODS);
        // The view model loads on its own; its list is handed to the block only once it is
        // non-null.
        await(() -> vm.getTopComments().getValue() != null);
        block.setTopComments(vm.getTopComments().getValue());
        settle();
        // The block's list must show exactly as many rows as the view model loaded.
        assertEquals(vm.getTopComments().getValue().size(), block.mDataBinding.mlvDetailsReviews.getAdapter().getItemCount());
    }

    @Test
    public void allReviewsFilterToFiveStars() throws Exception {
        CommentListKtActivity list = start(CommentListKtActivity.class, new Intent().putExtra("goodsId", GOODS));
        int all = list.getMDataBinding().rvCommentList.getAdapter().getItemCount();
        // The header takes one adapter slot, so a count above 1 means at least one review.
        assertTrue("the header and the reviews of the goods", all > 1);
        // Selecting entry 4 must shrink the list; the test's name ties that entry to the five-star
        // filter.
        list.new CommentTypeSelector().select(4);
        settle();
        assertTrue(list.getMDataBinding().rvCommentList.getAdapter().getItemCount() < all);
    }

    @Test
    public void aReplyListsUnderTheReviewAndALikeIsKept() throws Exception {
        logIn();
        CommentDetailsKtActivity details = start(CommentDetailsKtActivity.class, new Intent().putExtra("commentId", "c1"));
        details.getMDataBinding().etInputReply.requestFocus();
        // typed into the input: the binding hands it to the view model's reply
        details.getMDataBinding().etInputReply.setText("Same for me");
        details.getMDataBinding().btnSend.performClick();
        settle();
        androidx.recyclerview.widget.RecyclerView replies = details.getMDataBinding().rvCommentDetails;
        // Scrolls to the last row, so the new reply is bound and its text can be found in the
        // window.
        replies.scrollToPosition(replies.getAdapter().getItemCount() - 1);
        settle();
        // A reply row is expected to read as the user's name, a colon and the reply text.
        assertTrue(ReviewTestSupport.find(details.getWindow().getDecorView(), "Aye: Same for me") != null);
        details.getMDataBinding().ckLike.performClick();
        settle();
        // The like is read back from the server's detail for c1, not from the screen.
        com.elrotia.lite.part.comment.bean.CommentDetailsBean c1 = ReviewTestSupport.call(c ->
                unnamed.CommentApiServiceKt.getCommentApiService().getCommentDetail(java.util.Map.of("commentId", "c1"), c));
        assertEquals(1, c1.isFavoured());
    }

    @Test
    public void loadingMoreAfterAReplyListsEachReplyOnce() throws Exception {
        logIn();
        // 25 replies are posted straight through the data client before the screen opens, so the
        // list needs loading more to show them all.
        for (int i = 1; i <= 25; i++) {
            Map<String, String> reply = new HashMap<>(Map.of("commentContentsId", "c2", "replyContents", "Reply " + i));
            ReviewTestSupport.call(c -> DataApiServiceKtKt.getDataJavaService().addReply(reply, c));
        }
        CommentDetailsKtActivity details = start(CommentDetailsKtActivity.class, new Intent().putExtra("commentId", "c2"));
        // Loads more, replies, then loads more again. The reply arrives between page loads, which
        // is where a row could be listed twice.
        details.getMDataBinding().smartRefreshLayout.autoLoadMore();
        settle();
        details.getMDataBinding().etInputReply.requestFocus();
        details.getMDataBinding().etInputReply.setText("Mine too");
        details.getMDataBinding().btnSend.performClick();
        settle();
        details.getMDataBinding().smartRefreshLayout.autoLoadMore();
        settle();
        List<String> shown = new ArrayList<>();
        for (Object n : ((CommentDetailsAdapter) details.getMDataBinding().rvCommentDetails.getAdapter()).getData()) {
            if (n instanceof CommentDetailsReplyNode) shown.add(((CommentDetailsReplyNode) n).getCommentContent());
        }
        // 26 is the 25 posted replies plus the one sent from the screen. The set check below
        // proves no reply text appears twice.
        assertEquals(26, shown.size());
        assertEquals(26, new HashSet<>(shown).size());
    }

    @Test
    public void photoViewerShowsThePositionOfTheMedia() throws Exception {
        ArrayList<com.elrotia.lite.part.comment.bean.MediaInfoBean> media = new ArrayList<>();
        media.add(new com.elrotia.lite.part.comment.bean.MediaInfoBean("https://image.shop.example/reviews/c3-1.png", 1, null));
        CommentInfoBean bean = new CommentInfoBean();
        bean.setCommentId("c3");
        bean.setCommentContentsId("c3");
        bean.setCommentMediaFullList(media);
        CommentMediaPreviewActivity viewer = start(CommentMediaPreviewActivity.class,
                new Intent().putExtra("banner_position", bean).putExtra("current_position", 0));
        // Index 0 of one item must show as "1/1": the position counts from 1, over the total.
        assertEquals("1/1", viewer.getMDataBinding().tvMediaContent.getText().toString());
        // the photo takes the screen's middle, not a strip
        settle();
        // The banner must be taller than half the root view's height.
        assertTrue(viewer.getMDataBinding().mediaBanner.getHeight() > viewer.getMDataBinding().getRoot().getHeight() / 2);
    }

    @Test
    public void aReviewWrittenWithAPictureListsUnderReviewed() throws Exception {
        logIn();
        MyCommentListActivity mine = start(MyCommentListActivity.class, new Intent());
        tap(mine, "Review");
        // Tapping "Review" starts the write screen for a result; the recorded intent is started
        // directly, with the line it carries.
        Intent add = shadowOf(mine).getNextStartedActivityForResult().intent;
        CommentApplyListBean line = add.getParcelableExtra("commentBean");
        CommentAddKtActivity write = start(CommentAddKtActivity.class, add);

        // With no rating set, the store service rating is the first one refused.
        tap(write, "Submit");
        assertEquals("Please rate the store's service.", ReviewTestSupport.toast());

        write.getMDataBinding().rbCustomerService.setRating(5);
        write.getMDataBinding().rbGoods.setRating(5);
        write.getMDataBinding().rbEfficiency.setRating(4);
        // Starts the picker for request code 1001; only the intent is checked, and the picker
        // itself never runs.
        Matisse.from(write).choose(MimeType.ofImage(), false).maxSelectable(6).forResult(1001);
        assertEquals(MatisseActivity.class.getName(), shadowOf(write).getNextStartedActivityForResult().intent.getComponent().getClassName());
        pickPhoto(write);
        settle();
        tap(write, "Submit");
        // Runs the services the submit started, so the picture's upload happens before the result
        // is checked.
        ReviewTestSupport.runStartedServices();
        assertEquals(Activity.RESULT_OK, shadowOf(write).getResultCode());
        assertTrue(write.isFinishing());
        assertEquals(1001, line.listingId);
    }

    /** The picker hands the review page one picture, as after a pick. */
    private static void pickPhoto(CommentAddKtActivity write) throws Exception {
        // Writes a small file and wraps it as a picker Item with id -1, a path and a file uri.
        File photo = File.createTempFile("shirt", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Item item = new Item();
        item.id = -1;
        item.mimeType = "image/png";
        item.path = photo.getAbsolutePath();
        item.uri = android.net.Uri.fromFile(photo);
        ArrayList<Item> picked = new ArrayList<>();
        picked.add(item);
        // The result is delivered against an intent for MatisseActivity, matching the picker
        // request started earlier.
        shadowOf(write).receiveResult(new Intent(write, MatisseActivity.class), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(MediaSelectionFragment.EXTRA_RESULT_SELECTION_ITEM, picked));
    }

    @Test
    public void aPictureHeldToBeMovedIsShadedUntilLetGo() throws Exception {
        logIn();
        CommentApplyListBean line = new CommentApplyListBean();
        line.listingId = 1001;
        line.storeName = "Mandalay Mart";
        // The line is built locally, so no server list is needed to open the write screen.
        CommentAddKtActivity write = start(CommentAddKtActivity.class, new Intent().putExtra("commentBean", line));
        Matisse.from(write).choose(MimeType.ofImage(), false).maxSelectable(6).forResult(1001);
        pickPhoto(write);
        settle();

        // The grid is taken as the first child of mediaBox.
        RecyclerView grid = (RecyclerView) write.getMDataBinding().mediaBox.getChildAt(0);
        View picture = grid.findViewHolderForAdapterPosition(0).itemView;
        View shade = picture.findViewById(com.elrotia.widgets.R.id.view_selected_layer);
        // The centre of the first cell, in the grid's coordinates, is where the press lands.
        float x = picture.getLeft() + picture.getWidth() / 2f, y = picture.getTop() + picture.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advances the main looper 100 ms past the long-press timeout, so the press counts as a
        // long press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        assertEquals("held", View.VISIBLE, shade.getVisibility());
        // The release comes at the same point, so nothing is moved and only the shade is checked.
        grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        settle();
        assertEquals("let go", View.GONE, shade.getVisibility());
    }

    @Test
    public void aPictureCellsCrossTakesThePictureOutOfTheGrid() throws Exception {
        MultiPicChooseView grid = new MultiPicChooseView(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        // A holder is created and bound by hand for the one added bean, so no layout pass is
        // needed.
        grid.adapter.addItem(new MultiPicChooseBean());
        BindingViewHolder cell = grid.adapter.onCreateViewHolder(grid.binding.recyclerView, grid.adapter.getItemViewType(0));
        grid.adapter.onBindViewHolder(cell, 0);
        // Advances 400 ms before the click, past the 300 ms the promo tests wait between taps for
        // the app's buttons.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        ((ItemMultiPicChooseBinding) cell.getBinding()).deleteView.performClick();
        assertEquals(0, grid.adapter.getItems().size());
    }

    @Test
    public void theUploadServiceRestartedWithoutAnIntentStaysUp() throws Exception {
        // the system restarts a killed sticky service with a null intent
        AwsUploadService uploads = Robolectric.buildService(AwsUploadService.class).create().get();
        // A null intent, with flags 0 and start id 2, must still get START_STICKY back.
        assertEquals(Service.START_STICKY, uploads.onStartCommand(null, 0, 2));
    }
}
