package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrotia.widgets.GlideUtils;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Hands out one shared instance. The engine keeps no per-call state, so every loader below can run
 * on that one object.
 */
public class GlideImageEngine implements ImageEngine {
    public static GlideImageEngine instance;

    /**
     * Creates the instance on first use. The second null check inside the lock stops two threads
     * that both passed the first check from each creating one.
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
        // Every loader sends the url through GlideUtils.INSTANCE.useWebpPicUrl first. A new loader
        // should do the same so every loader requests the same rewritten address.
        n60.t(context)
                .m(GlideUtils.INSTANCE.useWebpPicUrl(url))
                .B0(imageView);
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
        // This overload expects longImageView to be non-null whenever a bitmap arrives. Only
        // imageCompleteCallback is null-checked.
        q60<Bitmap> imageRequest=  n60.t(context).b();
        imageRequest.I0(GlideUtils.INSTANCE.useWebpPicUrl(url));
        imageRequest.y0(new ze0<Bitmap>(imageView) {
            @Override
            public void h(@Nullable Bitmap resource) {
                // Loading is hidden before the bitmap is checked, so a null result still dismisses
                // it.
                if (imageCompleteCallback!=null) {
                    imageCompleteCallback.onHideLoading();
                }

                if (resource!=null){
                    boolean longImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    // Exactly one of the two views is left visible. Which one depends on
                    // MediaUtils.isLongImg for the bitmap's width and height.
                    longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
                    if (longImage) {
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(2);
                        longImageView.setDoubleTapZoomDpi(2);
                        // Each long image gets a fresh ImageViewState built from zeros and
                        // ORIENTATION_0, so the zoom and position of an earlier image do not carry
                        // over.
                        longImageView.setImage(ImageSource.bitmap(resource),
                                new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Without this, a failed load would leave the loading indicator shown forever,
                // because h is never called.
                super.onLoadFailed(errorDrawable);
                if (imageCompleteCallback!=null) {
                    imageCompleteCallback.onHideLoading();
                }
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // onShowLoading here is paired with onHideLoading in h and in onLoadFailed. Both
                // end paths must keep hiding it.
                super.onLoadStarted(placeholder);
                if (imageCompleteCallback!=null) {
                    imageCompleteCallback.onShowLoading();
                }
            }
        });
    }


    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        // Same as the overload above, except that no loading callback is given. longImageView must
        // still be non-null once a bitmap arrives.
        q60<Bitmap> bitmapImageRequest = n60.t(context).b();
        bitmapImageRequest.I0(GlideUtils.INSTANCE.useWebpPicUrl(url));
        bitmapImageRequest.y0(new ze0<Bitmap>(imageView) {
            @Override
            public void h(@Nullable Bitmap resource) {
                // A null bitmap leaves both views' visibility and content as they were.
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

        q60<Bitmap> imageRequest = n60.t(context).b();
        imageRequest.I0(GlideUtils.INSTANCE.useWebpPicUrl(url));
        // Uses 180 by 180 where loadGridImage uses 200 by 200. Changing one size does not change
        // the other.
        imageRequest.W(180, 180)
                .c()
                .g0(0.5f)
                .a(new re0()
                    .X(com.luck.picture.lib.R.drawable.picture_image_placeholder))
                .y0(new we0(imageView) {
                    @Override
                    public void h(Bitmap resource) {
                        // h sets imageView's drawable itself. The loaded bitmap is shown only
                        // after it is wrapped by gm.a and passed 8.0F.
                        fm circularBitmapDrawable =
                                gm.a(context.getResources(), resource);
                        circularBitmapDrawable.e(8.0F);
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

        // Same request as the first loadImage, plus a fixed 200 by 200 size and the
        // picture_image_placeholder drawable.
        n60.t(context)
                .m(GlideUtils.INSTANCE.useWebpPicUrl(url))
                .W(200, 200)
                .c()
                .a(new re0()
                    .X(com.luck.picture.lib.R.drawable.picture_image_placeholder))
                .B0(imageView);
    }

    /**
     * 加载动图
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Built from e() rather than b(), so the request is typed on vc0 instead of Bitmap.
        q60<vc0> imageRequest = n60.t(context).e();
        imageRequest.I0(GlideUtils.INSTANCE.useWebpPicUrl(url));
        imageRequest.B0(imageView);
    }
}
