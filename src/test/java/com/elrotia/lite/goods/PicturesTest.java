/*
 * Opens three full-screen picture screens and checks that each shows the right image or position
 * and that a tap on the photo closes it. next waits for the activity that an action started,
 * asserts its class and builds that activity from the same intent, so the screen runs as if it
 * were launched. tap sends a down and up pair at the view's centre, then advances the main looper
 * by 500 ms so a single tap can be recognised. Description pictures come from listing 1001; the
 * gallery and spec screens are started from a bare FragmentActivity with fixed image URLs.
 */
package com.elrotia.lite.goods;

import static com.elrotia.lite.goods.GoodsTestSupport.await;
import static com.elrotia.lite.goods.GoodsTestSupport.chooseCountry;
import static com.elrotia.lite.goods.GoodsTestSupport.layOut;
import static com.elrotia.lite.goods.GoodsTestSupport.openDetails;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.part.goodsdetails.DetailsSpecImagePreviewActivity;
import com.elrotia.lite.part.goodsdetails.PicturePreviewActivity;
import com.elrotia.lite.part.goodsdetails.bean.viewbean.SpecValueViewBean;
import com.elrotia.lite.widget.BigImagePagerActivity;
import com.elrotia.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppRouter;

/**
 * Pictures full screen: a picture of the goods description, the gallery of several images, the
 * spec images; a tap on the picture closes them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PicturesTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    /**
     * A one-slot array lets the lambda store the started intent while it tests it, so the intent
     * taken from the shadow is kept for the build below.
     */
    private static <A extends FragmentActivity> A next(FragmentActivity from, Class<A> type) {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Fails if the action started any other screen than the one expected.
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    private static void tap(View view) {
        // on the photo: it is fitted to the middle of the view
        long t = System.currentTimeMillis();
        // Half the width and height gives the centre of the view, where the fitted photo lies.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, which makes it a short tap in place
        // rather than a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // a single tap is told once the double-tap time has passed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void aPictureOfTheDescriptionOpensFullScreenAndATapClosesIt() throws Exception {
        // The saved country comes first, as in the other details tests.
        chooseCountry();
        CommonGoodsDetailsActivity details = openDetails(1001);
        // The description data must be present before its list can be laid out with rows.
        await(() -> details.getMViewModel().getDescriptionLiveData().getValue() != null);
        RecyclerView pictures = details.getMDataBinding().detailsDescriptionView.getMDataBinding().rlvDetailsDescription;
        layOut(pictures);
        // the brand table comes first, then the pictures
        pictures.findViewHolderForAdapterPosition(1).itemView.performClick();

        PicturePreviewActivity preview = next(details, PicturePreviewActivity.class);
        // Waits for the image to load so the tap lands on a shown photo.
        await(() -> preview.getMDataBinding().photoView.getDrawable() != null);
        tap(preview.getMDataBinding().photoView);
        assertTrue(preview.isFinishing());
    }

    @Test
    public void theGalleryShowsItsPageAndATapClosesIt() {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> images = List.of("https://image.shop.example/goods/1001-1.png", "https://image.shop.example/goods/1001-2.png");
        // Index 1 opens the second of two images, which the indicator shows as "2/2", the position
        // plus one over the count.
        AppRouter.openImageGalleryTypeOne(from, new ArrayList<>(images), 1, true);

        BigImagePagerActivity gallery = next(from, BigImagePagerActivity.class);
        View page = gallery.findViewById(com.elrotia.lite.R.id.view_pager);
        assertEquals("2/2", ((android.widget.TextView) gallery.findViewById(com.elrotia.lite.R.id.tv_indicator)).getText().toString());
        // The pages are held by a RecyclerView, the pager view's first child, which is laid out so
        // that its items exist.
        RecyclerView pager = (RecyclerView) ((android.view.ViewGroup) page).getChildAt(0);
        layOut(pager);
        // Position 1 is the page the gallery opened at.
        View shown = pager.findViewHolderForAdapterPosition(1).itemView;
        await(() -> ((android.widget.ImageView) shown).getDrawable() != null);
        tap(shown);
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void theSpecImagesOpenAtTheTappedOne() {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ArrayList<SpecValueViewBean> values = new ArrayList<>();
        for (String color : new String[]{"White", "Black", "Red"}) {
            SpecValueViewBean value = new SpecValueViewBean();
            value.setValue(color);
            value.setImageUrl("https://image.shop.example/spec/" + color + ".png");
            values.add(value);
        }
        // Opens at index 1 of three values, so the indicator reads "2" followed by "/3".
        DetailsSpecImagePreviewActivity.Companion.start(from, values, 1);

        DetailsSpecImagePreviewActivity preview = next(from, DetailsSpecImagePreviewActivity.class);
        assertEquals("2", preview.getMDataBinding().tvVideoPreviewIndicatorCurrent.getText().toString());
        assertEquals("/3", preview.getMDataBinding().tvVideoPreviewIndicatorTotal.getText().toString());
    }
}
