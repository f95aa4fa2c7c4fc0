/*
 * Wraps Glide to load images from URLs, files, URIs and drawable resources into ImageViews or
 * custom targets. Most ImageView loaders first drop the request when the view is null or its
 * Activity is destroyed. They then set a scale type and load the URL as rewritten by
 * GlideUtils.useWebpPicUrl. On failure Glide falls back to an error request from thumbnailRequest,
 * which loads a URL built from the original with any trailing .webp removed. Shared RequestOptions
 * come from the createOptions family, and some loaders add cache rules or transformations on top.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import com.elrotia.widgets.GlideUtils;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageLoadUtils {
    /**
     * Uses ic_goods_default as the placeholder and resource 2131231097 as the error drawable. The
     * file, resource, thumbnail and cached loaders build on it.
     */
    public static RequestOptions defaultOptions() {
        return createOptions(com.elrotia.widgets.R.mipmap.ic_goods_default, 2131231097);
    }

    /**
     * The first argument becomes the placeholder and the second the error drawable. Transformed
     * results are cached on disk, the image is center-cropped, and no animation runs when it
     * appears.
     */
    public static RequestOptions createOptions(int resId, int placeholder) {
        return new RequestOptions()
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(resId)
                .centerCrop()
                .dontAnimate();
    }

    /**
     * Like createOptions, but it skips the memory cache and sizes the request to diameter by
     * diameter pixels. A diameter of 120 asks Glide for a 120x120 result.
     */
    public static RequestOptions createCroppedOptions(int resId, int placeholder, int diameter) {
        return new RequestOptions()
                .error(placeholder)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(resId)
                .override(diameter)
                .centerCrop()
                .dontAnimate();
    }

    /**
     * Same as createCroppedOptions without centerCrop, so these options add no crop
     * transformation.
     */
    public static RequestOptions createTransitionOptions(int resId, int placeholder, int diameter) {
        return new RequestOptions()
                .error(placeholder)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(resId)
                .override(diameter)
                .dontAnimate();
    }

    /**
     * Returns true for a null view, or for a view whose context is an Activity that is already
     * destroyed. Below API 17 isDestroyed is not called, so only the null check applies there. A
     * context that is not itself an Activity always counts as valid.
     */
    public static boolean isContextInvalid(ImageView imageView) {
        if (imageView == null) {
            return true;
        }
        Context context = imageView.getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    public static void loadBitmap(Context context, String url, CustomTarget<Bitmap> target) {
        // A null or empty URL starts no request, so the target gets no callback at all.
        if (!TextUtils.isEmpty(url)) {
            RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
            request.load(GlideUtils.INSTANCE.useWebpPicUrl(url));
            // The fallback bitmap request passes 0 as its placeholder.
            request.error(bitmapRequest(context, url, 0));
            request.diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(target);
        }
    }

    public static RequestBuilder<Drawable> thumbnailRequest(Context context, String url, int resId) {
        // A null URL is treated as empty, so endsWith cannot throw.
        if (url == null) url = "";
        String refererUrl = url;
        // Strips a trailing .webp, which is five characters, so a/b.jpg.webp becomes a/b.jpg.
        // GlideUtils.getRefererPicUrl then builds the URL that is loaded.
        if (url.endsWith(".webp")) {
            refererUrl = url.substring(0, url.length() - 5);
        }

        return Glide.with(context)
                .load(GlideUtils.INSTANCE.getRefererPicUrl(refererUrl))
                .apply(new RequestOptions().placeholder(resId));
    }

    /**
     * Bitmap counterpart of thumbnailRequest, with the same null handling and .webp stripping.
     * loadBitmap uses it as its error fallback.
     */
    public static RequestBuilder<Bitmap> bitmapRequest(Context context, String url, int resId) {
        if (url == null) url = "";
        String refererUrl = url;
        if (url.endsWith(".webp")) {
            refererUrl = url.substring(0, url.length() - 5);
        }
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
        request.load(GlideUtils.INSTANCE.getRefererPicUrl(refererUrl));
        return request.apply(new RequestOptions().placeholder(resId));
    }

    public static void loadImage(ImageView imageView, String url, int diameter, boolean applyCenterCrop) {
        // A null view, or one whose Activity is destroyed, returns here before any Glide request
        // is made.
        if (isContextInvalid(imageView)) return;

        // The scale type changes only on the cropped path. Otherwise the view keeps its current
        // one.
        if (applyCenterCrop) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        RequestBuilder<Drawable> request = Glide.with(imageView.getContext())
                .load(GlideUtils.INSTANCE.useWebpPicUrl(url));

        // The fallback placeholder 2131231087 is the same id that both option sets use as their
        // error drawable.
        request.error(thumbnailRequest(imageView.getContext(), url, 2131231087));

        // Both branches share the same ids and diameter. Only the cropped set adds the extra centerCrop()
        // call.
        RequestOptions options = applyCenterCrop
                ? createCroppedOptions(2131231088, 2131231087, diameter)
                : createTransitionOptions(2131231088, 2131231087, diameter);

        // thumbnail(0.55f) also loads a copy at 55% of the target size, which is shown until the
        // full image arrives.
        request.apply(options).thumbnail(0.55f).into(imageView);
    }

    public static void loadImageWithListener(
            @NotNull ImageView target,
            @NotNull String url,
            int placeholder,
            int diameter,
            RequestListener listener
    ) {
        if (isContextInvalid(target)) return;

        // This dimension becomes the override size, so the avatar is decoded as a square of that
        // many pixels.
        int border = (int) DensityUtils.getDimension(2131165750);
        // The diameter argument is passed as the error drawable id. The time-based signature gives
        // each call a new cache key, so a result cached by an earlier call is not reused.
        BaseRequestOptions<?> options = new RequestOptions()
                .error(diameter)
                .placeholder(placeholder)
                .signature(new ObjectKey(System.currentTimeMillis()))
                .dontAnimate();

        RequestBuilder<Drawable> request = Glide.with(target.getContext())
                .load(GlideUtils.INSTANCE.useWebpPicUrl(url));

        request.error(thumbnailRequest(target.getContext(), url, 2131689547));

        // Options are built in two steps. The avatar size from 2131165750 is applied here together
        // with the two transformations.
        BaseRequestOptions<?> finalOptions = ((RequestOptions) options
                .override(border))
                .transform(
                        new CircleCrop(),
                        new BorderCircleCrop(
                                DensityUtils.getDimension(2131165390),
                                ResourceUtils.getColor(2131100047)
                        )
                );

        // CircleCrop runs before BorderCircleCrop, in the order passed to transform. The listener
        // receives this request's success or failure.
        request.apply(finalOptions)
                .listener(listener)
                .into(target);
    }

    /**
     * A fixed drawable pair on top of loadImageWithPlaceholder: 2131231090 is the placeholder and
     * 2131231089 the error drawable.
     */
    public static void loadDefaultImage(ImageView imageView, String url) {
        loadImageWithPlaceholder(imageView, url, 2131231090, 2131231089);
    }

    /**
     * Uses the same drawables as defaultOptions, but routes through loadImageWithPlaceholder, so
     * it also gets the URL rewrite and the .webp fallback.
     */
    public static void loadGoodsDefaultImage(ImageView imageView, String url) {
        loadImageWithPlaceholder(imageView, url, com.elrotia.widgets.R.mipmap.ic_goods_default, 2131231097);
    }

    public static void loadGifIntoView(Context context, ImageView imageView, String url) {
        if (isContextInvalid(imageView)) return;

        // The result is bounded to 240x240 and fitted inside that box instead of cropped.
        RequestOptions options = new RequestOptions()
                .override(240, 240)
                .error(2131231364)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(2131689547)
                .fitCenter()
                .dontAnimate();

        RequestBuilder<Drawable> request = Glide.with(imageView.getContext())
                .load(GlideUtils.INSTANCE.useWebpPicUrl(url));

        request.error(thumbnailRequest(imageView.getContext(), url, 2131689547));

        // Only a GifDrawable drawable is shown. Any other resource leaves the view unchanged.
        request.apply(options).into(new DrawableImageViewTarget(imageView) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                if (resource instanceof GifDrawable) {
                    GifDrawable gif = (GifDrawable) resource;
                    // Plays the animation twice and then stops.
                    gif.setLoopCount(2);
                    imageView.setImageDrawable(resource);
                    gif.start();
                }
            }
        });
    }

    public static void loadGifImage(ImageView imageView, String url) {
        // A null context is accepted because the loader takes its context from imageView.
        loadGifIntoView(null, imageView, url);
    }

    public static void loadFileImage(@NotNull Context context, @NotNull ImageView imageView, @NotNull File file) {
        if (isContextInvalid(imageView)) return;

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // A local file skips the URL rewrite and the .webp fallback. A failure shows the error
        // drawable from defaultOptions.
        Glide.with(imageView.getContext())
                .load(file)
                .apply(defaultOptions())
                .into(imageView);
    }

    public static void loadResourceImage(ImageView imageView, @NotNull int resId) {
        if (isContextInvalid(imageView)) return;

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Loads the drawable id directly, with a 55% thumbnail pass first.
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(resId);
        request.thumbnail(0.55f)
                .apply(defaultOptions())
                .into(imageView);
    }

    public static void loadThumbnailImage(ImageView imageView, @NotNull String url) {
        if (isContextInvalid(imageView)) return;

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        RequestBuilder<Drawable> request = Glide.with(imageView.getContext())
                .load(GlideUtils.INSTANCE.useWebpPicUrl(url));

        request.error(thumbnailRequest(imageView.getContext(), url, 2131689547));

        // A 55% thumbnail is shown first, and the full image is then cropped with the
        // defaultOptions drawables.
        request.thumbnail(0.55f)
                .apply(defaultOptions())
                .into(imageView);
    }

    public static void loadImageWithPlaceholder(ImageView imageView, String url, int placeholder, int resId) {
        if (isContextInvalid(imageView)) return;

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        RequestBuilder<Drawable> request = Glide.with(imageView.getContext())
                .load(GlideUtils.INSTANCE.useWebpPicUrl(url));

        request.error(thumbnailRequest(imageView.getContext(), url, 2131689547));

        // The caller's placeholder becomes the placeholder and resId the error drawable, following
        // the argument order of createOptions.
        request
                .apply(createOptions(placeholder, resId))
                .thumbnail(0.55f)
                .into(imageView);
    }

    public static void loadCachedImage(ImageView imageView, @NotNull String url) {
        if (isContextInvalid(imageView)) return;

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        RequestBuilder<Drawable> request = Glide.with(imageView.getContext())
                .load(GlideUtils.INSTANCE.useWebpPicUrl(url));

        request.error(thumbnailRequest(imageView.getContext(), url, 2131689547));

        // These calls come after defaultOptions and replace its RESOURCE disk strategy. As a
        // result this load neither reads nor writes Glide's memory or disk cache.
        request.thumbnail(0.55f)
                .apply(defaultOptions())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    public static void loadCachedImageWithPlaceholder(ImageView imageView, @NotNull String url, int placeholder, int resId) {
        if (isContextInvalid(imageView)) return;

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        RequestBuilder<Drawable> request = Glide.with(imageView.getContext())
                .load(GlideUtils.INSTANCE.useWebpPicUrl(url));

        request.error(thumbnailRequest(imageView.getContext(), url, 2131689547));

        // Bypasses the cache the same way as loadCachedImage, but with the caller's placeholder
        // and error drawables.
        request
                .thumbnail(0.55f)
                .apply(createOptions(placeholder, resId))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    public static void loadUriImage(@NotNull ImageView imageView, @NotNull Uri uri, int radius) {
        if (isContextInvalid(imageView)) return;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The radius goes to RoundedCornersTransformation, together with the application context
        // from ResourceUtils.
        Glide.with(imageView.getContext())
                .load(uri)
                .apply(defaultOptions().transform(new RoundedCornersTransformation(ResourceUtils.getContext(), radius)))
                .into(imageView);
    }

    public static void loadImageWithRadius(@NotNull ImageView imageView, @NotNull String url, int radius) {
        if (isContextInvalid(imageView)) return;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        RequestBuilder<Drawable> request = Glide.with(imageView.getContext())
                .load(GlideUtils.INSTANCE.useWebpPicUrl(url));

        request.error(thumbnailRequest(imageView.getContext(), url, 2131689547));

        request.apply(
                        defaultOptions().transform(new RoundedCornersTransformation(ResourceUtils.getContext(), radius)))
                .into(imageView);
    }

    public static void loadImageInside(@NotNull ImageView imageView, @NotNull String url, int radius) {
        if (isContextInvalid(imageView)) return;
        // CENTER_INSIDE scales the image down to fit the view without cropping, unlike the
        // CENTER_CROP loaders.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        RequestBuilder<Drawable> request = Glide.with(imageView.getContext())
                .load(GlideUtils.INSTANCE.useWebpPicUrl(url));

        request.error(thumbnailRequest(imageView.getContext(), url, 2131689547));

        request.apply(defaultOptions().transform(new RoundedCornersTransformation(ResourceUtils.getContext(), radius)))
                .into(imageView);
    }

    public static void loadFileImageWithListener(@NotNull Context context, @NotNull ImageView imageView, @NotNull File file, RequestListener listener) {
        if (isContextInvalid(imageView)) return;

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The circle crop is layered on the default options, and the listener receives the success
        // or failure of this load.
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext())
                .load(file)
                .apply(defaultOptions().transform(new CircleCrop()));
        request.listener(listener).into(imageView);
    }

    public static void loadImageWithOptions(@NotNull Context context,
                                            @NotNull ImageView mImageView,
                                            @NotNull String pPath,
                                            int signature,
                                            int placeholder) {

        if (isContextInvalid(mImageView)) return;

        // The signature argument becomes the placeholder and placeholder becomes the error
        // drawable. diskCacheStrategy is set twice and the later NONE wins, so with
        // skipMemoryCache nothing is cached.
        RequestOptions options = new RequestOptions()
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(signature)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).dontAnimate();

        RequestBuilder<Drawable> request = Glide.with(mImageView.getContext())
                .load(GlideUtils.INSTANCE.useWebpPicUrl(pPath));
        request.error(thumbnailRequest(mImageView.getContext(), pPath, 2131689547));
        request.apply(options).into(mImageView);
    }

    public static void loadTransformedImage(@NotNull ImageView imageView, @NotNull String url, int radius) {
        if (isContextInvalid(imageView)) return;

        RequestOptions options = defaultOptions();

        RequestBuilder<Drawable> request = Glide.with(imageView.getContext())
                .load(GlideUtils.INSTANCE.useWebpPicUrl(url));
        request.error(thumbnailRequest(imageView.getContext(), url, 2131689547));

        // Center-crops, then rounds only the top-left and top-right corners by
        // DensityUtils.getDimension(radius). The bottom corners get 0 and stay square.
        request.apply(options.transform(
                        new CenterCrop(),
                        new GranularRoundedCorners(
                                DensityUtils.getDimension(radius),
                                DensityUtils.getDimension(radius),
                                0,
                                0
                        )
                ))
                .into(imageView);
    }
}
