/*
 * Covers the after-sales flow for one delivered order line. deliveredLine places a
 * cash-on-delivery order with the checkout API and moves it through the stub server's status
 * endpoint to delivery. applyScreen opens the apply form for that line with a remark and photos
 * injected into the picker adapter, skipping the gallery. Tests then choose a reason, submit and
 * confirm, and follow the started intent into the details screen. They check the result both on
 * screen and through the app's own Retrofit API service. The validation test shows that a missing
 * remark, or fewer than three photos, stops the application before any dialog or server call.
 */
package com.elrotia.lite.orders;

import static com.elrotia.lite.account.AccountTestSupport.next;
import static com.elrotia.lite.account.AccountTestSupport.show;
import static com.elrotia.lite.orders.OrdersTestSupport.COD;
import static com.elrotia.lite.orders.OrdersTestSupport.confirm;
import static com.elrotia.lite.orders.OrdersTestSupport.contains;
import static com.elrotia.lite.orders.OrdersTestSupport.data;
import static com.elrotia.lite.orders.OrdersTestSupport.intent;
import static com.elrotia.lite.orders.OrdersTestSupport.logIn;
import static com.elrotia.lite.orders.OrdersTestSupport.placeOrder;
import static com.elrotia.lite.orders.OrdersTestSupport.saleOrderOf;
import static com.elrotia.lite.orders.OrdersTestSupport.settle;
import static com.elrotia.lite.orders.OrdersTestSupport.shows;
import static com.elrotia.lite.orders.OrdersTestSupport.start;
import static com.elrotia.lite.orders.OrdersTestSupport.stub;
import static com.elrotia.lite.orders.OrdersTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.AfterSalesCanApplyListBean;
import com.elrotia.lite.bean.AfterSalesListBean;
import com.elrotia.lite.bean.VideoPicChoseBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.aftersales.activity.AfterSalesApplyActivity;
import com.elrotia.lite.part.aftersales.activity.AfterSalesDetailsActivity;
import com.elrotia.lite.part.aftersales.activity.AfterSalesListActivity;
import com.elrotia.lite.part.aftersales.fragment.AfterSalesCanApplyListFragment;
import com.elrotia.lite.part.aftersales.fragment.AfterSalesListFragment;
import com.elrotia.lite.part.main.fragment.MineFragment;
import com.elrotia.lite.view.AfterSalesDetailsView;
import com.elrotia.lite.widget.ShadowLayoutView;
import com.elrotia.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityAfterSalesDetailsBindingImpl;
import unnamed.ResourceUtils;

