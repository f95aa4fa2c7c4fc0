/*
 * Uploads user files to the server through the Retrofit API, one at a time, with all progress kept
 * on a single shared instance. Each public entry point first calls init, which resets the index,
 * listener and result lists, so a new upload started before the last one ends takes over its
 * state. Path lists are walked by recursion on mIndex: a server URL is kept as is, an empty file
 * is skipped, and anything else is sent as a multipart part before the next index runs. Videos are
 * compressed, then uploaded with a progress dialog. destroy drops the listener and cancels the
 * current request and dialog.
 */
package com.elrotia.lite.manager;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.elrotia.data.http.HttpConstant;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.ProfileFileBean;
import com.elrotia.lite.bean.UploadFileBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import unnamed.ExceptionHolder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ActivityNavigator;
import io.reactivex.functions.Action;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import unnamed.ErrorHandler;
import unnamed.FileCacheUtil;
import com.trello.rxlifecycle3.LifecycleProvider;
import unnamed.AppLogger;
import io.reactivex.Observable;
import unnamed.ObserverCallback;
import unnamed.ResourceUtils;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.UploadCallback;
import unnamed.VideoCompressor;
import com.elrotia.widgets.ToastUtil;

/**
 * 文件上传统一类
 */
public class UploadFileManager {
    /**
     * Receives the result of whichever upload was started last; set by init and cleared by
     * destroy, which is why each callback checks it for null.
     */
    private UploadCallback mUploadListener;
    /**
     * Position in the current list; advanced with ++mIndex before each recursive step and reset to
     * 0 by init and when a path list finishes.
     */
    private int mIndex;
    /**
     * Collects beans whose path is already a server URL while a list of several beans is walked;
     * its size is compared with the input size to decide when to report.
     */
    private List<ProfileFileBean> fileBeanList;
    /**
     * Server file names gathered in input order during a path upload and passed to
     * onUploadStringSuccess at the end.
     */
    private List<String> fileBeanStringList;
    /**
     * Makes showLoadingDialog set up the shared loading dialog and its dismiss listener once per
     * upload; reset by init and when a path list completes.
     */
    private boolean isShowLoading;
    /**
     * Horizontal progress dialog used only for video uploads; replaced on each upload and
     * dismissed by destroy.
     */
    private ProgressDialog progressDialog;
    /**
     * The latest subscription. Dismissing the loading dialog or calling destroy disposes it, which
     * stops the pending request or compression wait.
     */
    private Disposable mDisposable;

    /**
     * Private, so the instance created by the nested holder class is the only one.
     */
    private UploadFileManager() {
    }

    public static UploadFileManager getInstance() {
        return UploadFileManagerSingleton.INSTANCE;
    }

    public static class UploadFileManagerSingleton {
        private static final UploadFileManager INSTANCE = new UploadFileManager();

        private UploadFileManagerSingleton() {
        }
    }

    /*********************************公用方法******************************************/

    /**
     * 初始化
     */
    private void init(UploadCallback uploadSuccessLis) {
        this.mIndex = 0;
        this.mUploadListener = uploadSuccessLis;
        this.fileBeanList = new ArrayList<>();
        this.fileBeanStringList = new ArrayList<>();
        this.isShowLoading = false;
    }

