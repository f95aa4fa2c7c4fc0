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

/**
 * Static image-loading helpers. Every method that takes an ImageView first checks isContextInvalid
 * and returns without loading when it is true.
 */
public class ImageLoadUtils {
    public static re0 defaultOptions() {
        return createOptions(com.elrotia.widgets.R.mipmap.ic_goods_default, 2131231097);
    }

    public static re0 createOptions(int resId, int placeholder) {
        return (re0) new re0()
                .k(placeholder)
                .h(m80.d)
                .X(resId)
                .c()
                .i();
    }

    public static re0 createCroppedOptions(int resId, int placeholder, int diameter) {
        return (re0) ((re0) ((re0) new re0()
                .k(placeholder)
                .h0(true)
                .h(m80.d)
                .X(resId)
                .V(diameter))
                .c())
                .i();
    }

    public static re0 createTransitionOptions(int resId, int placeholder, int diameter) {
        return (re0) ((re0) new re0()
                .k(placeholder)
                .h0(true)
                .h(m80.d)
                .X(resId)
                .V(diameter))
                .i();
    }

    /**
     * True for a null view or a destroyed Activity. Non-Activity contexts always count as valid.
     * The destroyed check runs only on API 17 and above, since isDestroyed does not exist earlier.
     */
    public static boolean isContextInvalid(ImageView imageView) {
        if (imageView == null) {
            return true;
        }
        Context context = imageView.getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    public static void loadBitmap(Context context, String url, xe0<Bitmap> target) {
        // A null or empty URL loads nothing, and the target never receives a callback.
        if (!TextUtils.isEmpty(url)) {
            q60<Bitmap> request = n60.t(context).b();
            request.I0(GlideUtils.INSTANCE.useWebpPicUrl(url));
            // The secondary request uses resId 0 and is built from the raw url, not the
            // useWebpPicUrl form.
            request.v0(bitmapRequest(context, url, 0));
            ((q60<Bitmap>) request.h(m80.d)).y0(target);
        }
    }

    public static q60<Drawable> thumbnailRequest(Context context, String url, int resId) {
        // Null is treated as "" so endsWith cannot throw.
        if (url == null) url = "";
        String refererUrl = url;
        // Strip the 5-character ".webp" suffix, e.g. "a/b.jpg.webp" becomes "a/b.jpg", before
        // building the referer URL.
        if (url.endsWith(".webp")) {
            refererUrl = url.substring(0, url.length() - 5);
        }

        return n60.t(context)
                .m(GlideUtils.INSTANCE.getRefererPicUrl(refererUrl))
                .a(new re0().X(resId));
    }

    public static q60<Bitmap> bitmapRequest(Context context, String url, int resId) {
        if (url == null) url = "";
        String refererUrl = url;
        // Same null and ".webp" handling as thumbnailRequest, but producing a Bitmap request.
        if (url.endsWith(".webp")) {
            refererUrl = url.substring(0, url.length() - 5);
        }
        q60<Bitmap> request = n60.t(context).b();
        request.I0(GlideUtils.INSTANCE.getRefererPicUrl(refererUrl));
        return request.a(new re0().X(resId));
    }

    public static void loadImage(ImageView imageView, String url, int diameter, boolean applyCenterCrop) {
        if (isContextInvalid(imageView)) return;

        // The scale type is forced only when cropping. Otherwise the view keeps its own scale
        // type.
        if (applyCenterCrop) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        q60<Drawable> request = n60.t(imageView.getContext())
                .m(GlideUtils.INSTANCE.useWebpPicUrl(url));

        request.v0(thumbnailRequest(imageView.getContext(), url, 2131231087));

        // Both branches share the same ids and diameter. Only the cropped set adds the extra c()
        // call.
        re0 options = applyCenterCrop
                ? createCroppedOptions(2131231088, 2131231087, diameter)
                : createTransitionOptions(2131231088, 2131231087, diameter);

        request.a(options).P0(0.55f).B0(imageView);
    }

    public static void loadImageWithListener(
            @NotNull ImageView target,
            @NotNull String url,
            int placeholder,
            int diameter,
            qe0 listener
    ) {
        if (isContextInvalid(target)) return;

        int border = (int) DensityUtils.getDimension(2131165750);
        le0<?> options = new re0()
                .k(diameter)
                .X(placeholder)
                .f0(new mf0(System.currentTimeMillis()))
                .i();

        q60<Drawable> request = n60.t(target.getContext())
                .m(GlideUtils.INSTANCE.useWebpPicUrl(url));

        request.v0(thumbnailRequest(target.getContext(), url, 2131689547));

        // Options are built in two steps. The border size from 2131165750 is applied here together
        // with the two transformations.
        le0<?> finalOptions = ((re0) options
                .V(border))
                .n0(
                        new ContextTransformation(target.getContext()),
                        new BorderCircleCrop(
                                DensityUtils.getDimension(2131165390),
                                ResourceUtils.getColor(2131100047)
                        )
                );

        request.a(finalOptions)
                .D0(listener)
                .B0(target);
    }

    public static void loadDefaultImage(ImageView imageView, String url) {
        loadImageWithPlaceholder(imageView, url, 2131231090, 2131231089);
    }

    public static void loadGoodsDefaultImage(ImageView imageView, String url) {
        loadImageWithPlaceholder(imageView, url, com.elrotia.widgets.R.mipmap.ic_goods_default, 2131231097);
    }

    public static void loadGifIntoView(Context context, ImageView imageView, String url) {
        if (isContextInvalid(imageView)) return;

        re0 options = (re0) ((re0) new re0()
                .W(240, 240)
                .k(2131231364)
                .h(m80.d)
                .X(2131689547)
                .l())
                .i();

        q60<Drawable> request = n60.t(imageView.getContext())
                .m(GlideUtils.INSTANCE.useWebpPicUrl(url));

        request.v0(thumbnailRequest(imageView.getContext(), url, 2131689547));

        // Only a vc0 drawable is shown. Any other resource leaves the view unchanged.
        request.a(options).y0(new cf0<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, hf0<? super Drawable> transition) {
                if (resource instanceof vc0) {
                    vc0 gif = (vc0) resource;
                    gif.n(2);
                    imageView.setImageDrawable(resource);
                    gif.start();
                }
            }
        });
    }

    public static void loadGifImage(ImageView imageView, String url) {
        // Passing null is fine because loadGifIntoView uses the view's own context, not this
        // argument.
        loadGifIntoView(null, imageView, url);
    }

    public static void loadFileImage(@NotNull Context context, @NotNull ImageView imageView, @NotNull File file) {
        if (isContextInvalid(imageView)) return;

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The context argument is not used. The view's context drives the request.
        n60.t(imageView.getContext())
                .k(file)
                .a(defaultOptions())
                .B0(imageView);
    }

    public static void loadResourceImage(ImageView imageView, @NotNull int resId) {
        if (isContextInvalid(imageView)) return;

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        q60<Drawable> request = n60.t(imageView.getContext()).l(resId);
        request.P0(0.55f)
                .a(defaultOptions())
                .B0(imageView);
    }

    public static void loadThumbnailImage(ImageView imageView, @NotNull String url) {
        if (isContextInvalid(imageView)) return;

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        q60<Drawable> request = n60.t(imageView.getContext())
                .m(GlideUtils.INSTANCE.useWebpPicUrl(url));

        request.v0(thumbnailRequest(imageView.getContext(), url, 2131689547));

        request.P0(0.55f)
                .a(defaultOptions())
                .B0(imageView);
    }

    public static void loadImageWithPlaceholder(ImageView imageView, String url, int placeholder, int resId) {
        if (isContextInvalid(imageView)) return;

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        q60<Drawable> request = n60.t(imageView.getContext())
                .m(GlideUtils.INSTANCE.useWebpPicUrl(url));

        request.v0(thumbnailRequest(imageView.getContext(), url, 2131689547));

        request
                .a(createOptions(placeholder, resId))
                .P0(0.55f)
                .B0(imageView);
    }

    public static void loadCachedImage(ImageView imageView, @NotNull String url) {
        if (isContextInvalid(imageView)) return;

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        q60<Drawable> request = n60.t(imageView.getContext())
                .m(GlideUtils.INSTANCE.useWebpPicUrl(url));

        request.v0(thumbnailRequest(imageView.getContext(), url, 2131689547));

        request.P0(0.55f)
                .a(defaultOptions())
                .h0(true)
                .h(m80.b)
                .B0(imageView);
    }

    public static void loadCachedImageWithPlaceholder(ImageView imageView, @NotNull String url, int placeholder, int resId) {
        if (isContextInvalid(imageView)) return;

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        q60<Drawable> request = n60.t(imageView.getContext())
                .m(GlideUtils.INSTANCE.useWebpPicUrl(url));

        request.v0(thumbnailRequest(imageView.getContext(), url, 2131689547));

        request
                .P0(0.55f)
                .a(createOptions(placeholder, resId))
                .h0(true)
                .h(m80.b)
                .B0(imageView);
    }

    public static void loadUriImage(@NotNull ImageView imageView, @NotNull Uri uri, int radius) {
        if (isContextInvalid(imageView)) return;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The radius is passed straight to RoundedCornersTransformation, not converted from a
        // dimension resource as in loadTransformedImage.
        n60.t(imageView.getContext())
                .j(uri)
                .a(defaultOptions().i0(new RoundedCornersTransformation(ResourceUtils.getContext(), radius)))
                .B0(imageView);
    }

    public static void loadImageWithRadius(@NotNull ImageView imageView, @NotNull String url, int radius) {
        if (isContextInvalid(imageView)) return;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        q60<Drawable> request = n60.t(imageView.getContext())
                .m(GlideUtils.INSTANCE.useWebpPicUrl(url));

        request.v0(thumbnailRequest(imageView.getContext(), url, 2131689547));

        request.a(
                        defaultOptions().i0(new RoundedCornersTransformation(ResourceUtils.getContext(), radius)))
                .B0(imageView);
    }

    public static void loadImageInside(@NotNull ImageView imageView, @NotNull String url, int radius) {
        if (isContextInvalid(imageView)) return;
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        q60<Drawable> request = n60.t(imageView.getContext())
                .m(GlideUtils.INSTANCE.useWebpPicUrl(url));

        request.v0(thumbnailRequest(imageView.getContext(), url, 2131689547));

        request.a(defaultOptions().i0(new RoundedCornersTransformation(ResourceUtils.getContext(), radius)))
                .B0(imageView);
    }

    public static void loadFileImageWithListener(@NotNull Context context, @NotNull ImageView imageView, @NotNull File file, qe0 listener) {
        if (isContextInvalid(imageView)) return;

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        q60<Drawable> request = n60.t(imageView.getContext())
                .k(file)
                .a(defaultOptions().i0(new ContextTransformation(context)));
        request.D0(listener).B0(imageView);
    }

    public static void loadImageWithOptions(@NotNull Context context,
                                            @NotNull ImageView mImageView,
                                            @NotNull String pPath,
                                            int signature,
                                            int placeholder) {

        if (isContextInvalid(mImageView)) return;

        re0 options = (re0) ((re0) new re0()
                .k(placeholder)
                .h(m80.d)
                .X(signature)
                .h(m80.b)
                .h0(true)).i();

        q60<Drawable> request = n60.t(mImageView.getContext())
                .m(GlideUtils.INSTANCE.useWebpPicUrl(pPath));
        request.v0(thumbnailRequest(mImageView.getContext(), pPath, 2131689547));
        request.B0(mImageView);
    }

    public static void loadTransformedImage(@NotNull ImageView imageView, @NotNull String url, int blurRadius) {
        if (isContextInvalid(imageView)) return;

        re0 options = defaultOptions();

        q60<Drawable> request = n60.t(imageView.getContext())
                .m(GlideUtils.INSTANCE.useWebpPicUrl(url));
        request.v0(thumbnailRequest(imageView.getContext(), url, 2131689547));

        request.a(options.m0(
                        new rb0(),
                        new BlurTransformation(
                                ResourceUtils.getContext(),
                                DensityUtils.getDimension(blurRadius),
                                true,
                                true,
                                false,
                                false
                        )
                ))
                .B0(imageView);
    }
}