/** The after-sales hub, applying with a reason and photos, and an application's details with cancel. */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    /** A delivered order of the seed user (placed, shipped and delivered); answers the ship order detail id of its line. */
    private static long deliveredLine() throws Exception {
        // A cash-on-delivery order needs no payment, so its sale order is at once in the
        // pending-dispatch list that saleOrderOf searches.
        long order = saleOrderOf(placeOrder(COD)).saleOrderId;
        // The two status posts must come in this order, shipped and then delivered, for the line
        // to become eligible for after-sales.
        stub("stub/orders/" + order + "/status", "status", "6");
        stub("stub/orders/" + order + "/status", "status", "3");
        // The server derives the line id from the sale order id. For example, order 42 gives ship
        // order detail id 42001.
        return order * 1000 + 1;
    }

    /** The apply screen of a line, with a remark and the given number of photos chosen. */
    private static AfterSalesApplyActivity applyScreen(long line, String remark, int photos) throws Exception {
        AfterSalesApplyActivity screen = start(AfterSalesApplyActivity.class, intent().putExtra("shipOrderDetailId", line));
        screen.binding.remarkInput.setText(remark);
        List<VideoPicChoseBean> chosen = new ArrayList<>();
        for (int i = 0; i < photos; i++) {
            File photo = File.createTempFile("photo", ".jpg");
            // Each file gets a few bytes ending in its own index, so the photos are distinct,
            // non-empty files.
            Files.write(photo.toPath(), new byte[] {(byte) 0xff, (byte) 0xd8, (byte) i});
            VideoPicChoseBean bean = new VideoPicChoseBean();
            bean.type = 1;
            bean.imagePath = photo.getPath();
            chosen.add(bean);
        }
        // Setting the picker adapter's items directly takes the place of a gallery selection, and
        // the form's submit reads its photos from this list.
        screen.binding.picChooseView.adapter.setItems(chosen);
        return screen;
    }

    @Test
    public void aDeliveredOrderCanBeAppliedForAndTheApplicationCancelled() throws Exception {
        logIn();
        long line = deliveredLine();
        // The hub is reached the way a user reaches it, from the "Mine" tab's after-sales entry.
        // next() then picks up the activity that click started.
        show(new MineFragment()).onAfterSaleClick();
        AfterSalesListActivity hub = next(AfterSalesListActivity.class);
        // Tab 0 lists lines that can still be applied for. The delivered line must be among them
        // before anything is submitted.
        assertTrue(contains(((AfterSalesCanApplyListFragment) hub.fragments.get(0)).adapter.getItems(),
                o -> ((AfterSalesCanApplyListBean) o).shipOrderDetailId == line));

        AfterSalesApplyActivity apply = applyScreen(line, "The seam is torn", 3);
        AfterSalesDetailsView form = apply.binding.detailsView;
        form.showReasonDialog();
        settle();
        // Picks the second reason, at index 1, directly on the dialog, as a tap on that row would.
        form.chooseDialog.onItemClick(1, form.chooseList.get(1));
        settle();
        String reason = ResourceUtils.getString(R.string.missing_product);
        assertEquals(reason, form.binding.reasonTitle.getText().toString());
        // Submitting shows a confirm dialog. The server call and the move to the details screen
        // happen only after confirm().
        apply.onSubmit();
        confirm();
        // The details screen is started through the application context, so the intent is read
        // from the application's shadow rather than from the apply activity.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AfterSalesDetailsActivity details = start(AfterSalesDetailsActivity.class, opened);
        long applyId = details.detailsBean.apply.applyId;
        assertEquals("The seam is torn", details.detailsBean.apply.description);
        assertEquals(3, details.detailsBean.apply.attachFiles.size());
        // Reason index 1, chosen in the dialog, is stored on the server as reasonType 2.
        assertEquals(2, details.detailsBean.apply.reasonType);
        assertEquals(reason, ((ActivityAfterSalesDetailsBindingImpl) details.binding).afterSalesDetailsView.binding.reasonTitle.getText().toString());
        // Position 1 opens the hub on the second tab, whose fragment lists submitted applications.
        AfterSalesListActivity applied = start(AfterSalesListActivity.class, intent().putExtra("position", 1));
        assertTrue(contains(((AfterSalesListFragment) applied.fragments.get(1)).adapter.getItems(),
                o -> ((AfterSalesListBean) o).applyId == applyId));

        ShadowLayoutView cancel = ((ActivityAfterSalesDetailsBindingImpl) details.binding).shadowLayout;
        assertTrue(shows(cancel, ResourceUtils.getString(R.string.cancel)));
        cancel.performClick();
        confirm();
        // Cancelling sets the application's status to -3 both on the server and in the screen's
        // own bean.
        assertEquals(-3, data(RetrofitJsonManager.getInstance().apiService.getShipOrderDetails(applyId)).apply.status);
        assertEquals(-3, details.detailsBean.apply.status);
    }

    @Test
    public void leavingTheGalleryWithoutAPhotoKeepsTheApplyScreen() throws Exception {
        logIn();
        AfterSalesApplyActivity apply = applyScreen(deliveredLine(), "Wrong size", 1);
        // the gallery's result as it arrives when the screen was made anew meanwhile: no callback yet
        apply.onActivityResult(188, Activity.RESULT_CANCELED, null);
        assertEquals(1, apply.binding.picChooseView.adapter.getItems().size());
    }

    @Test
    public void anApplicationNeedsARemarkAndThreePhotosBeforeItIsSent() throws Exception {
        logIn();
        long line = deliveredLine();
        applyScreen(line, "", 3).onSubmit();
        assertEquals(ResourceUtils.getString(R.string.after_sales_remark_empty), toast());
        AfterSalesApplyActivity screen = applyScreen(line, "Wrong size", 1);
        ShadowDialog.reset();
        screen.onSubmit();
        settle();
        // The toast fills the format with the minimum of 3 photos, while the screen holds only
        // one.
        assertEquals(String.format(ResourceUtils.getString(R.string.upload_at_least_format), 3), toast());
        assertNull(ShadowDialog.getLatestDialog());
        // The line is still open for application, so nothing reached the server.
        assertTrue(contains(data(RetrofitJsonManager.getInstance().apiService.getAfterSalesCanApply(new HashMap<>())).skus,
                o -> ((AfterSalesCanApplyListBean) o).shipOrderDetailId == line));
    }
}
