/*
 * Shows a preview of a captured image held in a SearchImageCameraFileBean and, on confirmation,
 * routes to the chat search screen with the bean's search file path. The bean may arrive before or
 * after the view exists. setCameraFile stores it and loads the image at once only when the binding
 * is ready; otherwise initView loads whatever was stored earlier. showDialog adds the fragment
 * under a fixed tag and allows state loss.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elrotia.lite.bean.SearchImageCameraFileBean;

import unnamed.AppRouter;
import unnamed.ImageLoadUtils;
import unnamed.AppLogger;
import unnamed.SearchImagePreDialogBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class SearchImagePreDialogFragment extends BaseDialogFragment<SearchImagePreDialogBinding> {

    /**
     * Set through setCameraFile. loadImage reads originalFile for display, and confirmSelection
     * reads searchFile for the route.
     */
    public SearchImageCameraFileBean cameraFile;

    @Override
    public void initView(Context context, View view, @Nullable AttributeSet attrs) {
        binding.setFragment(this);

        loadImage();

    }

    @Override
    public void showDialog(final FragmentManager manager) {
        // An already attached fragment returns early, so a second show call does not add it twice.
        if (isAdded()) {
            return;
        }
        final FragmentTransaction fragTransaction = manager.beginTransaction();
        try {
            // The fragment is removed before being added in the same transaction. Any exception
            // from remove is only printed, and the add still goes ahead.
            fragTransaction.remove(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragTransaction.add(this, "base_bottom_dialog");
        // Allowing state loss lets the add go through even after the host has saved its state, but
        // the transaction may then be lost on restore.
        fragTransaction.commitAllowingStateLoss();
    }

    public void setCameraFile(SearchImageCameraFileBean cameraFile) {
        this.cameraFile = cameraFile;
        // The binding is null until initView runs, and initView loads the stored bean itself.
        if (binding == null) return;
        loadImage();
    }

    public final void loadImage() {
        // Does nothing when there is no bean or no original file.
        if (cameraFile == null || cameraFile.originalFile == null) return;

        AppLogger.debug("pre file ===>" + cameraFile.originalFile.getAbsolutePath());

        binding.image.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Both memory and disk caching are off, so the image is decoded from the file on every
        // load. A file rewritten at the same path therefore shows its new contents.
        Glide.with(binding.image.getContext())
                .load(cameraFile.originalFile)
                .apply(ImageLoadUtils.defaultOptions())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.image);
    }

    public void confirmSelection() {
        // Requires cameraFile and its searchFile to be non-null. The path handed on is searchFile,
        // not the previewed originalFile, and the dialog is dismissed after routing.
        AppRouter.openChatSearch(getActivity(),4, cameraFile.searchFile.getAbsolutePath());
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return 2131558565;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initListener(Context context) {

    }

}
