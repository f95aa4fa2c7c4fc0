/*
 * Shows a just-captured photo or video so the user can accept it or retake it, and reports the
 * choice to the caller. onCreate reads an Item from the "media_item" extra and loads its image
 * through the shared image engine; for videos it also starts the player controller. Both the
 * complete and the retake buttons finish with RESULT_OK and put a boolean under
 * "extra_result_apply": true to keep, false to retake. Back, whether the key or the button, opens
 * a confirmation dialog instead of leaving at once.
 */
package com.elrotia.widgets.matisse.internal.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.github.chrisbanes.photoview.PhotoView;
import com.elrotia.widgets.R;
import com.elrotia.widgets.matisse.internal.entity.Item;
import com.elrotia.widgets.matisse.internal.entity.SelectionSpec;
import com.elrotia.widgets.video.CommonPlayerControllerView;

public class CameraPreviewActivity extends AppCompatActivity {

    private static final String VIDEO_NAME = "camera_video_name";

    /**
     * Assigned in onCreate and released in onDestroy, so onDestroy relies on the layout always
     * containing this view.
     */
    private CommonPlayerControllerView videoController; // 播放video controller

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_preview);
        Intent intent = getIntent();
        Item mediaItem = intent.getParcelableExtra("media_item");
        ImageView ivBack = findViewById(R.id.iv_back);
        videoController = findViewById(R.id.video_controller);
        PhotoView image = findViewById(R.id.image_touch_preview);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        TextView selectComplete = findViewById(R.id.tv_select_complete); // 完成
        TextView selectTryAgain = findViewById(R.id.tv_try_again); // 重拍
        // Without the extra, nothing is loaded and no button gets a listener, so the screen can
        // only be left through the back-key dialog.
        if (mediaItem != null) {
            SelectionSpec.getInstance().imageEngine.loadImage(this, -1,
                    -1, image, mediaItem.getContentUri());
            // For a photo the controller is hidden and only the PhotoView shows; for a video it is
            // shown and bound to the item's uri.
            videoController.setVisibility(mediaItem.isVideo() ? View.VISIBLE : View.GONE);
            if (mediaItem.isVideo()) {
                videoController.initVideoPlayer(mediaItem.uri);
            }
            ivBack.setOnClickListener(this::onBackButtonClick);
            selectComplete.setOnClickListener(this::onApplyClick);
            selectTryAgain.setOnClickListener(this::onRetryClick);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoController.release();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity stays open until the dialog's right button, which
        // finishes it because no listener is set.
        MatisseTipDialogFragment dialog = MatisseTipDialogFragment.newInstance("Are you sure exit?", "Cancel", "Exit");
        dialog.show(getSupportFragmentManager(), "matisse_preview_back");
    }

    /**
     * Uses the same dialog and tag as the back key, so both paths behave alike.
     */
    private void onBackButtonClick(View view) {
        MatisseTipDialogFragment dialog = MatisseTipDialogFragment.newInstance("Are you sure exit?", "Cancel", "Exit");
        dialog.show(getSupportFragmentManager(), "matisse_preview_back");
    }

    /**
     * Both buttons return RESULT_OK, so the caller tells accept from retake only by the boolean
     * extra.
     */
    private void onApplyClick(View view) {
        //处理点击事件
        Intent intent = new Intent();
        intent.putExtra("extra_result_apply", true);
        this.setResult(RESULT_OK, intent);
        finish();
    }

    private void onRetryClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("extra_result_apply", false);
        this.setResult(RESULT_OK, intent);
        finish();
    }
}