    /**
     * 销毁
     */
    public void destroy() {
        this.mUploadListener = null;
        // Clearing the listener and disposing the subscription mean a late result no longer
        // reaches the caller.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 压缩文件
     */
    private void onVideoCompressVideo(String modelName, String videoDestPath, String videoPath, LifecycleProvider<?> lifeCycleListener) {
        // Compression runs only when the destination file is absent; if that file already exists,
        // the original videoPath is uploaded, not the existing file.
        if (!new File(videoDestPath).exists()) {
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Exception {
                    VideoCompressor.compressVideo(videoPath, videoDestPath, new VideoCompressor.VideoCompressCallback() {

                        @Override
                        public void onSuccess() {
                            AppLogger.debug("onVideoCompressVideo" + Thread.currentThread().getName());
                            // Success and failure emit the same value, so an upload always
                            // follows. onNext then uploads the compressed file if it was written,
                            // otherwise the original.
                            emitter.onNext(0);
                        }

                        @Override
                        public void onFail() {
                            AppLogger.debug("onVideoCompressVideo" + Thread.currentThread().getName());
                            AppLogger.debug("压缩失败");
                            emitter.onNext(0);
                        }

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onProgress(float percent) {

                        }
                    });
                }
            }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ObserverCallback<Object>() {
                        @Override
                        public void onNext(@NonNull Object object) {
                            super.onNext(object);
                            uploadVideoPathToNet(new File(videoDestPath).exists() ? videoDestPath : videoPath, modelName, lifeCycleListener);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            // Stored so the loading dialog's dismiss listener can cancel the wait
                            // for compression.
                            mDisposable = d;
                        }
                    });
        } else {
            uploadVideoPathToNet(videoPath, modelName, lifeCycleListener);
        }
    }

    /********************************文件Bean上传*****************************************/

    /**
     * 文件上传或返回已上传的URL地址
     */
    public void uploadFileBean(ProfileFileBean fileBean, UploadCallback uploadSuccessLis) {
        // Wraps the single bean in a new one-element list and starts the walk at index 0.
        init(uploadSuccessLis);
        List<ProfileFileBean> fileBeanList = new ArrayList<>();
        fileBeanList.add(fileBean);
        uploadFileBeanToServer(mIndex, fileBeanList);
    }

    /**
     * 文件上传或返回已上传的URL地址
     */
    public void uploadFileBean(List<ProfileFileBean> fileBeanList, UploadCallback uploadSuccessLis) {
        // The caller's list is read in place for the whole walk, so it should not change while the
        // upload runs.
        init(uploadSuccessLis);
        uploadFileBeanToServer(mIndex, fileBeanList);
    }


    /**
     * 文件上传
     *
     * @param index    下标
     * @param fileBean 文件Bean
     */
    private void uploadFileBeanToServer(int index, List<ProfileFileBean> fileBean) {
        // Returns silently on a null or empty list, an index past the end, or a bean with an empty
        // path; the listener is not told in any of these cases.
        if (fileBean == null || fileBean.size() == 0)
            return;
        if (index >= fileBean.size())
            return;
        ProfileFileBean profileFileBean = fileBean.get(index);
        if (TextUtils.isEmpty(profileFileBean.filePath))
            return;

        // A path starting with the base URL counts as already uploaded. With one bean the input
        // list itself is reported. With several, the bean is added to fileBeanList and the walk
        // moves on, reporting once that list matches the input size; for three server URLs, the
        // report comes after the third.
        if (profileFileBean.filePath.startsWith(HttpConstant.INSTANCE.getBASE_URL())) {
            if (fileBean.size() == 1) {
                if (mUploadListener != null)
                    mUploadListener.onUploadSuccess(fileBean);
            } else {
                fileBeanList.add(profileFileBean);
                if (fileBeanList.size() == fileBean.size()) {
                    if (mUploadListener != null)
                        mUploadListener.onUploadSuccess(fileBeanList);
                } else {
                    uploadFileBeanToServer(++mIndex, fileBean);
                }
            }
        } else {
            // Local paths are compressed with Luban. If compression fails the original file is
            // used instead, and both routes end in startUploadFileBean.
            showLoadingDialog();
            Luban.Builder builder = Luban.with(ResourceUtils.getContext());
            builder.load(profileFileBean.filePath);
            builder.setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File compressedFile) {
                    startUploadFileBean(compressedFile, profileFileBean, fileBean);
                }

                @Override
                public void onError(Throwable e) {
                    startUploadFileBean(new File(profileFileBean.filePath), profileFileBean, fileBean);
                }
            });
            builder.launch();
        }
    }

    private void startUploadFileBean(File compressedFile, ProfileFileBean profileFileBean, List<ProfileFileBean> fileBean) {
        filesToMultipartBody(compressedFile, "file");
    }

    /**************************************路径文件上传*************************************/

    /**
     * 文件上传
     */
    public void uploadPath(String filePath, String product_id, UploadCallback uploadSuccessLis) {
        // Same as the list form, using a one-element list.
        init(uploadSuccessLis);
        List<String> filePathList = new ArrayList<>();
        filePathList.add(filePath);
        uploadFileToServer(mIndex, filePathList, product_id);
    }

    /**
     * 文件上传
     */
    public void uploadPath(List<String> filePathList, String product_id, UploadCallback uploadSuccessLis) {
        init(uploadSuccessLis);
        uploadFileToServer(mIndex, filePathList, product_id);
    }

    /**
     * 文件上传
     *
     * @param index    下标
     * @param filePath 文件路径
     */
    private void uploadFileToServer(int index, List<String> filePath, String product_id) {
        // Returns without telling the listener on a null or empty list, or on an empty path at the
        // current index.
        if (filePath == null || filePath.size() == 0)
            return;
        if (index > filePath.size())
            return;
        String path = filePath.get(index);
        if (TextUtils.isEmpty(path))
            return;
        // Paths that already point to the server are skipped
        if (!path.startsWith(HttpConstant.INSTANCE.getBASE_URL())) {
            File file = new File(path);
            // A zero-length file is skipped, and so is a missing one, since File.length returns 0
            // for it. The walk then continues without adding a result.
            if (file.length() > 0) {
                showLoadingDialog();
                try {
                    // Anything thrown while starting the request is printed and not passed to the
                    // listener.
                    startUploadFilePath(file, filePath, product_id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                uploadNextPath(filePath, product_id);
            }
        } else {
            // Server URLs go into the results unchanged, keeping their place in the order.
            fileBeanStringList.add(path);
            uploadNextPath(filePath, product_id);
        }
    }

    /**
     * Completion test: for a list of 3, mIndex 2 gives 2 + 1 >= 3, so the listener gets all
     * collected names, the index and loading flag are reset, and the loading dialog closes.
     * Otherwise the next index is processed.
     */
    private void uploadNextPath(List<String> filePath, String product_id) {
        if (mIndex + 1 >= filePath.size()) {
            if (mUploadListener != null)
                mUploadListener.onUploadStringSuccess(fileBeanStringList);
            mIndex = 0;
            isShowLoading = false;
            LoadingFragmentManager.getInstance().dismissLoadingDialog();
        } else {
            uploadFileToServer(++mIndex, filePath, product_id);
        }
    }

    /**
     * The third argument is the product id, passed as the first argument of uploadFile; the file
     * goes in a form part named attach.
     */
    private void startUploadFilePath(File compressFile, List<String> filePath, String modelName) {
        MultipartBody multipartBody = filesToMultipartBody(compressFile, "attach");

        RetrofitJsonManager.getInstance().getApiService().uploadFile(modelName, multipartBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<UploadFileBean>(false, null) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mDisposable = d;
                    }

                    @Override
                    public void _onNext(UploadFileBean uploadFileBean) {
                        // Only the server's file name is kept. Each upload starts only after the
                        // previous one answers, so names stay in input order.
                        fileBeanStringList.add(uploadFileBean.fileName);
                        uploadNextPath(filePath, modelName);
                    }

                    @Override
                    public void _onError(String msg, int code) {
                        // An error ends the whole walk: the message is shown as a toast, the
                        // loading dialog closes and onUploadFailed is called, with no later paths
                        // tried.
                        ToastUtil.INSTANCE.toast(msg);
                        LoadingFragmentManager.getInstance().dismissLoadingDialog();
                        if (mUploadListener != null)
                            mUploadListener.onUploadFailed();
                    }
                });
    }

    private void showLoadingDialog() {
        // The dismiss listener is registered each time the dialog is shown. Closing the dialog,
        // whether by the user or by this class, therefore disposes the current request.
        if (!isShowLoading) {
            LoadingFragmentManager.getInstance().showLoadingDialog(null, ResourceUtils.getString(R.string.load_title));
            LoadingFragmentManager.getInstance().setDialogFragmentStatesListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    AppLogger.debug("uploadVideoFileWithRequestBody dismiss");
                    if (mDisposable != null && !mDisposable.isDisposed()) {
                        AppLogger.debug("uploadVideoFileWithRequestBody mDisposable");
                        mDisposable.dispose();
                    }
                }
            });
            isShowLoading = true;
        }
    }

    /**
     * Same as the two-argument form with the part name avatar. The part's file name is the full
     * absolute path, and its media type comes from FileCacheUtil by file name.
     */
    public MultipartBody filesToMultipartBody(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody body = RequestBody.create(FileCacheUtil.getMimeType(file.getName()), file);
        builder.addFormDataPart("avatar", file.getAbsolutePath(), body);
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    /**
     * bones is the form field name; the server reads the file under that key.
     */
    public MultipartBody filesToMultipartBody(File file, String bones) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody body = RequestBody.create(FileCacheUtil.getMimeType(file.getName()), file);
        builder.addFormDataPart(bones, file.getAbsolutePath(), body);
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    /**
     * Nothing is sent to the server here: the image is only compressed and returned in a bean's
     * file field through onUploadSuccess. The listener argument is called directly, not
     * mUploadListener, so destroy does not silence it.
     */
    public void uploadAvatar(String localPath, UploadCallback listener) {
        if (TextUtils.isEmpty(localPath)) return;

        init(listener);

        Luban.Builder builder = Luban.with(ResourceUtils.getContext());
        builder.load(localPath);
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File compressedFile) {
                List<ProfileFileBean> upFile = new ArrayList<>();
                ProfileFileBean fileBean = new ProfileFileBean();
                fileBean.file = compressedFile;
                upFile.add(fileBean);
                listener.onUploadSuccess(upFile);
            }

            @Override
            public void onError(Throwable e) {
                // Compression errors are wrapped as an InvalidParameterException for ErrorHandler
                // before the listener hears of the failure.
                ErrorHandler.parseError(new ExceptionHolder(new InvalidParameterException(e.getMessage())));
                listener.onUploadFailed();
            }
        });
        builder.launch();
    }

    public void uploadVideoPath(String videoPath, String mProduct_id, String fileName, UploadCallback uploadSuccessLis, LifecycleProvider<?> lifeCycleListener) {
        // The video directory string is joined directly with fileName and ".mp4"; for example,
        // name clip gives <videoDir>clip.mp4, so any separator must come from getVideoDir.
        String destPath = FileCacheUtil.getVideoDir() + fileName + ".mp4";
        init(uploadSuccessLis);
        // Shown before compression starts, so dismissing it cancels the compression wait through
        // mDisposable.
        showLoadingDialog();
        onVideoCompressVideo(mProduct_id, destPath, videoPath, lifeCycleListener);
    }

    private void uploadVideoPathToNet(String path, String mProduct_id, LifecycleProvider<?> lifeCycleListener) {

        // Any earlier progress dialog is closed before a new one is built on the current activity;
        // the user cannot cancel the new one.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        progressDialog = new ProgressDialog(ActivityNavigator.INSTANCE.getCurrentActivity());
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(ResourceUtils.getString(R.string.uploading));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        //二次包装requestBody为RetrofitProgressRequestBody
        MultipartBody multipartBody = filesToMultipartBody(new File(path), "attach");
        // Wrapping the multipart body lets upload progress reach onProgress, shown against a
        // maximum of 100.
        RetrofitProgressRequestBody requestBody = new RetrofitProgressRequestBody(multipartBody, new FileUploadObserver<ResponseBody>() {
            @Override
            public void onProgress(int progress) {
                progressDialog.setProgress(progress);
            }

            @Override
            public void onUpLoadSuccess(ResponseBody responseBody) {
                try {
                    // The response body is read and discarded; the finally block closes the dialog
                    // whether or not reading fails.
                    responseBody.string();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onUpLoadFail(Throwable e) {
            }
        });

        //调用接口上传
        RetrofitJsonManager.getInstance().apiService.uploadFile(mProduct_id, requestBody)
                .compose(lifeCycleListener.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers()).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        AppLogger.debug("uploadVideoFileWithRequestBody uploadVideoPathToNet");
                    }
                })
                .subscribe(new ResponseObserver<UploadFileBean>(false, null) {
                    // The request is bound to the given lifecycle and ends with it. The
                    // subscription is also stored so the loading dialog or destroy can dispose it.
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mDisposable = d;
                    }

                    @Override
                    public void _onNext(UploadFileBean uploadFileBean) {
                        // The returned name is appended to the shared list, but the listener gets
                        // a new one-element list holding just that name.
                        LoadingFragmentManager.getInstance().dismissLoadingDialog();
                        fileBeanStringList.add(uploadFileBean.fileName);
                        List<String> videoList = new ArrayList<>();
                        videoList.add(uploadFileBean.fileName);
                        if (mUploadListener != null)
                            mUploadListener.onUploadStringSuccess(videoList);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void _onError(String msg, int code) {
                        // Failure is shown as a toast, and both dialogs close before and after the
                        // listener is told.
                        ToastUtil.INSTANCE.toast(msg);
                        LoadingFragmentManager.getInstance().dismissLoadingDialog();
                        if (mUploadListener != null)
                            mUploadListener.onUploadFailed();

                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 上传视频第一张照片
     */
    private void uploadVideoFirstImage(String imagePath, String mProduct_id, String videoPath, String coverFileName) {
        // Goes through uploadPath, whose init replaces the listener and results of any upload in
        // progress. Only failure is handled, by closing the loading dialog.
        uploadPath(imagePath, mProduct_id, new UploadCallback() {
            @Override
            public void onUploadSuccess(List<ProfileFileBean> fileBeanList) {

            }

            @Override
            public void onUploadStringSuccess(List<String> fileBeanStringList) {

            }

            @Override
            public void onUploadFailed() {
                LoadingFragmentManager.getInstance().dismissLoadingDialog();
            }
        });
    }
}
