/*
 * Manages cached splash and advert images: decides from stored metadata whether a new image must
 * be downloaded, downloads and compresses it into the image cache directory, and shows either the
 * cached file or the bundled splash drawable. Cached files are found by name alone, built as
 * prefix + version + region + ".png", so metadata in SPManager and the file on disk are linked
 * only through those two fields. A download fetches the file through Glide, copies it into the
 * cache, checks that it decodes and compresses it with Luban. Only then does it persist the bean.
 * Advert downloads end by showing the advert dialog.
 */
package com.elrotia.lite.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.AdvertImageBean;
import com.elrotia.lite.bean.SplashImageBean;
import com.elrotia.lite.widget.dialogfragment.AdvertDialogFragment;
import com.elrotia.widgets.GlideUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

import unnamed.BitmapUtils;
import unnamed.FileCacheUtil;
import unnamed.ObserverCallback;
import unnamed.ResourceUtils;
import unnamed.RxThreadSchedulers;
import unnamed.SplashImageCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.alibaba.fastjson.JSON;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SplashImageManager {

    public static SplashImageManager getInstance() {
        return SplashImageManagerSingleton.INSTANCE;
    }

    public static class SplashImageManagerSingleton {
        private static final SplashImageManager INSTANCE = new SplashImageManager();

        private SplashImageManagerSingleton() {
        }
    }

    private SplashImageManager() {
    }

    /**
     * Shows the cached splash only when country info is present and the file for the stored bean
     * exists; otherwise shows the bundled splash drawable.
     */
    public void showSplashImage(ImageView imageView, Context context) {
        if (!AccountManager.getInstance().isCountryInfoEmpty()) {
            File file = SplashImageManager.getInstance().getSplashImage();
            if (file != null) {
                SplashImageManager.getInstance().showSplashImage(file, imageView, context);
                return;
            }
        }
        SplashImageManager.getInstance().showSplashNormalImage(imageView, context);
    }

    /**
     * Downloads when nothing is stored, when the stored bean's file is missing, or when the new
     * version is higher. For example, cached version 3 against new version 4 downloads, while
     * equal versions do not. No callback is passed, so the outcome is not reported.
     */
    public void updateSplashImage(SplashImageBean splashImageBean) {
        SplashImageBean cache = SPManager.SplashImageData.getSplashImageBean();
        if (cache == null || getSplashImage(cache) == null) {
            downloadSplashImage(splashImageBean, null);
        } else if (cache.version < splashImageBean.version) {
            downloadSplashImage(splashImageBean, null);
        }
    }

    /**
     * A null bean or an empty imageUrl means no file. Version and region are joined with no
     * separator, so version 5 and region "br" give splash_5br.png, returned only if it already
     * exists.
     */
    public File getSplashImage(SplashImageBean splashImageBean) {
        if (splashImageBean == null) {
            return null;
        }
        if (TextUtils.isEmpty(splashImageBean.imageUrl)) {
            return null;
        }
        return getFileSplashImageFile("splash_" + splashImageBean.version + splashImageBean.region + ".png");
    }

    /**
     * Returns the named file from the image cache directory only if it already exists; returns
     * null when the directory is unavailable or the file is missing.
     */
    public File getFileSplashImageFile(String fileName) {
        File file = FileCacheUtil.getImgDir();
        if (file != null) {
            File splashFile = new File(file, fileName);
            if (splashFile.exists()) {
                return splashFile;
            }
        }
        return null;
    }

    /**
     * Same decision as the overload above, but it reports the outcome: when no download is needed
     * it calls onImageFailed at once, so "nothing new" reaches the caller the same way as a failed
     * download. On that branch, callback must be non-null.
     */
    public void updateSplashImage(SplashImageBean splashImageBean, SplashImageCallback callback) {
        SplashImageBean cache = SPManager.SplashImageData.getSplashImageBean();
        if (cache == null || getSplashImage(cache) == null) {
            downloadSplashImage(splashImageBean, callback);
        } else if (cache.version < splashImageBean.version) {
            downloadSplashImage(splashImageBean, callback);
        } else callback.onImageFailed();
    }

    /**
     * Uses the same splash_ + version + region name that getSplashImage looks for.
     */
    public void saveSplashImage(Bitmap bitmap, SplashImageBean splashImageBean) {
        BitmapUtils.saveBitmap(bitmap, "splash_" + splashImageBean.version + splashImageBean.region + ".png");
    }

    public File getSplashImage() {
        return getSplashImage(SPManager.SplashImageData.getSplashImageBean());
    }

    /**
     * A null context returns silently. Otherwise the Rx hop runs the Glide load of the bundled
     * splash on the main thread with the application context, and errors are ignored.
     */
    public void showSplashNormalImage(ImageView imageView, Context context) {
        if (context == null) {
            return;
        }
        Observable.just("1")
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();
                            Glide.with(context.getApplicationContext()).load(R.drawable.vector_splash)
                                    .apply(options)
                                    .into(imageView);
                        },
                        e -> {

                        });
    }

    /**
     * Shows a cached splash file, fit-centered, at high priority. If Glide fails, the bundled
     * splash is shown instead, the view's click listener becomes one that only records the click
     * for analytics, and the stored bean's image is downloaded again. Returning false lets Glide
     * go on with its own failure handling.
     */
    public void showSplashImage(File file, ImageView imageView, Context context) {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().priority(Priority.HIGH))
                .fitCenter()
                .dontAnimate();
        RequestBuilder imageRequest = Glide.with(context.getApplicationContext()).load(file).apply(requestOptions);
        imageRequest.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                showSplashNormalImage(imageView, context);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                downloadSplashImage(SPManager.SplashImageData.getSplashImageBean(), null);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        });
        imageRequest.into(imageView);
    }

    /**
     * Blocks on submit().get() inside the subscription, so the schedulers from ioToMainTransformer
     * decide which thread waits. The callback, when given, is told the result on the observer
     * side.
     */
    private void downloadSplashImage(SplashImageBean splashImageBean, SplashImageCallback callback) {
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                try {
                    Context context = ResourceUtils.getContext();
                    RequestBuilder imageRequest = Glide.with(context).asFile().apply(new RequestOptions().priority(Priority.HIGH));
                    imageRequest.load(GlideUtils.INSTANCE.useWebpPicUrl(splashImageBean.imageUrl));
                    File file = (File) imageRequest.submit().get();
                    file = FileCacheUtil.copyToImgDir(file, "splash_" + splashImageBean.version + splashImageBean.region + ".png");
                    // Rejects a missing or empty copy, or a missing cache directory path, before
                    // decoding; that path is also Luban's target directory.
                    if (file == null || file.length() <= 0 || TextUtils.isEmpty(FileCacheUtil.getImgDirAbsolutePath())) {
                        emitter.onError(new Exception("file error"));
                        return;
                    }
                    // Decoding only proves that the file is a readable image; the bitmap is
                    // recycled at once and not kept.
                    Bitmap bitmap = BitmapUtils.decodeFile(file.getAbsolutePath());
                    if (bitmap == null) {
                        emitter.onError(new Exception("bitmap error"));
                        return;
                    }
                    bitmap.recycle();
                    //压缩保存
                    Luban.Builder builder = Luban.with(context);
                    builder.load(file);
                    builder.ignoreBy(100);
                    builder.setTargetDir(FileCacheUtil.getImgDirAbsolutePath());
                    builder.setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            SPManager.SplashImageData.saveSplashImageString(JSON.toJSONString(splashImageBean));
                            emitter.onNext(file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            emitter.onError(e);
                        }
                    });
                    builder.launch();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }

        })
                .compose(RxThreadSchedulers.ioToMainTransformer())
                .subscribe(new ObserverCallback<File>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) callback.onImageFailed();
                    }

                    @Override
                    public void onNext(File s) {
                        super.onNext(s);
                        if (callback != null) callback.onImageReady(s);
                    }
                });
    }


    /**
     * Returns null when no advert metadata is stored; otherwise returns the cached file for that
     * metadata, if it exists.
     */
    public File getAdvertImage() {
        AdvertImageBean cacheAdvert = SPManager.AdvertImageData.getAdvertImageBean();
        if (cacheAdvert == null) {
            return null;
        }
        return getAdvertImage(cacheAdvert);
    }

    /**
     * Looks up advert_ + version + region + ".png". Unlike getSplashImage it has no null or
     * empty-URL check, so adImageBean must be non-null.
     */
    public File getAdvertImage(AdvertImageBean adImageBean) {
        return getFileSplashImageFile("advert_" + adImageBean.version + adImageBean.region + ".png");
    }

    /**
     * Status 2 skips the advert. A stored bean whose file exists and whose version is at least the
     * new one reuses the cached file: the new bean gets its path and the dialog is shown. Missing
     * metadata, a missing file or a newer version downloads instead. For example, cached 2 against
     * new 3 downloads, while cached 3 against new 3 reuses.
     */
    public void updateAdvertImage(AdvertImageBean advertImageBean, AdvertDialogFragment advertDialogFragment, FragmentActivity activity) {
        if (advertImageBean.status == 2) {
            return;
        }
        AdvertImageBean cacheAdvert = SPManager.AdvertImageData.getAdvertImageBean();

        File file = cacheAdvert == null ? null : getAdvertImage(cacheAdvert);
        if (cacheAdvert == null || file == null) {
            downloadAdvertImage(advertImageBean, advertDialogFragment, activity);
        } else if (cacheAdvert.version >= advertImageBean.version) {
            advertImageBean.imageFile = file.getAbsolutePath();
            advertDialogFragment.setAdvert(advertImageBean);
            showAdvertDialogFragment(advertDialogFragment, activity);
        } else {
            downloadAdvertImage(advertImageBean, advertDialogFragment, activity);
        }
    }

    /**
     * Returns the cached file for the bean, or null when it is not on disk.
     */
    public File isAdvertImageFile(AdvertImageBean advertImageBean) {
        return getAdvertImage(advertImageBean);
    }

    /**
     * Follows the same steps as downloadSplashImage, but every failure path calls onPopupClosed on
     * the dialog fragment before signalling the error, and the success step stores the advert
     * bean.
     */
    private void downloadAdvertImage(final AdvertImageBean advertImageBean, final AdvertDialogFragment advertDialogFragment, final FragmentActivity activity) {
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                try {
                    Context context = ResourceUtils.getContext();
                    RequestBuilder imageRequest = Glide.with(context).asFile().apply(new RequestOptions().priority(Priority.HIGH));
                    imageRequest.load(GlideUtils.INSTANCE.useWebpPicUrl(advertImageBean.imageUrl));
                    File file = (File) imageRequest.submit().get();
                    file = FileCacheUtil.copyToImgDir(file, "advert_" + advertImageBean.version + advertImageBean.region + ".png");
                    if (file == null || file.length() <= 0 || TextUtils.isEmpty(FileCacheUtil.getImgDirAbsolutePath())) {
                        advertDialogFragment.onPopupClosed();
                        emitter.onError(new Exception("file error"));
                        return;
                    }
                    Bitmap bitmap = BitmapUtils.decodeFile(file.getAbsolutePath());
                    if (bitmap == null) {
                        advertDialogFragment.onPopupClosed();
                        emitter.onError(new Exception("bitmap error"));
                        return;
                    }
                    bitmap.recycle();
                    //压缩保存
                    Luban.Builder builder = Luban.with(context);
                    builder.load(file);
                    builder.ignoreBy(100);
                    builder.setTargetDir(FileCacheUtil.getImgDirAbsolutePath());
                    builder.setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            SplashImageManager.this.saveAdvertImageBean(advertImageBean);
                            emitter.onNext(file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            advertDialogFragment.onPopupClosed();
                            emitter.onError(e);
                        }
                    });
                    builder.launch();
                } catch (Exception e) {
                    advertDialogFragment.onPopupClosed();
                    emitter.onError(e);
                }
            }

        })
                .compose(RxThreadSchedulers.ioToMainTransformer())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(File s) {
                        // Re-reads the file through the bean just saved rather than using the
                        // emitted compressed file; if that lookup finds nothing, no dialog is
                        // shown.
                        File f = getAdvertImage();
                        if (f == null) {
                            return;
                        }
                        advertImageBean.imageFile = f.getAbsolutePath();
                        advertDialogFragment.setAdvert(advertImageBean);
                        showAdvertDialogFragment(advertDialogFragment, activity);
                    }

                    // Errors end silently here; the failure paths inside the subscription have
                    // already called onPopupClosed.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void saveAdvertImage(Bitmap bitmap, AdvertImageBean advertImageBean) {
        // Uses the same advert_ + version + region name that getAdvertImage looks for.
        BitmapUtils.saveBitmap(bitmap, "advert_" + advertImageBean.version + advertImageBean.region + ".png");
    }

    public AdvertImageBean getAdvertImageBean() {
        return SPManager.AdvertImageData.getAdvertImageBean();
    }

    public void getAdvertFile() {
    }

    public void saveAdvertImageBean(AdvertImageBean bean) {
        // Stored as a fastjson string; getAdvertImage and updateAdvertImage read it back through
        // SPManager.
        SPManager.AdvertImageData.saveAdvertImageString(JSON.toJSONString(bean));
    }

    private void showAdvertDialogFragment(AdvertDialogFragment advertDialogFragment, FragmentActivity activity) {
        // Skips showing when the fragment is already visible, so a repeated update does not add it
        // twice.
        if (!advertDialogFragment.isShowing()) {
            advertDialogFragment.showDialog(activity.getSupportFragmentManager());
        }
    }

}
