/*
 * Loads images into ImageViews with Glide for the picture library's ImageEngine interface, and
 * every method first passes the URL through GlideUtils.INSTANCE.useWebpPicUrl. The two bitmap
 * overloads that take a SubsamplingScaleImageView decode to a Bitmap, test its width and height
 * with MediaUtils.isLongImg, and show it in either the plain ImageView or the scaling view,
 * toggling visibility so only one of them shows. The callback overload brackets the load with
 * onShowLoading and onHideLoading. The folder and grid methods request fixed-size, center-cropped
 * thumbnails with the library placeholder. The only shared state is the lazily created static
 * instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.elrotia.widgets.GlideUtils;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;

public class GlideImageEngine implements ImageEngine {
    /**
     * Created on the first getInstance call; nothing else in the class reads or writes it.
     */
    public static GlideImageEngine instance;

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops a thread that waited on the lock from creating a second instance.
     */
    public static GlideImageEngine getInstance() {
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // A plain load: Glide picks the resource type and the size from imageView itself.
        Glide.with(context)
                .load(GlideUtils.INSTANCE.useWebpPicUrl(url))
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param context               上下文
     * @param url                   资源url
     * @param imageView             图片承载控件
     * @param longImageView         长图承载控件
     * @param imageCompleteCallback 加载状态回调
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback imageCompleteCallback) {
        // asBitmap makes the target receive a decoded Bitmap, whose width and height setResource
        // needs in order to choose a view.
        RequestBuilder<Bitmap> imageRequest=  Glide.with(context).asBitmap();
        imageRequest.load(GlideUtils.INSTANCE.useWebpPicUrl(url));
        // setResource is overridden so the bitmap can go to longImageView instead of the target's
        // own imageView.
        imageRequest.into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void setResource(@Nullable Bitmap resource) {
                // Runs before the null check, so the loading indicator is hidden even when the
                // resource is null.
                if (imageCompleteCallback!=null) {
                    imageCompleteCallback.onHideLoading();
                }

                // A null resource changes neither view's visibility or content.
                if (resource!=null){
                    // MediaUtils decides from the pixel width and height alone, so the same
                    // picture always takes the same branch.
                    boolean longImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    // These two lines are exclusive: after a non-null resource, exactly one of the
                    // two views is visible. longImageView must be non-null here, because its
                    // visibility is set on both branches.
                    longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
                    if (longImage) {
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        // The zoom settings are fixed values, applied again on each load before
                        // the image is set.
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(2);
                        longImageView.setDoubleTapZoomDpi(2);
                        // The view starts at point (0, 0) with ORIENTATION_0, meaning no rotation.
                        longImageView.setImage(ImageSource.bitmap(resource),
                                new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                    } else {
                        // A normal-proportioned bitmap goes straight into imageView, which the
                        // previous line has just made visible.
                        imageView.setImageBitmap(resource);
                    }
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Without this, a failed load would leave the loading indicator shown forever,
                // because setResource is never called.
                super.onLoadFailed(errorDrawable);
                if (imageCompleteCallback!=null) {
                    imageCompleteCallback.onHideLoading();
                }
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // onShowLoading here is paired with onHideLoading in setResource and in onLoadFailed. Both
                // end paths must keep hiding it.
                super.onLoadStarted(placeholder);
                if (imageCompleteCallback!=null) {
                    imageCompleteCallback.onShowLoading();
                }
            }
        });
    }


    /**
     * The same view routing as the callback overload, but with no loading callbacks. It is not
     * part of ImageEngine. On a failed load neither view is touched.
     */
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        RequestBuilder<Bitmap> bitmapImageRequest = Glide.with(context).asBitmap();
        bitmapImageRequest.load(GlideUtils.INSTANCE.useWebpPicUrl(url));
        bitmapImageRequest.into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void setResource(@Nullable Bitmap resource) {
                if (resource!=null){

                    boolean longImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
                    if (longImage) {
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(2);
                        longImageView.setDoubleTapZoomDpi(2);
                        // Same fixed zoom setup and starting state as the callback overload.
                        longImageView.setImage(ImageSource.bitmap(resource),
                                new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }

    /**
     * 加载相册目录图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {

        // Folder thumbnails: override(180, 180) with sizeMultiplier(0.5f) asks Glide for about 180
        // × 0.5 = 90 pixels per side, center-cropped, with the placeholder shown until the load
        // ends.
        RequestBuilder<Bitmap> imageRequest = Glide.with(context).asBitmap();
        imageRequest.load(GlideUtils.INSTANCE.useWebpPicUrl(url));
        imageRequest.override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions()
                    .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    public void setResource(Bitmap resource) {
                        // setResource sets imageView's drawable itself. The loaded bitmap is shown
                        // only after it is wrapped in a rounded drawable with radius 8.0F.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8.0F);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }


    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {

        // Grid cells load at 200 by 200 after a center crop, with no size multiplier and no
        // rounding, unlike folder thumbnails.
        Glide.with(context)
                .load(GlideUtils.INSTANCE.useWebpPicUrl(url))
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions()
                    .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder))
                .into(imageView);
    }

    /**
     * 加载动图
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Built from asGif() rather than asBitmap(), so the request is typed on GifDrawable instead of Bitmap.
        RequestBuilder<GifDrawable> imageRequest = Glide.with(context).asGif();
        imageRequest.load(GlideUtils.INSTANCE.useWebpPicUrl(url));
        // Glide's ImageViewTarget starts an animatable drawable once it is set, so the GIF plays
        // without a separate start call.
        imageRequest.into(imageView);
    }
}
