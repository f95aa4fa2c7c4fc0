/*
 * Loads and previews images for the cells of a nine-grid layout. loadImage sends each URL either
 * to a GIF loader or to a Glide request with a reduced size. loadImageWithSize resizes a cell from
 * the loaded image's aspect ratio, and previewImage opens a gallery. glideFlag is set from outside
 * and read only when the main-thread callback in loadImage runs, so changing it also affects loads
 * still queued. previewImage casts the inherited mContext to FragmentActivity.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.elrotia.widgets.GlideUtils;

import java.util.List;

import unnamed.AppRouter;
import unnamed.GifUtils;
import com.bumptech.glide.request.RequestListener;
import unnamed.ImageLoadUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.ResourceUtils;
import io.reactivex.functions.Consumer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;

public class NineGridChildLayout extends NineGridLayout {
 
    public NineGridChildLayout(Context context) {
        super(context);
    }

    /**
     * When true, GIF URLs go through loadGifIntoView with the application context; when false,
     * they go through loadGifImage.
     */
    public boolean glideFlag;

    public void setGlideFlag(boolean glideFlag) {
        this.glideFlag = glideFlag;
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(final RatioImageView imageView, final String url) {
        // The URL is emitted on an io thread and handled on the main thread, where the consumer
        // picks the loader; errors go to the second consumer, which does nothing with them.
        Observable.just(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (GifUtils.isGif(s)) {
                            if (glideFlag)
                                ImageLoadUtils.loadGifIntoView(ResourceUtils.getAppContext(), imageView, url);
                            else
                                ImageLoadUtils.loadGifImage(imageView, url);
                        } else {
                            // Non-GIF images are requested through the WebP form of the URL from
                            // GlideUtils, and the thumbnail request is built from the original
                            // URL.
                            final RequestBuilder<Drawable> drawableRequest = Glide
                                    .with(ResourceUtils.getAppContext())
                                    .load(GlideUtils.INSTANCE.useWebpPicUrl(s));
                            drawableRequest.thumbnail(ImageLoadUtils.thumbnailRequest(ResourceUtils.getAppContext(), s, 2131231090));
                            // The request is capped at 508 by 508 pixels with low priority, and
                            // sizeMultiplier 0.5 halves that target to 254 by 254 pixels.
                            drawableRequest.apply(ImageLoadUtils.defaultOptions().override(508, 508).priority(Priority.LOW)).sizeMultiplier(0.5f).into(imageView);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });


    }

    @Override
    public boolean loadImageWithSize(final RatioImageView imageView, String url, final int maxSize) {

        // Without a context, no request is made.
        if (mContext == null) return false;
        try {
            final RequestBuilder<Drawable> drawableRequest = Glide
                    .with(mContext)
                    .load(GlideUtils.INSTANCE.useWebpPicUrl(url));

            // The thumbnail and the error drawable use the same resource id, and the placeholder
            // uses another; centerCrop fills whatever size the listener sets later.
            drawableRequest.thumbnail(ImageLoadUtils.thumbnailRequest(imageView.getContext(), url, 2131689547));
            RequestBuilder<Drawable> optionsRequest = drawableRequest.apply(ImageLoadUtils.defaultOptions().error(2131689547).placeholder(2131231364).centerCrop().priority(Priority.LOW));
            optionsRequest.sizeMultiplier(0.5f);
            // Once the drawable is ready, the cell is resized from its intrinsic size; returning
            // false lets Glide still put the drawable into the view.
            optionsRequest.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    int width, height;
                    int imageWidth = resource.getIntrinsicWidth();
                    int imageHeight = resource.getIntrinsicHeight();
                    // With maxSize 600, a 100 by 400 image (taller than three times its width)
                    // gets 300 by 500. A 400 by 300 image gets 400 by 266 after integer division.
                    // A 1000 by 1500 image falls to the last case and gets 300 by 450.
                    if (imageHeight > imageWidth * 3) {
                        width = maxSize / 2;
                        height = width * 5 / 3;
                    } else if (imageHeight < imageWidth) {
                        width = maxSize * 2 / 3;
                        height = width * 2 / 3;
                    } else {
                        width = maxSize / 2;
                        height = imageHeight * width / imageWidth;
                    }
                    setImageViewSize(imageView, width, height);
                    return false;
                }

                @Override
                public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false leaves the failure to Glide, which shows the error drawable
                    // set above.
                    return false;
                }
            });
            optionsRequest.into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every path returns false, including after the request has started.
        return false;
    }
    /**
     * 预览图片
     */
    @Override
    public void previewImage(int position, String url, List<String> urlList, List<String> attachFiles) {
        // The gallery opens with the attachFiles argument and position; url and urlList are not
        // used, and mContext must be a FragmentActivity or the cast throws.
        AppRouter.openImageGalleryTypeOne((FragmentActivity) mContext, attachFiles, position);
    }

    public List<String> attachFiles;

    public void setAttachFiles(List<String> attachFiles) {
        this.attachFiles = attachFiles;
    }

    public NineGridChildLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
