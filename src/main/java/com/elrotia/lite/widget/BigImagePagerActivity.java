/*
 * Opens a paged image viewer driven by intent extras. onCreate reads the image list, the start
 * page, the source kind and the tap behaviour. It then builds an ImageAdapter of zoomable
 * PhotoViews for the ViewPager2 and keeps the "n/N" label in step through a page callback.
 * imageUrls is shared by the adapter and showIndicator, so both work from the same count. Every
 * close goes through finish, which also plays the zoom transition.
 */
package com.elrotia.lite.widget;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrotia.lite.R;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityBigImagePagerBinding;
import unnamed.ImageLoader;

/**
 * Full-screen gallery: the images swipe and zoom, "n/N" shows the page.
 * Extras: imgUrls (the images), position (the first page), imageType (1 web addresses, 2 local
 * files the user picked), imageAction (a tap on an image closes the gallery).
 */
public class BigImagePagerActivity extends AppCompatActivity {

    private ActivityBigImagePagerBinding binding;
    private List<String> imageUrls;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_big_image_pager);
        // A missing extra gives null, which is replaced by an empty list so the adapter and the
        // indicator work with size 0.
        imageUrls = (List<String>) getIntent().getSerializableExtra("imgUrls");
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
        int position = getIntent().getIntExtra("position", 0);
        int imageType = getIntent().getIntExtra("imageType", 1);
        boolean imageAction = getIntent().getBooleanExtra("imageAction", false);
        // The activity is passed only when imageAction is set, and that is what enables
        // tap-to-close. Null leaves taps to zooming alone.
        binding.viewPager.setAdapter(new ImageAdapter(imageUrls, imageType, imageAction ? this : null));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int page) {
                showIndicator(page);
            }
        });
        // Positions outside 1..size-1 are ignored and the pager stays on page 0. The jump is not
        // animated, so the gallery opens directly on the chosen image.
        if (position > 0 && position < imageUrls.size()) {
            binding.viewPager.setCurrentItem(position, false);
        }
        // Sets the label for the starting page without waiting for a page change. For example,
        // position 2 with 5 images shows "3/5".
        showIndicator(binding.viewPager.getCurrentItem());
    }

    private void showIndicator(int page) {
        // With one image or none, the label is hidden.
        binding.tvIndicator.setVisibility(imageUrls.size() > 1 ? android.view.View.VISIBLE : android.view.View.GONE);
        binding.tvIndicator.setText((page + 1) + "/" + imageUrls.size());
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that the zoom animations replace the default exit transition.
        // This covers the photo-tap close as well.
        overridePendingTransition(R.anim.image_zoom_in, R.anim.image_zoom_out);
    }

    static class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> images;
        private final int imageType;
        /**
         * The activity to finish when a photo is tapped, or null to leave taps alone.
         */
        private final AppCompatActivity closeOnTap;

        ImageAdapter(List<String> images, int imageType, AppCompatActivity closeOnTap) {
            this.images = images;
            this.imageType = imageType;
            this.closeOnTap = closeOnTap;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PhotoView photoView = new PhotoView(parent.getContext());
            photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(photoView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PhotoView photoView = (PhotoView) holder.itemView;
            String image = images.get(position);
            // A picked file is loaded from its path, a web image from its address.
            ImageLoader.INSTANCE.loadImage(photoView, imageType == 2 ? new File(image).toURI().toString() : image);
            if (closeOnTap != null) {
                // Set on every bind, so a recycled view gets the listener again.
                photoView.setOnPhotoTapListener((view, x, y) -> closeOnTap.finish());
            }
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
