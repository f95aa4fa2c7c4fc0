/*
 * Gets one picture by taking a photo with CameraX ImageCapture or by copying an image the user
 * picks, then shows it for confirmation. Both paths write the same cache file and meet in
 * showPreview. showPreview decodes it, saves a scaled copy and hands both files to a preview
 * dialog. Each new picture overwrites the last original, while each search copy gets a new name
 * from the current time. imageCapture is built in initView and must exist before takePicture runs.
 */
package com.elrotia.lite.part.search.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.core.content.ContextCompat;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.SearchImageCameraFileBean;
import com.elrotia.lite.widget.dialogfragment.ImageSearchQuestionDialogFragment;
import com.elrotia.lite.widget.dialogfragment.SearchImagePreDialogFragment;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity;
import com.elrotia.widgets.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.BaseMVVMViewModel;
import unnamed.BitmapUtils;
import unnamed.AppLogger;
import unnamed.SearchImageCameraBinding;
import unnamed.ToolbarUtils;

/**
 * 图片搜索：拍照或从相册选一张图，预览确认后按图搜索
 */
public class SearchImageCameraActivity extends BaseMVVMActivity<BaseMVVMViewModel, SearchImageCameraBinding> {
    /**
     * Matched in onActivityResult to tell the picker's answer apart from other results.
     */
    public static final int REQUEST_ALBUM = 1001;
    /** The longer side of the picture sent to the image search. */
    public static final int SEARCH_IMAGE_SIDE = 800;

    public ImageCapture imageCapture;
    public SearchImagePreDialogFragment preDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_image_camera;
    }

    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupDefault(binding.toolbar, this);
        binding.setActivity(this);
        // Built with the default options.
        imageCapture = new ImageCapture.Builder().build();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imageButton.setOnClickListener(v -> takePicture());
        binding.imageView.setOnClickListener(v -> openAlbum());
        // The help button opens a question dialog and starts no search.
        findViewById(R.id.view_result).setOnClickListener(v -> new ImageSearchQuestionDialogFragment().showDialog(getSupportFragmentManager()));
    }

    public void takePicture() {
        // A fixed name in the cache directory, so every shot replaces the previous original.
        File original = new File(getCacheDir(), "image_search_original.jpg");
        imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(original).build(),
                ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                        // The main executor runs this callback on the UI thread, where showPreview
                        // can show a dialog.
                        showPreview(original);
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException exception) {
                        AppLogger.debug("take picture failed " + exception.getMessage());
                        // Every capture error ends in the same camera permission toast; the
                        // message goes to the debug log only.
                        ToastUtil.INSTANCE.toast(R.string.no_camera_permission);
                    }
                });
    }

    public void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code, or an answer without a uri returns with no
        // message.
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        File original = new File(getCacheDir(), "image_search_original.jpg");
        try {
            // On a failed copy the user gets a toast and no preview.
            copy(data.getData(), original);
        } catch (IOException e) {
            ToastUtil.INSTANCE.toast(R.string.cannot_get_image_info);
            return;
        }
        showPreview(original);
    }

    /**
     * Shows the picture for the user to confirm; the search sends a smaller copy of it.
     */
    public void showPreview(File original) {
        Bitmap bitmap = BitmapUtils.decodeFile(original.getAbsolutePath());
        // A picture that cannot be decoded gives no search file and ends in the toast below; the
        // copy's name uses the current time in milliseconds, so each search file is new.
        File searchFile = bitmap == null ? null
                : BitmapUtils.saveBitmap(BitmapUtils.scaleBitmap(bitmap, SEARCH_IMAGE_SIDE), "image_search_" + System.currentTimeMillis() + ".png");
        if (searchFile == null) {
            ToastUtil.INSTANCE.toast(R.string.cannot_get_image_info);
            return;
        }
        SearchImageCameraFileBean cameraFile = new SearchImageCameraFileBean();
        cameraFile.originalFile = original;
        cameraFile.searchFile = searchFile;
        // A new dialog each time; the field keeps only the latest one.
        preDialog = new SearchImagePreDialogFragment();
        preDialog.setCameraFile(cameraFile);
        preDialog.showDialog(getSupportFragmentManager());
    }

    private void copy(Uri uri, File to) throws IOException {
        // Try-with-resources closes both streams, even when the copy throws.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(to)) {
            if (in == null) {
                throw new IOException("no image at " + uri);
            }
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }
}
