/*
 * Tests the Matisse picker against PhoneMediaStore. Each test first writes pictures into the
 * public Pictures directory, adds them to PhoneMediaStore, and then registers it as the provider
 * for MediaStore.AUTHORITY. pickAndConfirm drives the full flow. A plain caller asks Matisse for a
 * result, and the picker is built from the intent the caller recorded. The grid is laid out so its
 * cells exist, and one cell is checked. "Done" opens SelectedPreviewActivity, and the preview's
 * "done" result is handed back to the picker. The tests then read the picker's result code and
 * intent. After each test the store is cleared, so no picture carries into the next one.
 */
package com.elrotia.lite.update;

import static com.elrotia.lite.update.UpdTestSupport.endProcess;
import static com.elrotia.lite.update.UpdTestSupport.settle;
import static com.elrotia.lite.update.UpdTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.stub.mediastore.PhoneMediaStore;
import com.elrotia.widgets.R;
import com.elrotia.widgets.matisse.Matisse;
import com.elrotia.widgets.matisse.MimeType;
import com.elrotia.widgets.matisse.internal.entity.Item;
import com.elrotia.widgets.matisse.internal.ui.SelectedPreviewActivity;
import com.elrotia.widgets.matisse.ui.MatisseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The media picker: the phone's pictures in a grid, one checked, "done" and the preview's "done",
 * and the caller gets that picture back, compressed as it asked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaPickerTest {

    @After
    public void end() throws Exception {
        // The store is cleared before the process ends, so the next test starts with no pictures.
        PhoneMediaStore.clear();
        endProcess();
    }

    @Test
    public void theCheckedPictureGoesBackToTheCaller() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The public Pictures directory may not exist yet in the sandbox.
        pictures.mkdirs();
        PhoneMediaStore.add(picture(new File(pictures, "shirt.png"), 1600, 1200), "Camera");
        PhoneMediaStore.add(picture(new File(pictures, "shoes.png"), 400, 800), "Camera");
        // Registered after the pictures are added, so the picker's query sees both.
        Robolectric.setupContentProvider(PhoneMediaStore.class, MediaStore.AUTHORITY);

        // Of the two cells, position 1 must hold the shirt, as the expected height below assumes.
        MatisseActivity picker = pickAndConfirm(2, 1);
        // Runs any main-looper work that is still pending before the result is read.
        settle();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        List<Item> chosen = Matisse.obtainItemResult(shadowOf(picker).getResultIntent());
        assertEquals(1, chosen.size());
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(chosen.get(0).path, size);
        // inJustDecodeBounds reads only the size. Capped at 720 wide with the aspect kept, the
        // 1600x1200 shirt becomes 720*1200/1600 = 540 high.
        assertEquals("the shirt, at most 720 wide", 720 * 1200 / 1600, size.outHeight);
    }

    @Test
    public void aPictureThatCannotBeReadGoesBackUncompressed() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File broken = new File(pictures, "broken.png");
        // Four bytes that no decoder reads as an image, so compression cannot work on this file.
        java.nio.file.Files.write(broken.toPath(), new byte[]{1, 2, 3, 4});
        PhoneMediaStore.add(broken, "Camera");
        Robolectric.setupContentProvider(PhoneMediaStore.class, MediaStore.AUTHORITY);

        MatisseActivity picker = pickAndConfirm(1, 0);

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The path that comes back is the broken file's own absolute path, unchanged.
        assertEquals(broken.getAbsolutePath(), Matisse.obtainItemResult(shadowOf(picker).getResultIntent()).get(0).path);
    }

    @Test
    public void theSelectedPreviewOpensAtTheTappedPicture() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        PhoneMediaStore.add(picture(new File(pictures, "shirt.png"), 400, 300), "Camera");
        PhoneMediaStore.add(picture(new File(pictures, "shoes.png"), 400, 800), "Camera");
        Robolectric.setupContentProvider(PhoneMediaStore.class, MediaStore.AUTHORITY);
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The same request as pickAndConfirm, except that it does not ask for compression.
        Matisse.from(caller).choose(MimeType.ofImage(), false).countable(true).maxSelectable(6).forResult(1001);
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.recyclerview);
        // The grid gets its adapter and items only after the pictures load, so the test polls
        // until both are there.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        // 720x1280 px is the 360x640dp screen at xhdpi's factor of 2. Without layout the
        // RecyclerView binds no view holders, and findViewHolderForAdapterPosition has nothing to
        // return.
        grid.layout(0, 0, 720, 1280);
        View first = grid.findViewHolderForAdapterPosition(0).itemView, second = grid.findViewHolderForAdapterPosition(1).itemView;
        // Both cells are checked in order, first and then second.
        first.findViewById(R.id.check_view).performClick();
        second.findViewById(R.id.check_view).performClick();
        // "Done" starts the selected preview for a result instead of finishing the picker.
        picker.findViewById(R.id.tv_select_complete).performClick();

        // the preview opened for the second of the two checked pictures
        Intent review = shadowOf(picker).getNextStartedActivityForResult().intent;
        List<Item> checked = review.getParcelableArrayListExtra("state_selection");
        // Puts the second checked item in "extra_item", as a tap on that picture would.
        review.putExtra("extra_item", checked.get(1));
        SelectedPreviewActivity preview = Robolectric.buildActivity(SelectedPreviewActivity.class, review).setup().get();
        // The pager opens at index 1, the position of that item in the checked list.
        assertEquals(1, ((ViewPager) preview.findViewById(R.id.pager)).getCurrentItem());
    }

    /**
     * Opens the picker (compressing, up to 6) over the phone's count of pictures, checks the one at
     * the position, confirms it on the preview and hands the preview's result back to the picker.
     */
    private static MatisseActivity pickAndConfirm(int count, int position) throws Exception {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // isCompress(true) asks the picker to return compressed pictures. The request code is
        // 1001.
        Matisse.from(caller).choose(MimeType.ofImage(), false).countable(true).isCompress(true).maxSelectable(6).forResult(1001);
        ShadowActivity.IntentForResult pick = shadowOf(caller).getNextStartedActivityForResult();
        // Robolectric records started activities without launching them, so the picker is built
        // from the caller's recorded intent.
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, pick.intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.recyclerview);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == count);
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        // Only the cell at this position is checked.
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.check_view).performClick();
        picker.findViewById(R.id.tv_select_complete).performClick();

        ShadowActivity.IntentForResult review = shadowOf(picker).getNextStartedActivityForResult();
        SelectedPreviewActivity preview = Robolectric.buildActivity(SelectedPreviewActivity.class, review.intent).setup().get();
        preview.findViewById(R.id.tv_select_complete).performClick();
        // The preview's "done" must finish it and set a result.
        assertTrue(preview.isFinishing());
        // Robolectric does not pass results between these activities, so the preview's result code
        // and intent are delivered to the picker here, as onActivityResult would deliver them.
        shadowOf(picker).receiveResult(review.intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        // The picker finishes only after it has handled that result, so the test polls until it
        // does.
        waitFor(picker::isFinishing);
        return picker;
    }

    private static File picture(File file, int width, int height) throws Exception {
        // Writes a blank RGB PNG of exactly this pixel size with ImageIO, so the decoded size is
        // known for certain.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }
}
